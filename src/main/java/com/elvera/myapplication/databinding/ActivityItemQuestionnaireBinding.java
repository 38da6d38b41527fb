/*
 * Gives typed access to the activity_item_questionnaire layout: its LinearLayout root and the
 * CheckBox with ID check_text. Both inflate overloads end in bind, which resolves the CheckBox, or
 * throws a NullPointerException carrying the resource name when the layout lacks it.
 */
package com.elvera.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvera.myapplication.R;

public final class ActivityItemQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkText;

  /**
   * Private, so every instance comes from bind and both fields are known to be non-null.
   */
  private ActivityItemQuestionnaireBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkText) {
    this.rootView = rootView;
    this.checkText = checkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with no parent and no attaching, so the returned root has
    // no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the container produce matching layout params
    // without adding the view; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.activity_item_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemQuestionnaireBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.check_text;
      CheckBox checkText = rootView.findViewById(id);
      if (checkText == null) {
        break missingId;
      }

      // bind assumes the layout's root is a LinearLayout, as the cast shows; a different root type
      // throws ClassCastException.
      return new ActivityItemQuestionnaireBinding((LinearLayout) rootView, checkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
