/*
 * Binds the skintypetwo_dialog layout, a LinearLayout root with one required TextView under the id
 * course_gif. The inflate overloads inflate detached, attach on request and then call bind, which
 * either wraps the root and that view or throws naming the missing id.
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

public final class SkintypetwoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseGif;

  private SkintypetwoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView courseGif) {
    this.rootView = rootView;
    this.courseGif = courseGif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkintypetwoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkintypetwoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.skintypetwo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkintypetwoDialogBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.course_gif;
      // The lookup result is cast to TextView on assignment. An ImageView with this id, as
      // SkintypeDialogBinding expects, would throw ClassCastException here rather than take the
      // missing-view path.
      TextView courseGif = rootView.findViewById(id);
      if (courseGif == null) {
        break missingId;
      }

      return new SkintypetwoDialogBinding((LinearLayout) rootView, courseGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
