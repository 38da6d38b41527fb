/*
 * Binds each QuestionnaireStringBean to a checkbox row showing its text and its selected state.
 */
package com.elvera.myapplication.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvera.myapplication.R;
import com.elvera.myapplication.bean.QuestionnaireStringBean;

import java.util.List;

/**
 * @description 适配器
 */
public class QuestionnaireAdapter extends BaseQuickAdapter<QuestionnaireStringBean, BaseViewHolder> {

  public QuestionnaireAdapter(int layoutResId, List<QuestionnaireStringBean> data) {
    super(layoutResId, data);
  }


  @Override
  protected void convert(BaseViewHolder helper, QuestionnaireStringBean item) {

      CheckBox checkBox = helper.getView(R.id.check_text);

      helper.setText(R.id.check_text, item.getTextStrinsg());
      // Both branches set the checked state, so a recycled checkbox never keeps the previous row's
      // check.
      if (item.getSelected()) {
          checkBox.setChecked(true);
      } else {
          checkBox.setChecked(false);
      }
  }
}
