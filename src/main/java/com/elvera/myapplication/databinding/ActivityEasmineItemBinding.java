/*
 * Wraps an inflated activity_easmine_item layout, whose root must be a LinearLayout, and keeps
 * direct references to its four children so callers do not have to look them up again. Both
 * inflate overloads lead into bind, which finds each child by ID in a fixed order and builds a
 * holder whose fields are all final. getRoot returns that same root so the caller can place it on
 * screen.
 */
package com.elvera.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvera.myapplication.R;

public final class ActivityEasmineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView easmineTextAssignTime;

  @NonNull
  public final TextView easmineTextDetailpage;

  @NonNull
  public final ImageView easmineTextPicturePath;

  @NonNull
  public final TextView textZhusu;

  private ActivityEasmineItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView easmineTextAssignTime, @NonNull TextView easmineTextDetailpage,
      @NonNull ImageView easmineTextPicturePath, @NonNull TextView textZhusu) {
    this.rootView = rootView;
    this.easmineTextAssignTime = easmineTextAssignTime;
    this.easmineTextDetailpage = easmineTextDetailpage;
    this.easmineTextPicturePath = easmineTextPicturePath;
    this.textZhusu = textZhusu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEasmineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container-specific layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEasmineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always false here and is done separately below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_easmine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEasmineItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id naming the first
    // view that was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.easmine_text_assignTime;
      TextView easmineTextAssignTime = rootView.findViewById(id);
      if (easmineTextAssignTime == null) {
        break missingId;
      }

      id = R.id.easmine_text_detailpage;
      TextView easmineTextDetailpage = rootView.findViewById(id);
      if (easmineTextDetailpage == null) {
        break missingId;
      }

      id = R.id.easmine_text_picturePath;
      ImageView easmineTextPicturePath = rootView.findViewById(id);
      if (easmineTextPicturePath == null) {
        break missingId;
      }

      id = R.id.text_zhusu;
      TextView textZhusu = rootView.findViewById(id);
      if (textZhusu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, even when all
      // four children were found.
      return new ActivityEasmineItemBinding((LinearLayout) rootView, easmineTextAssignTime,
          easmineTextDetailpage, easmineTextPicturePath, textZhusu);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
