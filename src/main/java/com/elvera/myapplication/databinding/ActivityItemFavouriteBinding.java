/*
 * Binds the activity_item_favourite layout and gives typed access to a Button, three TextViews and
 * two nested LinearLayouts under the LinearLayout root. inflate creates the tree and can add it to
 * a parent. bind then runs six ID lookups, in the order the fields are declared, and builds the
 * holder only if all of them succeed. A failed lookup ends binding at once with a
 * NullPointerException naming the missing ID, so a holder with null fields is never returned.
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

public final class ActivityItemFavouriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAttention;

  @NonNull
  public final TextView favouriterTextEname;

  @NonNull
  public final TextView favouriterTextName;

  @NonNull
  public final TextView favouriterTextOname;

  /**
   * Typed as LinearLayout in both the field and the lookup, so the view with ID text_particulars
   * must be a LinearLayout or the typed assignment fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout textParticulars;

  @NonNull
  public final LinearLayout visibleLayout;

  /**
   * Private, so the only way to get an instance is through bind, after all six views have been
   * checked.
   */
  private ActivityItemFavouriteBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAttention, @NonNull TextView favouriterTextEname,
      @NonNull TextView favouriterTextName, @NonNull TextView favouriterTextOname,
      @NonNull LinearLayout textParticulars, @NonNull LinearLayout visibleLayout) {
    this.rootView = rootView;
    this.buttonAttention = buttonAttention;
    this.favouriterTextEname = favouriterTextEname;
    this.favouriterTextName = favouriterTextName;
    this.favouriterTextOname = favouriterTextOname;
    this.textParticulars = textParticulars;
    this.visibleLayout = visibleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here, and attaching, if requested, follows as a
    // separate step.
    View root = inflater.inflate(R.layout.activity_item_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemFavouriteBinding bind(@NonNull View rootView) {
    int id;
    // Six checks run in sequence: button_attention, favouriter_text_ename, favouriter_text_name,
    // favouriter_text_oname, text_particulars, visible_layout. A missing favouriter_text_name, for
    // instance, stops the block with id set to that ID and leaves the last three unsearched.
    missingId: {
      id = R.id.button_attention;
      Button buttonAttention = rootView.findViewById(id);
      if (buttonAttention == null) {
        break missingId;
      }

      id = R.id.favouriter_text_ename;
      TextView favouriterTextEname = rootView.findViewById(id);
      if (favouriterTextEname == null) {
        break missingId;
      }

      id = R.id.favouriter_text_name;
      TextView favouriterTextName = rootView.findViewById(id);
      if (favouriterTextName == null) {
        break missingId;
      }

      id = R.id.favouriter_text_oname;
      TextView favouriterTextOname = rootView.findViewById(id);
      if (favouriterTextOname == null) {
        break missingId;
      }

      id = R.id.text_particulars;
      LinearLayout textParticulars = rootView.findViewById(id);
      if (textParticulars == null) {
        break missingId;
      }

      id = R.id.visible_layout;
      LinearLayout visibleLayout = rootView.findViewById(id);
      if (visibleLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Because the three TextViews share
      // a type, swapping two of them would still compile but would bind the wrong views.
      return new ActivityItemFavouriteBinding((LinearLayout) rootView, buttonAttention,
          favouriterTextEname, favouriterTextName, favouriterTextOname, textParticulars,
          visibleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
