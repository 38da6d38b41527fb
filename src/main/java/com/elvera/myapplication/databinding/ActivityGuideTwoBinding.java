/*
 * Binds the activity_guide_two layout and exposes five rex TextViews plus a text_goback TextView
 * under a LinearLayout root. inflate creates the view tree, optionally attaches it, and passes it
 * to bind. bind resolves all six children in a set order and returns a holder only when every one
 * is present. The holder's fields are final, so binding a different view means creating a new
 * instance through bind.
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

public final class ActivityGuideTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rexText;

  @NonNull
  public final TextView rexTextFive;

  @NonNull
  public final TextView rexTextFour;

  @NonNull
  public final TextView rexTextThree;

  @NonNull
  public final TextView rexTextTwo;

  @NonNull
  public final TextView textGoback;

  /**
   * Private, so instances are created only by bind, after every argument has been checked against
   * null.
   */
  private ActivityGuideTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView rexText,
      @NonNull TextView rexTextFive, @NonNull TextView rexTextFour,
      @NonNull TextView rexTextThree, @NonNull TextView rexTextTwo, @NonNull TextView textGoback) {
    this.rootView = rootView;
    this.rexText = rexText;
    this.rexTextFive = rexTextFive;
    this.rexTextFour = rexTextFour;
    this.rexTextThree = rexTextThree;
    this.rexTextTwo = rexTextTwo;
    this.textGoback = textGoback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point. Any attaching happens in the
    // next step.
    View root = inflater.inflate(R.layout.activity_guide_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideTwoBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is rex_text, rex_text_five, rex_text_four, rex_text_three, rex_text_two,
    // text_goback, which is not numeric order. If both rex_text_two and rex_text_four were
    // missing, the message would name rex_text_four, because it is checked first.
    missingId: {
      id = R.id.rex_text;
      TextView rexText = rootView.findViewById(id);
      if (rexText == null) {
        break missingId;
      }

      id = R.id.rex_text_five;
      TextView rexTextFive = rootView.findViewById(id);
      if (rexTextFive == null) {
        break missingId;
      }

      id = R.id.rex_text_four;
      TextView rexTextFour = rootView.findViewById(id);
      if (rexTextFour == null) {
        break missingId;
      }

      id = R.id.rex_text_three;
      TextView rexTextThree = rootView.findViewById(id);
      if (rexTextThree == null) {
        break missingId;
      }

      id = R.id.rex_text_two;
      TextView rexTextTwo = rootView.findViewById(id);
      if (rexTextTwo == null) {
        break missingId;
      }

      id = R.id.text_goback;
      TextView textGoback = rootView.findViewById(id);
      if (textGoback == null) {
        break missingId;
      }

      return new ActivityGuideTwoBinding((LinearLayout) rootView, rexText, rexTextFive, rexTextFour,
          rexTextThree, rexTextTwo, textGoback);
    }
    // id holds the value assigned just before the failing lookup, which is what makes the reported
    // name match the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
