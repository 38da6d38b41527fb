/*
 * Holds typed references to the views of the activity_prosecution layout, so callers can reach
 * each view without doing their own lookups. The inflate overloads turn the layout resource into a
 * view tree, optionally add it to a parent, and hand the root to bind. bind can also be called
 * directly on a tree inflated elsewhere. bind looks up every required id under the root, stops at
 * the first one that is absent, and either builds the binding from all the views or throws. Once
 * built, every field is final and non-null, and getRoot returns the LinearLayout at the top of the
 * tree.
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

public final class ActivityProsecutionBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It is private and reached only through getRoot, the one member
   * the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a final reference into the same tree as rootView. It is assigned
   * once in the constructor to the view that bind found for the matching id, so reading a field
   * never repeats a lookup.
   */
  @NonNull
  public final LinearLayout LinearProsecutionVisible;

  /**
   * Suffixed fields pair with ids of the same stem; for example, LinearProsecutionVisibleFive
   * holds the view found under R.id.Linear_prosecution_visible_five. Fields are listed
   * alphabetically by name, so Five comes before Four and Two comes last, not in numeric order.
   */
  @NonNull
  public final LinearLayout LinearProsecutionVisibleFive;

  @NonNull
  public final LinearLayout LinearProsecutionVisibleFour;

  @NonNull
  public final LinearLayout LinearProsecutionVisibleSeven;

  @NonNull
  public final LinearLayout LinearProsecutionVisibleSix;

  @NonNull
  public final LinearLayout LinearProsecutionVisibleThree;

  @NonNull
  public final LinearLayout LinearProsecutionVisibleTwo;

  @NonNull
  public final Button buttonListStep;

  @NonNull
  public final Button buttonListStepTwo;

  @NonNull
  public final Button buttonNextStep;

  @NonNull
  public final Button buttonNextStepTwo;

  /**
   * linearVisible and linearVisibleTwo come from their own ids, linear_visible and
   * linear_visible_two. They are separate from the LinearProsecutionVisible group, but all are
   * LinearLayouts, so the compiler would not catch one being passed in another's place.
   */
  @NonNull
  public final LinearLayout linearVisible;

  @NonNull
  public final LinearLayout linearVisibleTwo;

  /**
   * Plain references only; nothing here sets a range or progress value, so both bars start with
   * whatever the layout declares.
   */
  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final ProgressBar progressHorizontalTwo;

  /**
   * Only the list containers are bound. Nothing here attaches an adapter or layout manager, so a
   * caller must set those before any of these lists can show items.
   */
  @NonNull
  public final RecyclerView recuccephOne;

  @NonNull
  public final RecyclerView recuccephOneFive;

  @NonNull
  public final RecyclerView recuccephOneFour;

  @NonNull
  public final RecyclerView recuccephOneSeven;

  @NonNull
  public final RecyclerView recuccephOneSix;

  @NonNull
  public final RecyclerView recuccephOneThree;

  @NonNull
  public final RecyclerView recuccephOneTwo;

  @NonNull
  public final RecyclerView recycProsecution;

  @NonNull
  public final RecyclerView recycProsecutionTwo;

  @NonNull
  public final TextView textCephSkip;

  @NonNull
  public final TextView textCephSkipTwo;

  @NonNull
  public final TextView textGoback;

  @NonNull
  public final TextView textNumberOne;

  @NonNull
  public final TextView textNumberOneTwo;

  @NonNull
  public final TextView textNumberTwo;

  @NonNull
  public final TextView textNumberTwoTwo;

  @NonNull
  public final TextView textProsecutionNumber;

  @NonNull
  public final TextView textProsecutionNumberFive;

  @NonNull
  public final TextView textProsecutionNumberFour;

  @NonNull
  public final TextView textProsecutionNumberSeven;

  @NonNull
  public final TextView textProsecutionNumberSix;

  @NonNull
  public final TextView textProsecutionNumberThree;

  @NonNull
  public final TextView textProsecutionNumberTwo;

  @NonNull
  public final TextView textProsecutionTwo;

  @NonNull
  public final TextView textProsecutionVisi;

  @NonNull
  public final TextView textProsecutionVisiFive;

  @NonNull
  public final TextView textProsecutionVisiFour;

  @NonNull
  public final TextView textProsecutionVisiSeven;

  @NonNull
  public final TextView textProsecutionVisiSix;

  @NonNull
  public final TextView textProsecutionVisiThree;

  @NonNull
  public final TextView textProsecutionVisiTwo;

  /**
   * Private, so bind is the only way to create an instance, which keeps every field non-null. The
   * parameter order must match the argument list in bind exactly. Many parameters share a type, so
   * swapping two TextView arguments would still compile but would tie each field to the other's
   * view.
   */
  private ActivityProsecutionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearProsecutionVisible,
      @NonNull LinearLayout LinearProsecutionVisibleFive,
      @NonNull LinearLayout LinearProsecutionVisibleFour,
      @NonNull LinearLayout LinearProsecutionVisibleSeven,
      @NonNull LinearLayout LinearProsecutionVisibleSix,
      @NonNull LinearLayout LinearProsecutionVisibleThree,
      @NonNull LinearLayout LinearProsecutionVisibleTwo, @NonNull Button buttonListStep,
      @NonNull Button buttonListStepTwo, @NonNull Button buttonNextStep,
      @NonNull Button buttonNextStepTwo, @NonNull LinearLayout linearVisible,
      @NonNull LinearLayout linearVisibleTwo, @NonNull ProgressBar progressHorizontal,
      @NonNull ProgressBar progressHorizontalTwo, @NonNull RecyclerView recuccephOne,
      @NonNull RecyclerView recuccephOneFive, @NonNull RecyclerView recuccephOneFour,
      @NonNull RecyclerView recuccephOneSeven, @NonNull RecyclerView recuccephOneSix,
      @NonNull RecyclerView recuccephOneThree, @NonNull RecyclerView recuccephOneTwo,
      @NonNull RecyclerView recycProsecution, @NonNull RecyclerView recycProsecutionTwo,
      @NonNull TextView textCephSkip, @NonNull TextView textCephSkipTwo,
      @NonNull TextView textGoback, @NonNull TextView textNumberOne,
      @NonNull TextView textNumberOneTwo, @NonNull TextView textNumberTwo,
      @NonNull TextView textNumberTwoTwo, @NonNull TextView textProsecutionNumber,
      @NonNull TextView textProsecutionNumberFive, @NonNull TextView textProsecutionNumberFour,
      @NonNull TextView textProsecutionNumberSeven, @NonNull TextView textProsecutionNumberSix,
      @NonNull TextView textProsecutionNumberThree, @NonNull TextView textProsecutionNumberTwo,
      @NonNull TextView textProsecutionTwo, @NonNull TextView textProsecutionVisi,
      @NonNull TextView textProsecutionVisiFive, @NonNull TextView textProsecutionVisiFour,
      @NonNull TextView textProsecutionVisiSeven, @NonNull TextView textProsecutionVisiSix,
      @NonNull TextView textProsecutionVisiThree, @NonNull TextView textProsecutionVisiTwo) {
    // Only reference assignments. The constructor makes no lookups or checks of its own and relies
    // on bind having confirmed that every view exists.
    this.rootView = rootView;
    this.LinearProsecutionVisible = LinearProsecutionVisible;
    this.LinearProsecutionVisibleFive = LinearProsecutionVisibleFive;
    this.LinearProsecutionVisibleFour = LinearProsecutionVisibleFour;
    this.LinearProsecutionVisibleSeven = LinearProsecutionVisibleSeven;
    this.LinearProsecutionVisibleSix = LinearProsecutionVisibleSix;
    this.LinearProsecutionVisibleThree = LinearProsecutionVisibleThree;
    this.LinearProsecutionVisibleTwo = LinearProsecutionVisibleTwo;
    this.buttonListStep = buttonListStep;
    this.buttonListStepTwo = buttonListStepTwo;
    this.buttonNextStep = buttonNextStep;
    this.buttonNextStepTwo = buttonNextStepTwo;
    this.linearVisible = linearVisible;
    this.linearVisibleTwo = linearVisibleTwo;
    this.progressHorizontal = progressHorizontal;
    this.progressHorizontalTwo = progressHorizontalTwo;
    this.recuccephOne = recuccephOne;
    this.recuccephOneFive = recuccephOneFive;
    this.recuccephOneFour = recuccephOneFour;
    this.recuccephOneSeven = recuccephOneSeven;
    this.recuccephOneSix = recuccephOneSix;
    this.recuccephOneThree = recuccephOneThree;
    this.recuccephOneTwo = recuccephOneTwo;
    this.recycProsecution = recycProsecution;
    this.recycProsecutionTwo = recycProsecutionTwo;
    this.textCephSkip = textCephSkip;
    this.textCephSkipTwo = textCephSkipTwo;
    this.textGoback = textGoback;
    this.textNumberOne = textNumberOne;
    this.textNumberOneTwo = textNumberOneTwo;
    this.textNumberTwo = textNumberTwo;
    this.textNumberTwoTwo = textNumberTwoTwo;
    this.textProsecutionNumber = textProsecutionNumber;
    this.textProsecutionNumberFive = textProsecutionNumberFive;
    this.textProsecutionNumberFour = textProsecutionNumberFour;
    this.textProsecutionNumberSeven = textProsecutionNumberSeven;
    this.textProsecutionNumberSix = textProsecutionNumberSix;
    this.textProsecutionNumberThree = textProsecutionNumberThree;
    this.textProsecutionNumberTwo = textProsecutionNumberTwo;
    this.textProsecutionTwo = textProsecutionTwo;
    this.textProsecutionVisi = textProsecutionVisi;
    this.textProsecutionVisiFive = textProsecutionVisiFive;
    this.textProsecutionVisiFour = textProsecutionVisiFour;
    this.textProsecutionVisiSeven = textProsecutionVisiSeven;
    this.textProsecutionVisiSix = textProsecutionVisiSix;
    this.textProsecutionVisiThree = textProsecutionVisiThree;
    this.textProsecutionVisiTwo = textProsecutionVisiTwo;
  }

  /**
   * Returns the same object bind received as rootView and cast to LinearLayout. This is the view a
   * caller puts on screen, for example by passing it to an activity's setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root is not attached, and with no parent the
   * inflater cannot build LayoutParams from the root's layout_width and layout_height until the
   * view is later added somewhere.
   */
  @NonNull
  public static ActivityProsecutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent may be null and is used only while inflating.
   */
  @NonNull
  public static ActivityProsecutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so parent only supplies matching
    // LayoutParams. The returned view is then the layout's own top view rather than the parent,
    // which bind needs because it casts that view to LinearLayout.
    View root = inflater.inflate(R.layout.activity_prosecution, parent, false);
    if (attachToParent) {
      // Adding the view by hand gives the same tree that attachToRoot true would, while root still
      // refers to the layout's top view.
      parent.addView(root);
    }
    // Returns the binding or lets bind's exception through. If attachToParent was true, the root
    // stays inside parent even when bind throws, because addView ran first.
    return bind(root);
  }

  /**
   * Accepts a root inflated from activity_prosecution by any means, but that root must be a
   * LinearLayout. The final constructor call casts it, so another root type fails with
   * ClassCastException only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityProsecutionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    // The block ends in a return, so control reaches the lines after it only through a break. At
    // that point id holds an id whose lookup gave null.
    missingId: {
      // id is set before each lookup, so whenever a break happens it already names the view that
      // failed.
      id = R.id.Linear_prosecution_visible;
      // findViewById searches rootView and all its descendants. Assigning the result to a
      // LinearLayout variable casts it, so a view that exists under this id with another type
      // throws ClassCastException here instead of being reported as missing.
      LinearLayout LinearProsecutionVisible = rootView.findViewById(id);
      // Null means no view under rootView carries this id. Every field is required, so one absence
      // stops the whole bind.
      if (LinearProsecutionVisible == null) {
        break missingId;
      }

      id = R.id.Linear_prosecution_visible_five;
      LinearLayout LinearProsecutionVisibleFive = rootView.findViewById(id);
      if (LinearProsecutionVisibleFive == null) {
        break missingId;
      }

      id = R.id.Linear_prosecution_visible_four;
      LinearLayout LinearProsecutionVisibleFour = rootView.findViewById(id);
      if (LinearProsecutionVisibleFour == null) {
        break missingId;
      }

      id = R.id.Linear_prosecution_visible_seven;
      LinearLayout LinearProsecutionVisibleSeven = rootView.findViewById(id);
      if (LinearProsecutionVisibleSeven == null) {
        break missingId;
      }

      id = R.id.Linear_prosecution_visible_six;
      LinearLayout LinearProsecutionVisibleSix = rootView.findViewById(id);
      if (LinearProsecutionVisibleSix == null) {
        break missingId;
      }

      id = R.id.Linear_prosecution_visible_three;
      LinearLayout LinearProsecutionVisibleThree = rootView.findViewById(id);
      if (LinearProsecutionVisibleThree == null) {
        break missingId;
      }

      id = R.id.Linear_prosecution_visible_two;
      LinearLayout LinearProsecutionVisibleTwo = rootView.findViewById(id);
      if (LinearProsecutionVisibleTwo == null) {
        break missingId;
      }

      id = R.id.button_list_step;
      Button buttonListStep = rootView.findViewById(id);
      if (buttonListStep == null) {
        break missingId;
      }

      id = R.id.button_list_step_two;
      Button buttonListStepTwo = rootView.findViewById(id);
      if (buttonListStepTwo == null) {
        break missingId;
      }

      // Worked example: if the tree holds every view except button_next_step, the seven
      // Linear_prosecution_visible lookups and both button_list_step lookups succeed. id is then
      // set to R.id.button_next_step, this tenth lookup returns null, and the exception names that
      // id. Views later in the sequence are never looked up.
      id = R.id.button_next_step;
      Button buttonNextStep = rootView.findViewById(id);
      if (buttonNextStep == null) {
        break missingId;
      }

      id = R.id.button_next_step_two;
      Button buttonNextStepTwo = rootView.findViewById(id);
      if (buttonNextStepTwo == null) {
        break missingId;
      }

      id = R.id.linear_visible;
      LinearLayout linearVisible = rootView.findViewById(id);
      if (linearVisible == null) {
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

      id = R.id.progress_horizontal_two;
      ProgressBar progressHorizontalTwo = rootView.findViewById(id);
      if (progressHorizontalTwo == null) {
        break missingId;
      }

      id = R.id.recucceph_one;
      RecyclerView recuccephOne = rootView.findViewById(id);
      if (recuccephOne == null) {
        break missingId;
      }

      id = R.id.recucceph_one_five;
      RecyclerView recuccephOneFive = rootView.findViewById(id);
      if (recuccephOneFive == null) {
        break missingId;
      }

      id = R.id.recucceph_one_four;
      RecyclerView recuccephOneFour = rootView.findViewById(id);
      if (recuccephOneFour == null) {
        break missingId;
      }

      id = R.id.recucceph_one_seven;
      RecyclerView recuccephOneSeven = rootView.findViewById(id);
      if (recuccephOneSeven == null) {
        break missingId;
      }

      id = R.id.recucceph_one_six;
      RecyclerView recuccephOneSix = rootView.findViewById(id);
      if (recuccephOneSix == null) {
        break missingId;
      }

      id = R.id.recucceph_one_three;
      RecyclerView recuccephOneThree = rootView.findViewById(id);
      if (recuccephOneThree == null) {
        break missingId;
      }

      id = R.id.recucceph_one_two;
      RecyclerView recuccephOneTwo = rootView.findViewById(id);
      if (recuccephOneTwo == null) {
        break missingId;
      }

      // If two views in the tree share an id, findViewById returns the first one met in its
      // traversal, so only that one is bound to the field.
      id = R.id.recyc_prosecution;
      RecyclerView recycProsecution = rootView.findViewById(id);
      if (recycProsecution == null) {
        break missingId;
      }

      id = R.id.recyc_prosecution_two;
      RecyclerView recycProsecutionTwo = rootView.findViewById(id);
      if (recycProsecutionTwo == null) {
        break missingId;
      }

      id = R.id.text_ceph_skip;
      TextView textCephSkip = rootView.findViewById(id);
      if (textCephSkip == null) {
        break missingId;
      }

      id = R.id.text_ceph_skip_two;
      TextView textCephSkipTwo = rootView.findViewById(id);
      if (textCephSkipTwo == null) {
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

      id = R.id.text_number_one_two;
      TextView textNumberOneTwo = rootView.findViewById(id);
      if (textNumberOneTwo == null) {
        break missingId;
      }

      id = R.id.text_number_two;
      TextView textNumberTwo = rootView.findViewById(id);
      if (textNumberTwo == null) {
        break missingId;
      }

      id = R.id.text_number_two_two;
      TextView textNumberTwoTwo = rootView.findViewById(id);
      if (textNumberTwoTwo == null) {
        break missingId;
      }

      id = R.id.text_prosecution_number;
      TextView textProsecutionNumber = rootView.findViewById(id);
      if (textProsecutionNumber == null) {
        break missingId;
      }

      id = R.id.text_prosecution_number_five;
      TextView textProsecutionNumberFive = rootView.findViewById(id);
      if (textProsecutionNumberFive == null) {
        break missingId;
      }

      id = R.id.text_prosecution_number_four;
      TextView textProsecutionNumberFour = rootView.findViewById(id);
      if (textProsecutionNumberFour == null) {
        break missingId;
      }

      id = R.id.text_prosecution_number_seven;
      TextView textProsecutionNumberSeven = rootView.findViewById(id);
      if (textProsecutionNumberSeven == null) {
        break missingId;
      }

      id = R.id.text_prosecution_number_six;
      TextView textProsecutionNumberSix = rootView.findViewById(id);
      if (textProsecutionNumberSix == null) {
        break missingId;
      }

      id = R.id.text_prosecution_number_three;
      TextView textProsecutionNumberThree = rootView.findViewById(id);
      if (textProsecutionNumberThree == null) {
        break missingId;
      }

      id = R.id.text_prosecution_number_two;
      TextView textProsecutionNumberTwo = rootView.findViewById(id);
      if (textProsecutionNumberTwo == null) {
        break missingId;
      }

      id = R.id.text_prosecution_two;
      TextView textProsecutionTwo = rootView.findViewById(id);
      if (textProsecutionTwo == null) {
        break missingId;
      }

      id = R.id.text_prosecution_visi;
      TextView textProsecutionVisi = rootView.findViewById(id);
      if (textProsecutionVisi == null) {
        break missingId;
      }

      id = R.id.text_prosecution_visi_five;
      TextView textProsecutionVisiFive = rootView.findViewById(id);
      if (textProsecutionVisiFive == null) {
        break missingId;
      }

      id = R.id.text_prosecution_visi_four;
      TextView textProsecutionVisiFour = rootView.findViewById(id);
      if (textProsecutionVisiFour == null) {
        break missingId;
      }

      id = R.id.text_prosecution_visi_seven;
      TextView textProsecutionVisiSeven = rootView.findViewById(id);
      if (textProsecutionVisiSeven == null) {
        break missingId;
      }

      id = R.id.text_prosecution_visi_six;
      TextView textProsecutionVisiSix = rootView.findViewById(id);
      if (textProsecutionVisiSix == null) {
        break missingId;
      }

      id = R.id.text_prosecution_visi_three;
      TextView textProsecutionVisiThree = rootView.findViewById(id);
      if (textProsecutionVisiThree == null) {
        break missingId;
      }

      id = R.id.text_prosecution_visi_two;
      TextView textProsecutionVisiTwo = rootView.findViewById(id);
      if (textProsecutionVisiTwo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments mirror the constructor parameters one
      // for one, so adding a view means adding it at the same position in the fields, the
      // constructor, its assignments and this call.
      return new ActivityProsecutionBinding((LinearLayout) rootView, LinearProsecutionVisible,
          LinearProsecutionVisibleFive, LinearProsecutionVisibleFour, LinearProsecutionVisibleSeven,
          LinearProsecutionVisibleSix, LinearProsecutionVisibleThree, LinearProsecutionVisibleTwo,
          buttonListStep, buttonListStepTwo, buttonNextStep, buttonNextStepTwo, linearVisible,
          linearVisibleTwo, progressHorizontal, progressHorizontalTwo, recuccephOne,
          recuccephOneFive, recuccephOneFour, recuccephOneSeven, recuccephOneSix,
          recuccephOneThree, recuccephOneTwo, recycProsecution, recycProsecutionTwo,
          textCephSkip, textCephSkipTwo, textGoback, textNumberOne, textNumberOneTwo,
          textNumberTwo, textNumberTwoTwo, textProsecutionNumber, textProsecutionNumberFive,
          textProsecutionNumberFour, textProsecutionNumberSeven, textProsecutionNumberSix,
          textProsecutionNumberThree, textProsecutionNumberTwo, textProsecutionTwo,
          textProsecutionVisi, textProsecutionVisiFive, textProsecutionVisiFour,
          textProsecutionVisiSeven, textProsecutionVisiSix, textProsecutionVisiThree,
          textProsecutionVisiTwo);
    }
    // getResourceName yields the full "package:type/entry" form, which names the missing view in
    // the message. For R.id.text_goback this is com.elvera.myapplication:id/text_goback.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind are not forced to catch
    // it. The message is the fixed prefix followed by the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
