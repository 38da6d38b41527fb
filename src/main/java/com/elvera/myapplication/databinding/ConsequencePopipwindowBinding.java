/*
 * Collects the four Buttons of the consequence_popipwindow layout under a LinearLayout root:
 * popu_button_no, popu_button_no_two, popu_button_yes and popu_button_yes_two. bind resolves them
 * in that fixed order inside a labeled block and constructs the holder only when all four exist.
 * Otherwise control leaves the block and the missing id is reported.
 */
package com.elvera.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvera.myapplication.R;

public final class ConsequencePopipwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button popuButtonNo;

  @NonNull
  public final Button popuButtonNoTwo;

  @NonNull
  public final Button popuButtonYes;

  @NonNull
  public final Button popuButtonYesTwo;

  private ConsequencePopipwindowBinding(@NonNull LinearLayout rootView,
      @NonNull Button popuButtonNo, @NonNull Button popuButtonNoTwo, @NonNull Button popuButtonYes,
      @NonNull Button popuButtonYesTwo) {
    this.rootView = rootView;
    this.popuButtonNo = popuButtonNo;
    this.popuButtonNoTwo = popuButtonNoTwo;
    this.popuButtonYes = popuButtonYes;
    this.popuButtonYesTwo = popuButtonYesTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsequencePopipwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsequencePopipwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the inflated root layout params that match that container, even when
    // it is not attached here.
    View root = inflater.inflate(R.layout.consequence_popipwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsequencePopipwindowBinding bind(@NonNull View rootView) {
    int id;
    // break missingId skips the return and lands on the throw after the block, carrying whatever
    // id was last assigned.
    missingId: {
      id = R.id.popu_button_no;
      Button popuButtonNo = rootView.findViewById(id);
      if (popuButtonNo == null) {
        break missingId;
      }

      id = R.id.popu_button_no_two;
      Button popuButtonNoTwo = rootView.findViewById(id);
      if (popuButtonNoTwo == null) {
        break missingId;
      }

      id = R.id.popu_button_yes;
      Button popuButtonYes = rootView.findViewById(id);
      if (popuButtonYes == null) {
        break missingId;
      }

      // Example: if the first three buttons exist and popu_button_yes_two does not, id is
      // R.id.popu_button_yes_two at the break and the three buttons already found are discarded.
      id = R.id.popu_button_yes_two;
      Button popuButtonYesTwo = rootView.findViewById(id);
      if (popuButtonYesTwo == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails here with
      // ClassCastException.
      return new ConsequencePopipwindowBinding((LinearLayout) rootView, popuButtonNo,
          popuButtonNoTwo, popuButtonYes, popuButtonYesTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
