/*
 * Gives typed access to the single TextView in the ceph_item layout, whose root must be a
 * LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * text_button once and then either builds the holder or throws with the missing view's resource
 * name.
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

public final class CephItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textButton;

  private CephItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textButton) {
    this.rootView = rootView;
    this.textButton = textButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CephItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CephItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout params for
    // that parent without adding it. Adding happens next, and only on request, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ceph_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CephItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView textButton = rootView.findViewById(R.id.text_button);
      if (textButton == null) {
        id = R.id.text_button;
        break missingId;
      }
      return new CephItemBinding((LinearLayout) rootView, textButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
