/*
 * A progress dialog with no controls: it only installs its layout with the MyDialog style and
 * blocks outside taps. Nothing here dismisses it, and the back key can still cancel it, since only
 * outside taps are blocked.
 */
package com.elvera.myapplication.utils;

import android.app.Dialog;
import android.content.Context;

import com.elvera.myapplication.R;
import com.elvera.myapplication.databinding.SkintypeDialogBinding;

/**
 * Shown while the skin picture is analysed; a tap outside does not close it.
 */
public class SkinTypeDialog extends Dialog {

    public SkinTypeDialog(Context context) {
        super(context, R.style.MyDialog);
        setContentView(SkintypeDialogBinding.inflate(getLayoutInflater()).getRoot());
        setCanceledOnTouchOutside(false);
    }
}
