/*
 * Binds the activity_item_consequence layout: an ImageView and two TextViews found by ID, plus the
 * root LinearLayout exposed a second time as the public field linear. inflate makes the tree and
 * bind checks it, throwing with the resource name of the first absent child. Because linear is the
 * root itself, only three lookups can fail.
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

public final class ActivityItemConsequenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBingtu;

  /**
   * This is the same object as rootView. It is taken from the root rather than searched for, so it
   * can never be the cause of a missing-ID error.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView textBingci;

  @NonNull
  public final TextView textPriority;

  private ActivityItemConsequenceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBingtu, @NonNull LinearLayout linear, @NonNull TextView textBingci,
      @NonNull TextView textPriority) {
    this.rootView = rootView;
    this.imageBingtu = imageBingtu;
    this.linear = linear;
    this.textBingci = textBingci;
    this.textPriority = textPriority;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemConsequenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemConsequenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. It is applied below through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_item_consequence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemConsequenceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run image_bingtu, then text_bingci, then text_priority, and linear is assigned
      // between them without any lookup.
      id = R.id.image_bingtu;
      ImageView imageBingtu = rootView.findViewById(id);
      if (imageBingtu == null) {
        break missingId;
      }

      // The root layout itself is exposed as "linear".
      LinearLayout linear = (LinearLayout) rootView;

      id = R.id.text_bingci;
      TextView textBingci = rootView.findViewById(id);
      if (textBingci == null) {
        break missingId;
      }

      id = R.id.text_priority;
      TextView textPriority = rootView.findViewById(id);
      if (textPriority == null) {
        break missingId;
      }

      // rootView is cast twice, once for linear and once here. If image_bingtu is missing, the
      // break happens before either cast, so a root of the wrong type then shows up as the
      // missing-view error.
      return new ActivityItemConsequenceBinding((LinearLayout) rootView, imageBingtu, linear,
          textBingci, textPriority);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
