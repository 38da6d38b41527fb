/*
 * Holds typed references into activity_activit_ourselves: a LinearLayout root with four nested
 * LinearLayout entries and a text_goback TextView. inflate builds the tree and hands it to bind.
 * bind can also be called directly on a root inflated elsewhere, as long as that root is a
 * LinearLayout that holds all five ids. The object only stores references, so text or listeners
 * set through it act on the views in that tree.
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

public final class ActivityActivitOurselvesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentLinearAgreement;

  @NonNull
  public final LinearLayout fragmentLinearAuthorityManagement;

  @NonNull
  public final LinearLayout fragmentLinearChildrensPolicy;

  @NonNull
  public final LinearLayout fragmentLinearUserAgreement;

  @NonNull
  public final TextView textGoback;

  private ActivityActivitOurselvesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentLinearAgreement,
      @NonNull LinearLayout fragmentLinearAuthorityManagement,
      @NonNull LinearLayout fragmentLinearChildrensPolicy,
      @NonNull LinearLayout fragmentLinearUserAgreement, @NonNull TextView textGoback) {
    this.rootView = rootView;
    this.fragmentLinearAgreement = fragmentLinearAgreement;
    this.fragmentLinearAuthorityManagement = fragmentLinearAuthorityManagement;
    this.fragmentLinearChildrensPolicy = fragmentLinearChildrensPolicy;
    this.fragmentLinearUserAgreement = fragmentLinearUserAgreement;
    this.textGoback = textGoback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivitOurselvesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivitOurselvesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and then added to parent here, so the attached view
    // and the binding's root are the same instance. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_activit_ourselves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivitOurselvesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run in the order below and stop at the first null, so each call reports only one
    // missing id. If both fragment_linear_agreement and text_goback are absent, the message names
    // fragment_linear_agreement.
    missingId: {
      id = R.id.fragment_linear_agreement;
      LinearLayout fragmentLinearAgreement = rootView.findViewById(id);
      if (fragmentLinearAgreement == null) {
        break missingId;
      }

      id = R.id.fragment_linear_authority_management;
      LinearLayout fragmentLinearAuthorityManagement = rootView.findViewById(id);
      if (fragmentLinearAuthorityManagement == null) {
        break missingId;
      }

      id = R.id.fragment_linear_childrens_policy;
      LinearLayout fragmentLinearChildrensPolicy = rootView.findViewById(id);
      if (fragmentLinearChildrensPolicy == null) {
        break missingId;
      }

      id = R.id.fragment_linear_user_agreement;
      LinearLayout fragmentLinearUserAgreement = rootView.findViewById(id);
      if (fragmentLinearUserAgreement == null) {
        break missingId;
      }

      // text_goback is an id that other layouts in this package also use. The search is limited to
      // rootView's subtree, so only this tree's view is returned.
      id = R.id.text_goback;
      TextView textGoback = rootView.findViewById(id);
      if (textGoback == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Four of the arguments share
      // the LinearLayout type, so a swap would still compile and put views in the wrong fields.
      return new ActivityActivitOurselvesBinding((LinearLayout) rootView, fragmentLinearAgreement,
          fragmentLinearAuthorityManagement, fragmentLinearChildrensPolicy,
          fragmentLinearUserAgreement, textGoback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
