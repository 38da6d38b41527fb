/*
 * Gives typed access to the activity_guide layout, whose LinearLayout root holds an ImageView and
 * a TextView. inflate builds the tree and passes it to bind. bind looks up both children by ID and
 * returns a holder, or throws if either child is absent.
 */
package com.elvera.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvera.myapplication.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final TextView textGoback;

  private ActivityGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageOne,
      @NonNull TextView textGoback) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.textGoback = textGoback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters that suit
    // that parent, before the optional addView.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first null, so if both views are missing, only image_one is reported.
    missingId: {
      id = R.id.image_one;
      ImageView imageOne = rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.text_goback;
      TextView textGoback = rootView.findViewById(id);
      if (textGoback == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. A different root type fails here with
      // ClassCastException instead of the missing-view message.
      return new ActivityGuideBinding((LinearLayout) rootView, imageOne, textGoback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
