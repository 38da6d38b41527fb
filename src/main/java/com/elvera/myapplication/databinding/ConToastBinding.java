/*
 * Binds the con_toast layout, a LinearLayout holding an ImageView with id imageView and a TextView
 * with id message, and keeps them in final fields for direct use. The inflate overloads create the
 * view tree and bind validates it, so a returned instance holds non-null references to both views.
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

public final class ConToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView message;

  private ConToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.con_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only after imageView was found; if message is absent, id now holds R.id.message,
      // so the error names message and not imageView.
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      return new ConToastBinding((LinearLayout) rootView, imageView, message);
    }
    // getResourceName turns the numeric id back into its package-qualified resource name, so the
    // error reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
