/*
 * Provides the single ImageView Enlargement_image from the enlargement_popupwindow layout, under a
 * LinearLayout root. The inflate overloads create the tree and bind verifies the one id before
 * returning. Because there is only one lookup, an error always names Enlargement_image.
 */
package com.elvera.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvera.myapplication.R;

public final class EnlargementPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView EnlargementImage;

  private EnlargementPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView EnlargementImage) {
    this.rootView = rootView;
    this.EnlargementImage = EnlargementImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static EnlargementPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnlargementPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching separately gives the root the right layout params in
    // both cases; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.enlargement_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnlargementPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Enlargement_image;
      ImageView EnlargementImage = rootView.findViewById(id);
      if (EnlargementImage == null) {
        break missingId;
      }

      // Reached only with a non-null ImageView; the LinearLayout cast is the one remaining
      // requirement on the root.
      return new EnlargementPopupwindowBinding((LinearLayout) rootView, EnlargementImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
