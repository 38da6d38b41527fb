/*
 * A failure notice with one tappable view, courseGif, whose clicks go to an onNoOnclickListener.
 * Like the other dialogs, it uses the MyDialog style and ignores outside taps.
 */
package com.elvera.myapplication.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.elvera.myapplication.R;
import com.elvera.myapplication.databinding.SkintypetwoDialogBinding;

/**
 * Tells that the skin picture could not be analysed; a tap outside does not close it.
 */
public class SkinTypeTowDialog extends Dialog {

    /**
     * Kept so setNoOnclickListener can reach courseGif after construction.
     */
    private final SkintypetwoDialogBinding binding;

    public SkinTypeTowDialog(Context context) {
        super(context, R.style.MyDialog);
        binding = SkintypetwoDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
    }

    /**
     * Runs the listener when the course_gif text is tapped; that text stays the layout's.
     */
    public void setNoOnclickListener(String str, final onNoOnclickListener onNoOnclickListener) {
        // The click does not dismiss the dialog, and a later call replaces the listener.
        binding.courseGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNoOnclickListener.onNoClick();
            }
        });
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
