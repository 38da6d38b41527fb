/*
 * Holds the CheckBox check_text and the LinearLayout root of the activity_item_porisecutionthree
 * layout. Both inflate overloads create the tree and pass it to bind. bind returns a holder when
 * check_text is present and otherwise throws a NullPointerException that names it.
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

public final class ActivityItemPorisecutionthreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from a lookup by check_text inside this root. A view with that ID that is not a CheckBox
   * would fail the typed assignment.
   */
  @NonNull
  public final CheckBox checkText;

  private ActivityItemPorisecutionthreeBinding(@NonNull LinearLayout rootView,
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
  public static ActivityItemPorisecutionthreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemPorisecutionthreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view by hand means a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_item_porisecutionthree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemPorisecutionthreeBinding bind(@NonNull View rootView) {
    int id;
    // The block has one exit for success and one break for failure, and in the failure case id is
    // always check_text.
    missingId: {
      id = R.id.check_text;
      CheckBox checkText = rootView.findViewById(id);
      if (checkText == null) {
        break missingId;
      }

      return new ActivityItemPorisecutionthreeBinding((LinearLayout) rootView, checkText);
    }
    // The message is built from the resource name rather than the raw integer ID, so it reads as
    // package:id/check_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
