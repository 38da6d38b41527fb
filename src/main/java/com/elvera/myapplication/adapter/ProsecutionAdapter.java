/*
 * Binds each option to a checkbox and checks it when selectedKeys marks it. selectedKeys is the
 * caller's own list and is read on every bind, so changes show once the adapter rebinds.
 */
package com.elvera.myapplication.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvera.myapplication.R;
import com.elvera.myapplication.bean.BasePrisecution;

import java.util.List;

public class ProsecutionAdapter extends BaseQuickAdapter<BasePrisecution.DataBean.AllOptionsBean.OptionBean, BaseViewHolder> {
    private List<String> selectedKeys;

    public ProsecutionAdapter(List<String> selectedKeys, int layoutResId, List<BasePrisecution.DataBean.AllOptionsBean.OptionBean> data) {
        super(layoutResId, data);
        this.selectedKeys = selectedKeys;

    }


    private boolean lastChecked;

    @Override
    protected void convert(BaseViewHolder helper, BasePrisecution.DataBean.AllOptionsBean.OptionBean item) {
        CheckBox checkBox = helper.getView(R.id.check_text);
        checkBox.setText(item.getName());
        //判断，如果是包含，在选中
        if (selectedKeys.contains(String.valueOf(helper.getAdapterPosition())) || item.getName().equals("不清楚") && selectedKeys.contains("不清楚") || item.getName().equals("以上都不是") && selectedKeys.contains("以上都不是")) {
            checkBox.setChecked(true);
            lastChecked = true;
        } else {
            checkBox.setChecked(false);
            lastChecked = false;
        }

    }

}
