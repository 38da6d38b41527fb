/*
 * Binds activity_agreement: a LinearLayout root holding the text_goback TextView and the
 * web_text_xy WebView. bind only records the two children, so loading content and handling clicks
 * are left to the caller through the public fields.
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

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textGoback;

  @NonNull
  public final WebView webTextXy;

  private ActivityAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView textGoback,
      @NonNull WebView webTextXy) {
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
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    // Attaching happens after inflation and before bind. bind searches only rootView's subtree, so
    // being in parent does not affect the lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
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

      return new ActivityAgreementBinding((LinearLayout) rootView, textGoback, webTextXy);
    }
    // Reached only through break. At that point id holds the last lookup tried, which is the first
    // required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
