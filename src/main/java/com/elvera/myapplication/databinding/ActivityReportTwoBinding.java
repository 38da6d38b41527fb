/*
 * Gives typed access to the activity_report_two layout: two LinearLayout containers and a
 * TextView, each held in a public final field. The inflate overloads build the tree and pass its
 * root to bind. bind looks up the three ids in order and either constructs the binding or throws
 * NullPointerException naming the first id it could not find.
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

/**
 * Instances come only from bind, so all four references are non-null once one exists.
 */
public final class ActivityReportTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentLinnerMydisease;

  @NonNull
  public final LinearLayout fragmentSkinType;

  @NonNull
  public final TextView textGoback;

  private ActivityReportTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentLinnerMydisease, @NonNull LinearLayout fragmentSkinType,
      @NonNull TextView textGoback) {
    this.rootView = rootView;
    this.fragmentLinnerMydisease = fragmentLinnerMydisease;
    this.fragmentSkinType = fragmentSkinType;
    this.textGoback = textGoback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; whether the view is attached is
    // decided below.
    View root = inflater.inflate(R.layout.activity_report_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportTwoBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    // With fragment_skin_type and text_goback both absent, the message names fragment_skin_type,
    // since it is checked second and the block is left at once.
    missingId: {
      id = R.id.fragment_linner_mydisease;
      LinearLayout fragmentLinnerMydisease = rootView.findViewById(id);
      if (fragmentLinnerMydisease == null) {
        break missingId;
      }

      id = R.id.fragment_skin_type;
      LinearLayout fragmentSkinType = rootView.findViewById(id);
      if (fragmentSkinType == null) {
        break missingId;
      }

      id = R.id.text_goback;
      TextView textGoback = rootView.findViewById(id);
      if (textGoback == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree with any other root type fails here with
      // ClassCastException.
      return new ActivityReportTwoBinding((LinearLayout) rootView, fragmentLinnerMydisease,
          fragmentSkinType, textGoback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
