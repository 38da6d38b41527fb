/*
 * Holds the com_popipwindow layout's root LinearLayout together with its TextView popu_button_no
 * and Button popu_button_yes, found once so callers skip repeated lookups. Every instance comes
 * from bind, because the constructor is private and both inflate overloads end there. bind checks
 * the two ids in order and throws on the first one that is absent.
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

public final class ComPopipwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popuButtonNo;

  @NonNull
  public final Button popuButtonYes;

  private ComPopipwindowBinding(@NonNull LinearLayout rootView, @NonNull TextView popuButtonNo,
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
  public static ComPopipwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to build layout params against and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComPopipwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_popipwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComPopipwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found;
      // if both views are absent, the message reports popu_button_no.
      id = R.id.popu_button_no;
      TextView popuButtonNo = rootView.findViewById(id);
      if (popuButtonNo == null) {
        break missingId;
      }

      id = R.id.popu_button_yes;
      Button popuButtonYes = rootView.findViewById(id);
      if (popuButtonYes == null) {
        break missingId;
      }

      return new ComPopipwindowBinding((LinearLayout) rootView, popuButtonNo, popuButtonYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
