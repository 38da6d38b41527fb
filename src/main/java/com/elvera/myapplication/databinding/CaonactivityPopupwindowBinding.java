/*
 * Gives typed access to the caonactivity_popupwindow layout, a LinearLayout root holding a Button
 * and a TextView. inflate builds the tree from that layout and hands the root to bind. bind checks
 * both ids and either constructs the binding or throws NullPointerException naming the first one
 * missing.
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

public final class CaonactivityPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAnewCamera;

  /**
   * Held as a TextView, not a Button, despite its id; click handling goes through
   * setOnClickListener, which TextView inherits from View.
   */
  @NonNull
  public final TextView buttonAtonceCamera;

  private CaonactivityPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAnewCamera, @NonNull TextView buttonAtonceCamera) {
    this.rootView = rootView;
    this.buttonAnewCamera = buttonAnewCamera;
    this.buttonAtonceCamera = buttonAtonceCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaonactivityPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaonactivityPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only; attachment, if asked for, happens with addView
    // afterwards.
    View root = inflater.inflate(R.layout.caonactivity_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaonactivityPopupwindowBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.button_anew_Camera;
      Button buttonAnewCamera = rootView.findViewById(id);
      if (buttonAnewCamera == null) {
        break missingId;
      }

      id = R.id.button_atonce_Camera;
      // A view under button_atonce_Camera that is not a TextView makes this assignment throw
      // ClassCastException rather than reporting a missing id.
      TextView buttonAtonceCamera = rootView.findViewById(id);
      if (buttonAtonceCamera == null) {
        break missingId;
      }

      return new CaonactivityPopupwindowBinding((LinearLayout) rootView, buttonAnewCamera,
          buttonAtonceCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
