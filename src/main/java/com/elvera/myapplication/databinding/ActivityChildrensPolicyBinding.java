/*
 * Binds activity_childrens_policy, which needs the same two ids as the agreement layout,
 * text_goback and web_text_xy, under a LinearLayout root. bind accepts any LinearLayout root that
 * contains both ids, including a tree inflated from a different layout with matching ids.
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

public final class ActivityChildrensPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textGoback;

  @NonNull
  public final WebView webTextXy;

  private ActivityChildrensPolicyBinding(@NonNull LinearLayout rootView,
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
  public static ActivityChildrensPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildrensPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the only layout this class inflates. The one-argument overload reaches this line
    // with a null parent and attachToParent false.
    View root = inflater.inflate(R.layout.activity_childrens_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildrensPolicyBinding bind(@NonNull View rootView) {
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

      // Reached only when both lookups returned non-null, so the @NonNull fields hold for the
      // whole life of the object.
      return new ActivityChildrensPolicyBinding((LinearLayout) rootView, textGoback, webTextXy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
