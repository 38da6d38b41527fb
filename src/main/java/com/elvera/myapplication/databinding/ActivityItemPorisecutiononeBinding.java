/*
 * Holds the CheckBox check_text and the LinearLayout root of the activity_item_porisecutionone
 * layout. Callers either use inflate, which hands off to bind, or call bind on a view they already
 * have. bind fails with a NullPointerException naming check_text if that view is absent.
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

public final class ActivityItemPorisecutiononeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The search is limited to this binding's root, so a check_text in another view tree cannot be
   * picked up here.
   */
  @NonNull
  public final CheckBox checkText;

  private ActivityItemPorisecutiononeBinding(@NonNull LinearLayout rootView,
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
  public static ActivityItemPorisecutiononeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemPorisecutiononeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but not attached, which leaves attaching to the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_item_porisecutionone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemPorisecutiononeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_text;
      CheckBox checkText = rootView.findViewById(id);
      if (checkText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, which matches getRoot's return type.
      return new ActivityItemPorisecutiononeBinding((LinearLayout) rootView, checkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
