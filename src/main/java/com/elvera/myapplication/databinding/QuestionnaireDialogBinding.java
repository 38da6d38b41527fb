/*
 * Binds the questionnaire_dialog layout, whose LinearLayout root holds a cancel TextView and a
 * confirm TextView, so both can be wired through typed fields. Inflation is always detached and
 * attaches by hand if requested, then runs bind, which requires both views and throws naming the
 * first one missing.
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

public final class QuestionnaireDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonAtonceCancel;

  @NonNull
  public final TextView buttonAtonceConfirm;

  private QuestionnaireDialogBinding(@NonNull LinearLayout rootView,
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
  public static QuestionnaireDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets it provide the root's layout params. It also keeps
    // the addView below from failing on a view that already has a parent.
    View root = inflater.inflate(R.layout.questionnaire_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionnaireDialogBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.button_atonce_cancel;
      TextView buttonAtonceCancel = rootView.findViewById(id);
      if (buttonAtonceCancel == null) {
        break missingId;
      }

      // Reached only after cancel is found. If both views are missing, id still equals
      // button_atonce_cancel and that is the one reported.
      id = R.id.button_atonce_confirm;
      TextView buttonAtonceConfirm = rootView.findViewById(id);
      if (buttonAtonceConfirm == null) {
        break missingId;
      }

      return new QuestionnaireDialogBinding((LinearLayout) rootView, buttonAtonceCancel,
          buttonAtonceConfirm);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // An id these resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
