/*
 * Binds the activity_item_orisecution layout, whose LinearLayout root contains a single CheckBox
 * with ID check_text. inflate creates the tree and bind checks that the CheckBox is there. bind
 * returns a holder if it finds it and throws with its resource name if it does not.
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

public final class ActivityItemOrisecutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID check_text. The view with that ID must be a CheckBox for the typed lookup to
   * succeed.
   */
  @NonNull
  public final CheckBox checkText;

  private ActivityItemOrisecutionBinding(@NonNull LinearLayout rootView,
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
  public static ActivityItemOrisecutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemOrisecutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so passing true with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.activity_item_orisecution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemOrisecutionBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the block either returns or breaks with id equal to check_text.
    missingId: {
      id = R.id.check_text;
      CheckBox checkText = rootView.findViewById(id);
      if (checkText == null) {
        break missingId;
      }

      return new ActivityItemOrisecutionBinding((LinearLayout) rootView, checkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
