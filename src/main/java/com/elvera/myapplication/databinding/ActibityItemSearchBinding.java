/*
 * Binds the actibity_item_search layout. inflate creates a tree with a LinearLayout root, and bind
 * pulls out the nested fragment_linear_favourite container and the item_search_text TextView,
 * failing fast if either is absent. The object holds only final references, so each inflation
 * gives a new binding with its own views.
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

public final class ActibityItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentLinearFavourite;

  @NonNull
  public final TextView itemSearchText;

  private ActibityItemSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentLinearFavourite, @NonNull TextView itemSearchText) {
    this.rootView = rootView;
    this.fragmentLinearFavourite = fragmentLinearFavourite;
    this.itemSearchText = itemSearchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActibityItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_width and layout_height attributes stay unapplied until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActibityItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.actibity_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActibityItemSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.fragment_linear_favourite;
      // findViewById also matches the root itself and searches the whole subtree. Its generic
      // result is cast to the declared type, so a view with this id but another class throws
      // ClassCastException.
      LinearLayout fragmentLinearFavourite = rootView.findViewById(id);
      if (fragmentLinearFavourite == null) {
        break missingId;
      }

      id = R.id.item_search_text;
      TextView itemSearchText = rootView.findViewById(id);
      if (itemSearchText == null) {
        break missingId;
      }

      return new ActibityItemSearchBinding((LinearLayout) rootView, fragmentLinearFavourite,
          itemSearchText);
    }
    // Turns the failing int id into its resource name for the message. The exception is a
    // NullPointerException, so callers that catch that type also catch this one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
