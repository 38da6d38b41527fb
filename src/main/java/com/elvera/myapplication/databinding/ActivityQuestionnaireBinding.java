/*
 * Gives typed access to the views of the activity_questionnaire layout through the same path as
 * the prosecution binding: inflate builds the tree, then bind looks up each required id under the
 * root. bind either returns a binding holding all the views or throws, naming the first absent id.
 */
package com.elvera.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvera.myapplication.R;

public final class ActivityQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonListStep;

  @NonNull
  public final Button buttonNextStep;

  @NonNull
  public final LinearLayout layoutAndroidVisibiity;

  @NonNull
  public final LinearLayout linearVisibleTwo;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final RecyclerView recycProsecution;

  @NonNull
  public final TextView textGoback;

  @NonNull
  public final TextView textNumberOne;

  @NonNull
  public final TextView textNumberTwo;

  @NonNull
  public final TextView titleNume;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Parameters follow
   * the same order as bind's final call, and several are TextViews, so a swapped argument would
   * compile yet bind the wrong view.
   */
  private ActivityQuestionnaireBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonListStep, @NonNull Button buttonNextStep,
      @NonNull LinearLayout layoutAndroidVisibiity, @NonNull LinearLayout linearVisibleTwo,
      @NonNull ProgressBar progressHorizontal, @NonNull RecyclerView recycProsecution,
      @NonNull TextView textGoback, @NonNull TextView textNumberOne,
      @NonNull TextView textNumberTwo, @NonNull TextView titleNume,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonListStep = buttonListStep;
    this.buttonNextStep = buttonNextStep;
    this.layoutAndroidVisibiity = layoutAndroidVisibiity;
    this.linearVisibleTwo = linearVisibleTwo;
    this.progressHorizontal = progressHorizontal;
    this.recycProsecution = recycProsecution;
    this.textGoback = textGoback;
    this.textNumberOne = textNumberOne;
    this.textNumberTwo = textNumberTwo;
    this.titleNume = titleNume;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the layout's own LinearLayout, which bind
    // casts, and parent only supplies LayoutParams. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent was true, the root remains in parent even if bind throws, because
    // addView has already run.
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionnaireBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Some ids here, such as button_list_step, recyc_prosecution and text_goback, are the same
      // R.id constants the prosecution binding uses. Each lookup searches only the tree under
      // rootView, so they resolve to this layout's views.
      id = R.id.button_list_step;
      // The typed assignment casts the result, so a view of the wrong type under an expected id
      // throws ClassCastException here instead of taking the missing-view path.
      Button buttonListStep = rootView.findViewById(id);
      if (buttonListStep == null) {
        break missingId;
      }

      id = R.id.button_next_step;
      Button buttonNextStep = rootView.findViewById(id);
      if (buttonNextStep == null) {
        break missingId;
      }

      id = R.id.layout_android_visibiity;
      LinearLayout layoutAndroidVisibiity = rootView.findViewById(id);
      if (layoutAndroidVisibiity == null) {
        break missingId;
      }

      id = R.id.linear_visible_two;
      LinearLayout linearVisibleTwo = rootView.findViewById(id);
      if (linearVisibleTwo == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      ProgressBar progressHorizontal = rootView.findViewById(id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.recyc_prosecution;
      RecyclerView recycProsecution = rootView.findViewById(id);
      if (recycProsecution == null) {
        break missingId;
      }

      id = R.id.text_goback;
      TextView textGoback = rootView.findViewById(id);
      if (textGoback == null) {
        break missingId;
      }

      id = R.id.text_number_one;
      TextView textNumberOne = rootView.findViewById(id);
      if (textNumberOne == null) {
        break missingId;
      }

      id = R.id.text_number_two;
      TextView textNumberTwo = rootView.findViewById(id);
      if (textNumberTwo == null) {
        break missingId;
      }

      id = R.id.title_nume;
      TextView titleNume = rootView.findViewById(id);
      if (titleNume == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a LinearLayout fails at this
      // cast.
      return new ActivityQuestionnaireBinding((LinearLayout) rootView, buttonListStep,
          buttonNextStep, layoutAndroidVisibiity, linearVisibleTwo, progressHorizontal,
          recycProsecution, textGoback, textNumberOne, textNumberTwo, titleNume, titleText);
    }
    // Reached only through a break, so id is the first id, in the order above, whose lookup
    // returned null. For example, with both text_goback and title_text absent, text_goback is
    // reported because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding. The message carries the full resource name,
    // such as com.elvera.myapplication:id/title_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
