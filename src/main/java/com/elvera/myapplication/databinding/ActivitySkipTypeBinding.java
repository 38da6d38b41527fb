/*
 * Gives typed access to the six child views of the activity_skip_type layout: a Button, four
 * LinearLayout entries and a TextView. The inflate overloads build the tree and pass its root to
 * bind. bind checks each id in turn and either constructs the binding or throws
 * NullPointerException naming the first missing id. The binding wires no listeners, so callers
 * attach them through the fields.
 */
package com.elvera.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvera.myapplication.R;

public final class ActivitySkipTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.My_Report_Button, the same id name that ActivityReportBinding resolves;
   * each binding searches only its own tree.
   */
  @NonNull
  public final Button MyReportButton;

  /**
   * The four colour entries are LinearLayouts even though their ids end in _Button, so only View
   * and ViewGroup methods apply without a cast.
   */
  @NonNull
  public final LinearLayout skipTypeBlueButton;

  @NonNull
  public final LinearLayout skipTypeGreenButton;

  @NonNull
  public final LinearLayout skipTypePinkButton;

  @NonNull
  public final LinearLayout skipTypeYellowButton;

  @NonNull
  public final TextView textGoback;

  private ActivitySkipTypeBinding(@NonNull LinearLayout rootView,
      @NonNull Button MyReportButton, @NonNull LinearLayout skipTypeBlueButton,
      @NonNull LinearLayout skipTypeGreenButton, @NonNull LinearLayout skipTypePinkButton,
      @NonNull LinearLayout skipTypeYellowButton, @NonNull TextView textGoback) {
    this.rootView = rootView;
    this.MyReportButton = MyReportButton;
    this.skipTypeBlueButton = skipTypeBlueButton;
    this.skipTypeGreenButton = skipTypeGreenButton;
    this.skipTypePinkButton = skipTypePinkButton;
    this.skipTypeYellowButton = skipTypeYellowButton;
    this.textGoback = textGoback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkipTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkipTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching is done with addView below when
    // requested.
    View root = inflater.inflate(R.layout.activity_skip_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkipTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.My_Report_Button;
      Button MyReportButton = rootView.findViewById(id);
      if (MyReportButton == null) {
        break missingId;
      }

      id = R.id.skip_type_blue_Button;
      // If skip_type_blue_Button names a view that is not a LinearLayout, this assignment throws
      // ClassCastException instead of reaching the missing-id branch.
      LinearLayout skipTypeBlueButton = rootView.findViewById(id);
      if (skipTypeBlueButton == null) {
        break missingId;
      }

      id = R.id.skip_type_green_Button;
      LinearLayout skipTypeGreenButton = rootView.findViewById(id);
      if (skipTypeGreenButton == null) {
        break missingId;
      }

      id = R.id.skip_type_pink_Button;
      LinearLayout skipTypePinkButton = rootView.findViewById(id);
      if (skipTypePinkButton == null) {
        break missingId;
      }

      id = R.id.skip_type_yellow_Button;
      LinearLayout skipTypeYellowButton = rootView.findViewById(id);
      if (skipTypeYellowButton == null) {
        break missingId;
      }

      id = R.id.text_goback;
      TextView textGoback = rootView.findViewById(id);
      if (textGoback == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; a root that is not a LinearLayout makes the cast
      // throw.
      return new ActivitySkipTypeBinding((LinearLayout) rootView, MyReportButton,
          skipTypeBlueButton, skipTypeGreenButton, skipTypePinkButton, skipTypeYellowButton,
          textGoback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
