/*
 * A two-button confirm dialog built on view binding. The constructor installs the layout with the
 * MyDialog style, and each setter gives one button its label and a listener to call. A button does
 * nothing until its setter has run. A tap never dismisses the dialog by itself; the listener must
 * do that.
 */
package com.elvera.myapplication.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.elvera.myapplication.R;
import com.elvera.myapplication.databinding.QuestionnaireDialogBinding;

/**
 * Asks whether to leave the questionnaire; a tap outside does not close it.
 */
public class QuestionnaireDialog extends Dialog {

    /**
     * Kept so the setters can reach the buttons after construction.
     */
    private final QuestionnaireDialogBinding binding;

    public QuestionnaireDialog(Context context) {
        super(context, R.style.MyDialog);
        // Inflated with the dialog's own inflater before setContentView, so the bound views are
        // the ones displayed.
        binding = QuestionnaireDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
    }

    /**
     * Sets the confirm button's text and what a tap on it runs.
     */
    public void setYesOnclickListener(String str, final onYesOnclickListener onYesOnclickListener) {
        // A second call replaces both the text and the listener, since setOnClickListener keeps
        // only the latest.
        binding.buttonAtonceConfirm.setText(str);
        binding.buttonAtonceConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
