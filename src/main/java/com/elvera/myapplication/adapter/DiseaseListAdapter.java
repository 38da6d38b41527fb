/*
 * Shows each DiseaseBean from the given list as a row whose text is the bean's name. The list
 * passed to the constructor becomes the adapter's data, and the rows follow its order.
 */
package com.elvera.myapplication.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvera.myapplication.R;
import com.elvera.myapplication.bean.BaseList;

import java.util.List;

/**
 * @description 适配器
 */
public class DiseaseListAdapter extends BaseQuickAdapter<BaseList.DataBean.DiseaseBean, BaseViewHolder> {

  public DiseaseListAdapter(int layoutResId, List<BaseList.DataBean.DiseaseBean> data) {
    super(layoutResId, data);
  }

  private int position = 0;

  //调用
  @Override
  protected void convert(BaseViewHolder helper, BaseList.DataBean.DiseaseBean item) {
    ImageView imageView = helper.getView(R.id.fire_image);
    helper.setText(R.id.text_item_list, item.getName());
  }
}
