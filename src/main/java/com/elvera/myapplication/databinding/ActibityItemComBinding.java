/*
 * Wraps the actibity_item_com layout in typed fields. Either inflate overload builds the view tree
 * and passes its root to bind. bind finds the RoundedImageView image and the LinearLayout
 * layout_com_visibility under that root and keeps them with the root FrameLayout. The private
 * constructor sets every field once, and all of them are final.
 */
package com.elvera.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elvera.myapplication.R;

public final class ActibityItemComBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final LinearLayout layoutComVisibility;

  private ActibityItemComBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView image,
      @NonNull LinearLayout layoutComVisibility) {
    this.rootView = rootView;
    this.image = image;
    this.layoutComVisibility = layoutComVisibility;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActibityItemComBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActibityItemComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose. A parent, if given, only lets the inflater build LayoutParams
    // for the root, and the code below does the attaching. With attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.actibity_item_com, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActibityItemComBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_com_visibility;
      LinearLayout layoutComVisibility = rootView.findViewById(id);
      if (layoutComVisibility == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActibityItemComBinding((FrameLayout) rootView, image, layoutComVisibility);
    }
    // id still holds the lookup that failed. If both views are missing, the message names image,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
