/*
 * Binds the activity_preview layout: an ImageView, two TextViews and their LinearLayout root.
 * inflate produces the view tree and passes it to bind, which resolves image, mQrLineView and
 * text_goback in that order. When any of them is missing, bind names it in a NullPointerException.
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

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mQrLineView;

  @NonNull
  public final TextView textGoback;

  /**
   * Private, so instances come only from bind with all three views already resolved.
   */
  private ActivityPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView mQrLineView, @NonNull TextView textGoback) {
    this.rootView = rootView;
    this.image = image;
    this.mQrLineView = mQrLineView;
    this.textGoback = textGoback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and loses the layout params declared in
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a non-null parent only supplies layout params here, and addView
    // joins the view to it when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Reached only if image was found; a missing image stops the block first, so its ID is the
      // one reported.
      id = R.id.mQrLineView;
      TextView mQrLineView = rootView.findViewById(id);
      if (mQrLineView == null) {
        break missingId;
      }

      id = R.id.text_goback;
      TextView textGoback = rootView.findViewById(id);
      if (textGoback == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded, and the cast requires the layout's root to be
      // a LinearLayout.
      return new ActivityPreviewBinding((LinearLayout) rootView, image, mQrLineView, textGoback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
