/*
 * Binds the activity_my_easmine layout: under a LinearLayout root it keeps a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout from the scwang refresh library, and a TextView. inflate
 * creates the views and bind resolves them by ID in declaration order, throwing a
 * NullPointerException with the resource name of the first ID it cannot find. The object only
 * holds references, so adapters and refresh listeners have to be set on these fields afterwards.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyEasmineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutDetection;

  @NonNull
  public final RecyclerView recycDetection;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView textGoback;

  /**
   * Private: only bind constructs this, after all four lookups have passed the null checks.
   */
  private ActivityMyEasmineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutDetection, @NonNull RecyclerView recycDetection,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView textGoback) {
    this.rootView = rootView;
    this.linearLayoutDetection = linearLayoutDetection;
    this.recycDetection = recycDetection;
    this.smartLayout = smartLayout;
    this.textGoback = textGoback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEasmineBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so layout params declared on its root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEasmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only supplies layout params,
    // and the explicit addView attaches the view if asked.
    View root = inflater.inflate(R.layout.activity_my_easmine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEasmineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Order matters only for reporting: if recyc_detection and text_goback were both absent, the
    // exception names recyc_detection, because the block is left before text_goback is searched.
    missingId: {
      id = R.id.linearLayout_detection;
      LinearLayout linearLayoutDetection = rootView.findViewById(id);
      if (linearLayoutDetection == null) {
        break missingId;
      }

      id = R.id.recyc_detection;
      RecyclerView recycDetection = rootView.findViewById(id);
      if (recycDetection == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      // The third-party SmartRefreshLayout is looked up the same way as platform views; the
      // variable's type decides the cast findViewById performs.
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.text_goback;
      TextView textGoback = rootView.findViewById(id);
      if (textGoback == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayout; a different root throws
      // ClassCastException here.
      return new ActivityMyEasmineBinding((LinearLayout) rootView, linearLayoutDetection,
          recycDetection, smartLayout, textGoback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
