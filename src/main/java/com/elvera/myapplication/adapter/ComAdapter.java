/*
 * Binds each BeanCom to a rounded image with an optional border color and a panel that shows the
 * chosen state. Border colors come from listcolor by adapter position. A non-empty listcolor
 * therefore needs at least as many entries as there are rows. An empty list leaves the border
 * color as the view already had it.
 */
package com.elvera.myapplication.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.elvera.myapplication.R;
import com.elvera.myapplication.bean.BeanCom;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 适配器
 */
public class ComAdapter extends BaseQuickAdapter<BeanCom, BaseViewHolder>
{
  private Integer[] colors;
  private ArrayList<Integer> listcolor;

  public ComAdapter(int layoutResId, List<BeanCom> data, ArrayList<Integer> listcolor) {
    super(layoutResId, data);
    this.listcolor = listcolor;
  }


  @Override
  protected void convert(BaseViewHolder helper, BeanCom item) {
    RoundedImageView baseImageView = helper.getView(R.id.image);
    LinearLayout linearLayout = helper.getView(R.id.layout_com_visibility);
    baseImageView.setImageBitmap(item.getBitmap());
    if (listcolor.size() != 0) {
      baseImageView.setBorderColor(listcolor.get(helper.getAdapterPosition()));
    }
    // Both branches set the visibility, so a reused holder does not keep the previous row's state.
    if (item.getChosed()) {
      linearLayout.setVisibility(View.VISIBLE);
    } else {
      linearLayout.setVisibility(View.GONE);
    }
  }
}
