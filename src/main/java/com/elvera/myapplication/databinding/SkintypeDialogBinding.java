/*
 * Binds the skintype_dialog layout: a LinearLayout root holding a single required ImageView.
 * inflate inflates detached, attaches to the parent only on request and delegates to bind, which
 * throws with the view's resource name if course_gif is absent.
 */
package com.elvera.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvera.myapplication.R;

public final class SkintypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView courseGif;

  private SkintypeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView courseGif) {
    this.rootView = rootView;
    this.courseGif = courseGif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkintypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkintypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The null parent passed by the one-argument overload leaves the root with no layout params
    // taken from a parent.
    View root = inflater.inflate(R.layout.skintype_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkintypeDialogBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.course_gif;
      // The ImageView type is fixed here, while SkintypetwoDialogBinding reads the same id as a
      // TextView. Each layout must declare the type its own binding expects.
      ImageView courseGif = rootView.findViewById(id);
      if (courseGif == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new SkintypeDialogBinding((LinearLayout) rootView, courseGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
