/*
 * Wraps the com_popipwindow_tow layout the same way as the com_popipwindow binding: a LinearLayout
 * root, a TextView popu_button_no and a Button popu_button_yes. Inflation and binding are split,
 * so a caller can either create the views here or bind a root that is already inflated. Both
 * routes reach the same null checks.
 */
package com.elvera.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvera.myapplication.R;

public final class ComPopipwindowTowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popuButtonNo;

  @NonNull
  public final Button popuButtonYes;

  private ComPopipwindowTowBinding(@NonNull LinearLayout rootView, @NonNull TextView popuButtonNo,
      @NonNull Button popuButtonYes) {
    this.rootView = rootView;
    this.popuButtonNo = popuButtonNo;
    this.popuButtonYes = popuButtonYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComPopipwindowTowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComPopipwindowTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_popipwindow_tow, parent, false);
    // The view is added before bind runs, so if a required id is missing, the exception is thrown
    // with the view already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComPopipwindowTowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popu_button_no;
      // findViewById searches rootView and its descendants and returns null when nothing matches,
      // which is what triggers the break.
      TextView popuButtonNo = rootView.findViewById(id);
      if (popuButtonNo == null) {
        break missingId;
      }

      id = R.id.popu_button_yes;
      Button popuButtonYes = rootView.findViewById(id);
      if (popuButtonYes == null) {
        break missingId;
      }

      return new ComPopipwindowTowBinding((LinearLayout) rootView, popuButtonNo, popuButtonYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
