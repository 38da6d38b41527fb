/*
 * Inflates or binds the delete_dialog layout and exposes its LinearLayout root with two TextViews,
 * button_atonce_cancel and button_atonce_confirm. A caller gets an instance only through the
 * inflate overloads or bind. bind throws a NullPointerException naming the first of the two ids it
 * cannot find, so both public fields are populated whenever construction succeeds.
 */
package com.elvera.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvera.myapplication.R;

public final class DeleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonAtonceCancel;

  @NonNull
  public final TextView buttonAtonceConfirm;

  private DeleteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonAtonceCancel, @NonNull TextView buttonAtonceConfirm) {
    this.rootView = rootView;
    this.buttonAtonceCancel = buttonAtonceCancel;
    this.buttonAtonceConfirm = buttonAtonceConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller has to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cancel is looked up before confirm, so when both are missing the message names
      // button_atonce_cancel.
      id = R.id.button_atonce_cancel;
      TextView buttonAtonceCancel = rootView.findViewById(id);
      if (buttonAtonceCancel == null) {
        break missingId;
      }

      id = R.id.button_atonce_confirm;
      TextView buttonAtonceConfirm = rootView.findViewById(id);
      if (buttonAtonceConfirm == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new DeleteDialogBinding((LinearLayout) rootView, buttonAtonceCancel,
          buttonAtonceConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
