/*
 * Binds the prosecution_item_part layout, whose LinearLayout root has no child views referenced
 * here, so the binding exposes only the root. Both inflate overloads inflate without attaching,
 * add the root to the parent if asked, then call bind.
 */
package com.elvera.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvera.myapplication.R;

public final class ProsecutionItemPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ProsecutionItemPartBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProsecutionItemPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProsecutionItemPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prosecution_item_part, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProsecutionItemPartBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here would dereference rootView. Without this check, a
    // null root would pass the cast and be stored without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProsecutionItemPartBinding((LinearLayout) rootView);
  }
}
