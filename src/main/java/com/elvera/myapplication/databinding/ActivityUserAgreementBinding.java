/*
 * Gives typed access to the activity_user_agreement layout, which must contain a TextView under
 * text_goback and a WebView under web_text_xy. inflate builds the tree and passes its root to
 * bind. bind checks both ids and either returns the binding or throws NullPointerException naming
 * the missing one.
 */
package com.elvera.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvera.myapplication.R;

public final class ActivityUserAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textGoback;

  /**
   * Only the reference is held; the binding loads no content and changes no WebView settings.
   */
  @NonNull
  public final WebView webTextXy;

  private ActivityUserAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textGoback, @NonNull WebView webTextXy) {
    this.rootView = rootView;
    this.textGoback = textGoback;
    this.webTextXy = webTextXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout parameters; the view is added to it afterwards when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing id is reported.
    int id;
    // If both views are absent, text_goback is reported because it is checked first.
    missingId: {
      id = R.id.text_goback;
      TextView textGoback = rootView.findViewById(id);
      if (textGoback == null) {
        break missingId;
      }

      id = R.id.web_text_xy;
      WebView webTextXy = rootView.findViewById(id);
      if (webTextXy == null) {
        break missingId;
      }

      return new ActivityUserAgreementBinding((LinearLayout) rootView, textGoback, webTextXy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
