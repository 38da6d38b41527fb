/*
 * Holds the views of the activity_item_porisecutiontwo layout in a typed object. The inflate
 * methods build the view tree and pass its root to bind, which looks up the one CheckBox by
 * check_text and keeps it next to the root. If that view is absent, bind throws a
 * NullPointerException that names the missing ID.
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

public final class ActivityItemPorisecutiontwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkText;

  private ActivityItemPorisecutiontwoBinding(@NonNull LinearLayout rootView,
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
  public static ActivityItemPorisecutiontwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the XML root are dropped; use the
    // three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemPorisecutiontwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so the parent only supplies layout params;
    // attaching, if asked, happens in addView below, before bind.
    View root = inflater.inflate(R.layout.activity_item_porisecutiontwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemPorisecutiontwoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.check_text;
      CheckBox checkText = rootView.findViewById(id);
      if (checkText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityItemPorisecutiontwoBinding((LinearLayout) rootView, checkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
