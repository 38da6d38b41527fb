/*
 * Binds each examine record to a row with its description, diagnosis date and first picture. Glide
 * loads the image, or clears it when there is none.
 */
package com.elvera.myapplication.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvera.myapplication.R;
import com.elvera.myapplication.bean.BaseExamine;

import java.util.List;

public class EasmineAdapter extends BaseQuickAdapter<BaseExamine.DataBean, BaseViewHolder> {
    public EasmineAdapter(int layoutResId, List<BaseExamine.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BaseExamine.DataBean item) {
        // substring(0, 11) keeps characters 0 to 10. diagnosisTime must therefore be non-null and
        // at least 11 characters long, or this line throws.
        String diagnosisDate = item.getDiagnosisTime().substring(0, 11);
        // A null description clears the text that a reused holder showed.
        if (item.getDescription() != null) {
            helper.setText(R.id.text_zhusu, item.getDescription());
        } else {
            helper.setText(R.id.text_zhusu, "");
        }
        helper.setText(R.id.easmine_text_assignTime, diagnosisDate);

        // Shows only the first picture; a record without pictures shows none.
        if (item.getPicturePath() != null && item.getPicturePath().size() > 0) {
            Glide.with(getContext()).load(item.getPicturePath().get(0)).into((ImageView) helper.getView(R.id.easmine_text_picturePath));
        } else {
            Glide.with(getContext()).clear((ImageView) helper.getView(R.id.easmine_text_picturePath));
        }
    }
}
