/*
 * Checks each option's checkbox when selectedKeys holds the option's position or, for the two
 * fixed options, its name. It keeps no other state.
 */
package com.elvera.myapplication.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvera.myapplication.R;
import com.elvera.myapplication.bean.BasePrisecution;

import java.util.List;

public class ProsecutionAdapterTwo extends BaseQuickAdapter<BasePrisecution.DataBean.AllOptionsBean.OptionBean, BaseViewHolder> {
    public ProsecutionAdapterTwo(List<String> selectedKeys, int layoutResId, List<BasePrisecution.DataBean.AllOptionsBean.OptionBean> data) {
        super(layoutResId, data);
        this.selectedKeys = selectedKeys;
    }

    /**
     * This is the caller's list, not a copy, so edits to it show on the next bind.
     */
    private List<String> selectedKeys;

    @Override
    protected void convert(BaseViewHolder helper, BasePrisecution.DataBean.AllOptionsBean.OptionBean item) {
        CheckBox checkBox = helper.getView(R.id.check_text);
        checkBox.setText(item.getName());
        // Position keys are strings, so row 0 matches "0". Name keys count only when the option's
        // name equals that key exactly.
        if (selectedKeys.contains(String.valueOf(helper.getAdapterPosition())) || item.getName().equals("不清楚") && selectedKeys.contains("不清楚") || item.getName().equals("以上都不是") && selectedKeys.contains("以上都不是")) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }


    }
}
