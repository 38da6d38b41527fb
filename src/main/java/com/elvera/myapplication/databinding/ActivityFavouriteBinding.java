/*
 * Holds typed references to the views of the activity_favourite layout: an inner LinearLayout, a
 * RecyclerView and a TextView, all under a LinearLayout root. The two inflate methods build the
 * view tree and hand it to bind. bind finds the three children by ID and either returns a fully
 * populated holder or throws, naming the first ID it could not find. Fields are final and set once
 * in the private constructor, and each one comes from a search inside the bound root.
 */
package com.elvera.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvera.myapplication.R;

public final class ActivityFavouriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutFavourite;

  @NonNull
  public final RecyclerView recyclerViewFavourite;

  @NonNull
  public final TextView textGoback;

  private ActivityFavouriteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutFavourite, @NonNull RecyclerView recyclerViewFavourite,
      @NonNull TextView textGoback) {
    this.rootView = rootView;
    this.linearLayoutFavourite = linearLayoutFavourite;
    this.recyclerViewFavourite = recyclerViewFavourite;
    this.textGoback = textGoback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the resulting root stands alone until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand covers both cases in one
    // path. A non-null parent still supplies layout parameters either way.
    View root = inflater.inflate(R.layout.activity_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouriteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order linearLayout_favourite, recyclerView_favourite, text_goback. If
    // recyclerView_favourite is absent, id still holds that ID at the break, and text_goback is
    // never searched.
    missingId: {
      id = R.id.linearLayout_favourite;
      LinearLayout linearLayoutFavourite = rootView.findViewById(id);
      if (linearLayoutFavourite == null) {
        break missingId;
      }

      id = R.id.recyclerView_favourite;
      RecyclerView recyclerViewFavourite = rootView.findViewById(id);
      if (recyclerViewFavourite == null) {
        break missingId;
      }

      id = R.id.text_goback;
      TextView textGoback = rootView.findViewById(id);
      if (textGoback == null) {
        break missingId;
      }

      return new ActivityFavouriteBinding((LinearLayout) rootView, linearLayoutFavourite,
          recyclerViewFavourite, textGoback);
    }
    // Reached only through a break, so id is the ID for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
