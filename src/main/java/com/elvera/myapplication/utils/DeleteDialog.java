/*
 * Inflates its layout through view binding in the constructor, so both buttons exist before either
 * setter runs. The caller then sets each button's text and action and shows the dialog.
 */
package com.elvera.myapplication.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.elvera.myapplication.R;
import com.elvera.myapplication.databinding.DeleteDialogBinding;

/**
 * Asks whether to delete a detection record; a tap outside does not close it.
 */
public class DeleteDialog extends Dialog {

    private final DeleteDialogBinding binding;

    public DeleteDialog(Context context) {
        // super must run first, because getLayoutInflater below comes from the dialog built here.
        super(context, R.style.MyDialog);
        binding = DeleteDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
    }

    /**
     * Sets the confirm button's text and what a tap on it runs.
     */
    public void setYesOnclickListener(String str, final onYesOnclickListener onYesOnclickListener) {
        binding.buttonAtonceConfirm.setText(str);
        // Each call replaces the earlier listener. The dialog does not close itself on a tap, so
        // the action must dismiss it if the dialog should close.
        binding.buttonAtonceConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is found only at tap time, when this call throws a
                // NullPointerException.
                onYesOnclickListener.onYesClick();
            }
        });
    }

    /**
     * Sets the cancel button's text and what a tap on it runs.
     */
    public void setNoOnclickListener(String str, final onNoOnclickListener onNoOnclickListener) {
        binding.buttonAtonceCancel.setText(str);
        binding.buttonAtonceCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNoOnclickListener.onNoClick();
            }
        });
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
