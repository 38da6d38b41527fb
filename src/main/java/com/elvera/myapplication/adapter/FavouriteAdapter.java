package com.elvera.myapplication.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvera.myapplication.R;
import com.elvera.myapplication.bean.BaseFavoourite;

import java.util.List;

public class FavouriteAdapter extends BaseQuickAdapter<BaseFavoourite.DataBean, BaseViewHolder> {
  public FavouriteAdapter(int layoutResId, List<BaseFavoourite.DataBean> data) {
    super(layoutResId, data);
  }


  @Override
  protected void convert(BaseViewHolder helper, BaseFavoourite.DataBean item) {
    helper.setText(R.id.favouriter_text_name, item.getName());
    LinearLayout layout = helper.getView(R.id.visible_layout);
    // A null ename clears the text that a reused holder showed.
    if (item.getEname() != null) {
      helper.setText(R.id.favouriter_text_ename, item.getEname());
    } else {
      helper.setText(R.id.favouriter_text_ename, "");
    }
    // oname must not be null. A reused holder hides visible_layout for an empty oname.
    if (item.getOname().length() != 0) {
      helper.setText(R.id.favouriter_text_oname, item.getOname());
      layout.setVisibility(View.VISIBLE);
    } else {
      layout.setVisibility(View.GONE);
    }
  }
}
