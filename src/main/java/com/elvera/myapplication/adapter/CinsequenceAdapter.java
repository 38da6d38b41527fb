/*
 * Binds each consequence item to a row showing its image, its name and a priority label. The label
 * comes from static lists in FavouriteBoolean. The static recordType picks the list, and the
 * item's position in the data indexes into it. Those lists must therefore be filled, with at least
 * as many entries as there are rows, before the rows bind.
 */
package com.elvera.myapplication.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvera.myapplication.R;
import com.elvera.myapplication.bean.ConsequenceBase;
import com.elvera.myapplication.utils.FavouriteBoolean;

import java.util.ArrayList;
import java.util.List;

public class CinsequenceAdapter extends BaseQuickAdapter<ConsequenceBase.DataBean, BaseViewHolder> {
  public CinsequenceAdapter(int layoutResId, List<ConsequenceBase.DataBean> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, ConsequenceBase.DataBean item) {
    // The item's position indexes the priority label lists.
    int index = getItemPosition(item);
    ImageView imageView = helper.getView(R.id.image_bingtu);
    // A null path clears the image that a reused ImageView showed.
    if (item.getOssPath() != null) {
      Glide.with(getContext()).load(item.getOssPath()).into(imageView);
    } else {
      Glide.with(getContext()).clear(imageView);
    }
    helper.setText(R.id.text_bingci, item.getName());
    //优先级
    int recordType = FavouriteBoolean.recordType;
    ArrayList<String> healthySkinPriorities = FavouriteBoolean.healthySkinPriorities;
    ArrayList<String> notSkinPriorities = FavouriteBoolean.notSkinPriorities;
    ArrayList<String> diseasePriorities = FavouriteBoolean.diseasePriorities;
    ArrayList<String> presetDiseasePriorities = FavouriteBoolean.presetDiseasePriorities;

    // Logs on every bind. When recordType is outside 0 to 2, the branches below set no label.
    Log.i("ActivityConsequences", "是几 " + recordType);
    Log.i("ActivityConsequences", "是几i " + index);
    //不是皮肤，全都是低
    if (recordType == 0) {
      helper.setText(R.id.text_priority, notSkinPriorities.get(index));
      Log.i("ActivityConsequences", "不是皮肤，全都是低 " + notSkinPriorities);
    } else if (recordType == 1) {

      Log.i("ActivityConsequences", "是健康皮肤有一个中 " + healthySkinPriorities.get(index));

      helper.setText(R.id.text_priority, healthySkinPriorities.get(index));

    } else if (recordType == 2) {
      // In type 2, priority 0 takes the preset list and any other value takes the disease list.
      // Both are indexed by position.
      if (item.getPriority() == 0) {
        helper.setText(R.id.text_priority, presetDiseasePriorities.get(index));}
       else {
        helper.setText(R.id.text_priority, diseasePriorities.get(index));

      }
    }
  }
}
