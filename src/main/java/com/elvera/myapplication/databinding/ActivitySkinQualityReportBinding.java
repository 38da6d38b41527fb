/*
 * Gives typed access to the twenty child views of the activity_skin_quality_report layout. They
 * are a detection button, a LinearLayout, a NestedScrollView and a text_goback TextView, plus four
 * parallel colour groups (blue, green, pink, yellow). Each group has a result container, a result
 * text, a title text and a plain text. inflate builds the tree and hands its root to bind, which
 * resolves all twenty ids in a fixed order and either constructs the binding or throws
 * NullPointerException naming the first id it could not find. The binding sets no visibility, text
 * or listener on any view, so callers do that through the fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elvera.myapplication.R;

/**
 * The constructor is private and called only from bind, after all twenty lookups return non-null.
 */
public final class ActivitySkinQualityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDetection;

  /**
   * layoutNull and nestNoNull are both required, so the layout must contain both views at once;
   * the binding does not choose between them.
   */
  @NonNull
  public final LinearLayout layoutNull;

  @NonNull
  public final NestedScrollView nestNoNull;

  /**
   * The four result containers share one naming scheme, skip_type_layout_result_ plus a colour,
   * and are looked up blue, green, pink, yellow in that order.
   */
  @NonNull
  public final LinearLayout skipTypeLayoutResultBlue;

  @NonNull
  public final LinearLayout skipTypeLayoutResultGreen;

  @NonNull
  public final LinearLayout skipTypeLayoutResultPink;

  @NonNull
  public final LinearLayout skipTypeLayoutResultYellow;

  /**
   * Result texts follow the same colour order as the containers above, one TextView per colour.
   */
  @NonNull
  public final TextView skipTypeTextResultBlue;

  @NonNull
  public final TextView skipTypeTextResultGreen;

  @NonNull
  public final TextView skipTypeTextResultPink;

  @NonNull
  public final TextView skipTypeTextResultYellow;

  /**
   * textBlue, textGreen, textPink and textYellow are separate from the title and result texts.
   * Fields are sorted by id name, which is why textGoback sits among the colour texts.
   */
  @NonNull
  public final TextView textBlue;

  @NonNull
  public final TextView textGoback;

  @NonNull
  public final TextView textGreen;

  @NonNull
  public final TextView textPink;

  @NonNull
  public final TextView textTitleBlue;

  @NonNull
  public final TextView textTitleGreen;

  @NonNull
  public final TextView textTitlePink;

  @NonNull
  public final TextView textTitleYellow;

  @NonNull
  public final TextView textYellow;

  /**
   * Arguments arrive in the same order bind looked the views up; swapping two of the same type
   * would still compile but wire the fields to the wrong views.
   */
  private ActivitySkinQualityReportBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDetection, @NonNull LinearLayout layoutNull,
      @NonNull NestedScrollView nestNoNull, @NonNull LinearLayout skipTypeLayoutResultBlue,
      @NonNull LinearLayout skipTypeLayoutResultGreen, @NonNull LinearLayout skipTypeLayoutResultPink,
      @NonNull LinearLayout skipTypeLayoutResultYellow, @NonNull TextView skipTypeTextResultBlue,
      @NonNull TextView skipTypeTextResultGreen, @NonNull TextView skipTypeTextResultPink,
      @NonNull TextView skipTypeTextResultYellow, @NonNull TextView textBlue,
      @NonNull TextView textGoback, @NonNull TextView textGreen, @NonNull TextView textPink,
      @NonNull TextView textTitleBlue, @NonNull TextView textTitleGreen,
      @NonNull TextView textTitlePink, @NonNull TextView textTitleYellow,
      @NonNull TextView textYellow) {
    this.rootView = rootView;
    this.buttonDetection = buttonDetection;
    this.layoutNull = layoutNull;
    this.nestNoNull = nestNoNull;
    this.skipTypeLayoutResultBlue = skipTypeLayoutResultBlue;
    this.skipTypeLayoutResultGreen = skipTypeLayoutResultGreen;
    this.skipTypeLayoutResultPink = skipTypeLayoutResultPink;
    this.skipTypeLayoutResultYellow = skipTypeLayoutResultYellow;
    this.skipTypeTextResultBlue = skipTypeTextResultBlue;
    this.skipTypeTextResultGreen = skipTypeTextResultGreen;
    this.skipTypeTextResultPink = skipTypeTextResultPink;
    this.skipTypeTextResultYellow = skipTypeTextResultYellow;
    this.textBlue = textBlue;
    this.textGoback = textGoback;
    this.textGreen = textGreen;
    this.textPink = textPink;
    this.textTitleBlue = textTitleBlue;
    this.textTitleGreen = textTitleGreen;
    this.textTitlePink = textTitlePink;
    this.textTitleYellow = textTitleYellow;
    this.textYellow = textYellow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkinQualityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkinQualityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout parameters; the tree is added to it afterwards if requested,
    // so bind always runs on the complete tree.
    View root = inflater.inflate(R.layout.activity_skin_quality_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkinQualityReportBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    // Lookups run in declaration order, so if both text_pink and text_yellow are absent the
    // message names text_pink, which is tried first.
    missingId: {
      id = R.id.button_detection;
      Button buttonDetection = rootView.findViewById(id);
      if (buttonDetection == null) {
        break missingId;
      }

      id = R.id.layout_null;
      LinearLayout layoutNull = rootView.findViewById(id);
      if (layoutNull == null) {
        break missingId;
      }

      id = R.id.nest_no_null;
      // A view under nest_no_null that is not a NestedScrollView makes this assignment throw
      // ClassCastException, not the missing-view error.
      NestedScrollView nestNoNull = rootView.findViewById(id);
      if (nestNoNull == null) {
        break missingId;
      }

      id = R.id.skip_type_layout_result_blue;
      LinearLayout skipTypeLayoutResultBlue = rootView.findViewById(id);
      if (skipTypeLayoutResultBlue == null) {
        break missingId;
      }

      id = R.id.skip_type_layout_result_green;
      LinearLayout skipTypeLayoutResultGreen = rootView.findViewById(id);
      if (skipTypeLayoutResultGreen == null) {
        break missingId;
      }

      id = R.id.skip_type_layout_result_pink;
      LinearLayout skipTypeLayoutResultPink = rootView.findViewById(id);
      if (skipTypeLayoutResultPink == null) {
        break missingId;
      }

      id = R.id.skip_type_layout_result_yellow;
      LinearLayout skipTypeLayoutResultYellow = rootView.findViewById(id);
      if (skipTypeLayoutResultYellow == null) {
        break missingId;
      }

      id = R.id.skip_type_text_result_blue;
      TextView skipTypeTextResultBlue = rootView.findViewById(id);
      if (skipTypeTextResultBlue == null) {
        break missingId;
      }

      id = R.id.skip_type_text_result_green;
      TextView skipTypeTextResultGreen = rootView.findViewById(id);
      if (skipTypeTextResultGreen == null) {
        break missingId;
      }

      id = R.id.skip_type_text_result_pink;
      TextView skipTypeTextResultPink = rootView.findViewById(id);
      if (skipTypeTextResultPink == null) {
        break missingId;
      }

      id = R.id.skip_type_text_result_yellow;
      TextView skipTypeTextResultYellow = rootView.findViewById(id);
      if (skipTypeTextResultYellow == null) {
        break missingId;
      }

      id = R.id.text_blue;
      TextView textBlue = rootView.findViewById(id);
      if (textBlue == null) {
        break missingId;
      }

      // text_goback is resolved inside this tree only, so an id of the same name in another layout
      // does not satisfy it.
      id = R.id.text_goback;
      TextView textGoback = rootView.findViewById(id);
      if (textGoback == null) {
        break missingId;
      }

      id = R.id.text_green;
      TextView textGreen = rootView.findViewById(id);
      if (textGreen == null) {
        break missingId;
      }

      id = R.id.text_pink;
      TextView textPink = rootView.findViewById(id);
      if (textPink == null) {
        break missingId;
      }

      id = R.id.text_title_blue;
      TextView textTitleBlue = rootView.findViewById(id);
      if (textTitleBlue == null) {
        break missingId;
      }

      id = R.id.text_title_green;
      TextView textTitleGreen = rootView.findViewById(id);
      if (textTitleGreen == null) {
        break missingId;
      }

      id = R.id.text_title_pink;
      TextView textTitlePink = rootView.findViewById(id);
      if (textTitlePink == null) {
        break missingId;
      }

      id = R.id.text_title_yellow;
      TextView textTitleYellow = rootView.findViewById(id);
      if (textTitleYellow == null) {
        break missingId;
      }

      id = R.id.text_yellow;
      TextView textYellow = rootView.findViewById(id);
      if (textYellow == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivitySkinQualityReportBinding((LinearLayout) rootView, buttonDetection,
          layoutNull, nestNoNull, skipTypeLayoutResultBlue, skipTypeLayoutResultGreen,
          skipTypeLayoutResultPink, skipTypeLayoutResultYellow, skipTypeTextResultBlue,
          skipTypeTextResultGreen, skipTypeTextResultPink, skipTypeTextResultYellow, textBlue,
          textGoback, textGreen, textPink, textTitleBlue, textTitleGreen, textTitlePink,
          textTitleYellow, textYellow);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
