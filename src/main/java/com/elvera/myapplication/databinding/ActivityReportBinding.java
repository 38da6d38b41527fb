/*
 * Gives typed, null-checked access to the ten child views of the activity_report layout through
 * public final fields. Callers either use an inflate overload, which builds the tree from
 * R.layout.activity_report and passes its root to bind, or call bind on a tree that already
 * exists. bind resolves every id under that root and then either constructs the object or throws.
 * An instance therefore exists only with non-null references, and instances share no state because
 * each points into its own view tree.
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

/**
 * Only bind calls the private constructor, and only after all ten lookups have succeeded.
 */
public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names mirror the id spelling in camel case, so R.id.My_Report_Button keeps its leading
   * capital here.
   */
  @NonNull
  public final Button MyReportButton;

  @NonNull
  public final Button buttonBlue;

  @NonNull
  public final Button buttonGreen;

  @NonNull
  public final Button buttonPink;

  @NonNull
  public final Button buttonYellow;

  @NonNull
  public final TextView textGoback;

  @NonNull
  public final TextView textMy;

  @NonNull
  public final TextView textReport;

  @NonNull
  public final TextView textReportExplain;

  @NonNull
  public final TextView titleText;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull Button MyReportButton,
      @NonNull Button buttonBlue, @NonNull Button buttonGreen, @NonNull Button buttonPink,
      @NonNull Button buttonYellow, @NonNull TextView textGoback, @NonNull TextView textMy,
      @NonNull TextView textReport, @NonNull TextView textReportExplain,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.MyReportButton = MyReportButton;
    this.buttonBlue = buttonBlue;
    this.buttonGreen = buttonGreen;
    this.buttonPink = buttonPink;
    this.buttonYellow = buttonYellow;
    this.textGoback = textGoback;
    this.textMy = textMy;
    this.textReport = textReport;
    this.textReportExplain = textReportExplain;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent, so layout attributes on the XML root are
   * not resolved against any container.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters of parent's type without
    // adding the view; adding happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // When attachToParent is true, parent must be non-null; the root becomes its last child before
    // any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that returned
    // null.
    missingId: {
      id = R.id.My_Report_Button;
      Button MyReportButton = rootView.findViewById(id);
      if (MyReportButton == null) {
        break missingId;
      }

      id = R.id.button_blue;
      Button buttonBlue = rootView.findViewById(id);
      if (buttonBlue == null) {
        break missingId;
      }

      id = R.id.button_green;
      Button buttonGreen = rootView.findViewById(id);
      if (buttonGreen == null) {
        break missingId;
      }

      id = R.id.button_pink;
      Button buttonPink = rootView.findViewById(id);
      if (buttonPink == null) {
        break missingId;
      }

      id = R.id.button_yellow;
      Button buttonYellow = rootView.findViewById(id);
      if (buttonYellow == null) {
        break missingId;
      }

      id = R.id.text_goback;
      TextView textGoback = rootView.findViewById(id);
      if (textGoback == null) {
        break missingId;
      }

      id = R.id.text_my;
      TextView textMy = rootView.findViewById(id);
      if (textMy == null) {
        break missingId;
      }

      id = R.id.text_report;
      TextView textReport = rootView.findViewById(id);
      if (textReport == null) {
        break missingId;
      }

      id = R.id.text_report_explain;
      TextView textReportExplain = rootView.findViewById(id);
      if (textReportExplain == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type makes this cast throw
      // ClassCastException instead of the NullPointerException below.
      return new ActivityReportBinding((LinearLayout) rootView, MyReportButton, buttonBlue,
          buttonGreen, buttonPink, buttonYellow, textGoback, textMy, textReport, textReportExplain,
          titleText);
    }
    // getResourceName gives the package:type/entry form, so a missing button_blue yields a message
    // ending in id/button_blue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
