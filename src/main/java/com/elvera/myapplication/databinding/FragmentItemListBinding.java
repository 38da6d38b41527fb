/*
 * Binds the fragment_item_list layout, whose root is a FrameLayout, and exposes an ImageView
 * fire_image and a TextView text_item_list. Both inflate overloads end in bind, which finds the
 * two views in order and throws naming the first one that is missing.
 */
package com.elvera.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvera.myapplication.R;

public final class FragmentItemListBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot and the cast in bind require the layout's root element to be
   * a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fireImage;

  @NonNull
  public final TextView textItemList;

  private FragmentItemListBinding(@NonNull FrameLayout rootView, @NonNull ImageView fireImage,
      @NonNull TextView textItemList) {
    this.rootView = rootView;
    this.fireImage = fireImage;
    this.textItemList = textItemList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by the addView below when
    // requested.
    View root = inflater.inflate(R.layout.fragment_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fire_image;
      ImageView fireImage = rootView.findViewById(id);
      if (fireImage == null) {
        break missingId;
      }

      id = R.id.text_item_list;
      TextView textItemList = rootView.findViewById(id);
      if (textItemList == null) {
        break missingId;
      }

      // The cast here is to FrameLayout; a root of any other type fails with ClassCastException.
      return new FragmentItemListBinding((FrameLayout) rootView, fireImage, textItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
