/*
 * Binds the pxb_dialog layout: a LinearLayout root with one Button and four TextViews, exposed as
 * final public fields. inflate always inflates detached, adds the root to the parent when asked,
 * and hands it to bind. bind looks up the five views one at a time and either returns a binding
 * holding all of them or throws, naming the first id it could not find.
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

public final class PxbDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAnewCamera;

  @NonNull
  public final TextView buttonAtonceCamera;

  @NonNull
  public final TextView textButtoEt;

  @NonNull
  public final TextView textButtoXy;

  @NonNull
  public final TextView textButtoYh;

  private PxbDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonAnewCamera,
      @NonNull TextView buttonAtonceCamera, @NonNull TextView textButtoEt,
      @NonNull TextView textButtoXy, @NonNull TextView textButtoYh) {
    this.rootView = rootView;
    this.buttonAnewCamera = buttonAnewCamera;
    this.buttonAtonceCamera = buttonAtonceCamera;
    this.textButtoEt = textButtoEt;
    this.textButtoXy = textButtoXy;
    this.textButtoYh = textButtoYh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PxbDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PxbDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pxb_dialog, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must also pass a parent; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PxbDialogBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required view is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that failed. For
      // example, if only text_butto_xy is absent, the first three lookups succeed, text_butto_yh
      // is never searched and the message names text_butto_xy.
      id = R.id.button_anew_Camera;
      // findViewById searches the root and its descendants. A view with this id whose type is not
      // Button throws ClassCastException on assignment.
      Button buttonAnewCamera = rootView.findViewById(id);
      if (buttonAnewCamera == null) {
        break missingId;
      }

      id = R.id.button_atonce_Camera;
      TextView buttonAtonceCamera = rootView.findViewById(id);
      if (buttonAtonceCamera == null) {
        break missingId;
      }

      id = R.id.text_butto_et;
      TextView textButtoEt = rootView.findViewById(id);
      if (textButtoEt == null) {
        break missingId;
      }

      id = R.id.text_butto_xy;
      TextView textButtoXy = rootView.findViewById(id);
      if (textButtoXy == null) {
        break missingId;
      }

      id = R.id.text_butto_yh;
      TextView textButtoYh = rootView.findViewById(id);
      if (textButtoYh == null) {
        break missingId;
      }

      return new PxbDialogBinding((LinearLayout) rootView, buttonAnewCamera, buttonAtonceCamera,
          textButtoEt, textButtoXy, textButtoYh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
