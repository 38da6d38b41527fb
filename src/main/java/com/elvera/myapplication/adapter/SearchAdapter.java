/*
 * Binds each search result's name to one text view per row. The list passed in becomes the
 * adapter's data, and the rows follow its order.
 */
package com.elvera.myapplication.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvera.myapplication.R;
import com.elvera.myapplication.bean.BaseSearch;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<BaseSearch.DataBean, BaseViewHolder> {
  public SearchAdapter(int layoutResId, List<BaseSearch.DataBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, BaseSearch.DataBean item) {
    helper.setText(R.id.item_search_text, item.getName());
  }
}
