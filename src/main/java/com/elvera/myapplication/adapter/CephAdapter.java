/*
 * Binds each BeanComString to a text button and picks the button's background from the item's
 * chosen flag.
 */
package com.elvera.myapplication.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvera.myapplication.R;
import com.elvera.myapplication.bean.BeanComString;

import java.util.List;

/**
 * @description 适配器
 */
public class CephAdapter extends BaseQuickAdapter<BeanComString, BaseViewHolder> {

  public CephAdapter(int layoutResId, List<BeanComString> data) {
    super(layoutResId, data);
  }


  //调用
  @Override
  protected void convert(BaseViewHolder helper, BeanComString item) {
    helper.setText(R.id.text_button,item.getTextStrinsg());
    TextView textView  = helper.getView(R.id.text_button);
    // Both branches set a background, so a recycled holder never keeps the previous item's
    // drawable.
    if (item.getChosed()){
      textView.setBackground(ResourceUtils.getDrawable(R.drawable.ceph_button));
    } else {
      textView.setBackground(ResourceUtils.getDrawable(R.drawable.ceph_button_two));
    }
  }
}
