/*
 * Wraps the fragment_fragment_my layout: a LinearLayout root and six child LinearLayouts, each
 * held in a public final field. Instances are built only through bind, called directly or from
 * either inflate overload. bind returns only after all six ids resolve; the first id that does not
 * resolve is named in a NullPointerException.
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

public final class FragmentFragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the six fields is set once in the constructor and is non-null for any instance that
   * bind returns.
   */
  @NonNull
  public final LinearLayout fragmentLinearAgreement;

  @NonNull
  public final LinearLayout fragmentLinearFavourite;

  @NonNull
  public final LinearLayout fragmentLinearFeedback;

  @NonNull
  public final LinearLayout fragmentLinearGuide;

  @NonNull
  public final LinearLayout fragmentLinearRecommend;

  @NonNull
  public final LinearLayout fragmentLinnerMydisease;

  private FragmentFragmentMyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentLinearAgreement,
      @NonNull LinearLayout fragmentLinearFavourite, @NonNull LinearLayout fragmentLinearFeedback,
      @NonNull LinearLayout fragmentLinearGuide, @NonNull LinearLayout fragmentLinearRecommend,
      @NonNull LinearLayout fragmentLinnerMydisease) {
    this.rootView = rootView;
    this.fragmentLinearAgreement = fragmentLinearAgreement;
    this.fragmentLinearFavourite = fragmentLinearFavourite;
    this.fragmentLinearFeedback = fragmentLinearFeedback;
    this.fragmentLinearGuide = fragmentLinearGuide;
    this.fragmentLinearRecommend = fragmentLinearRecommend;
    this.fragmentLinnerMydisease = fragmentLinnerMydisease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, the same object rather than a new view.
    return rootView;
  }

  @NonNull
  public static FragmentFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent as the reference for layout params but is not attached,
    // so the attach decision stays with the next lines. parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order; each failure exits the labeled block with id set to the id
    // being looked up, skipping the remaining searches.
    missingId: {
      id = R.id.fragment_linear_agreement;
      LinearLayout fragmentLinearAgreement = rootView.findViewById(id);
      if (fragmentLinearAgreement == null) {
        break missingId;
      }

      id = R.id.fragment_linear_favourite;
      LinearLayout fragmentLinearFavourite = rootView.findViewById(id);
      if (fragmentLinearFavourite == null) {
        break missingId;
      }

      id = R.id.fragment_linear_feedback;
      LinearLayout fragmentLinearFeedback = rootView.findViewById(id);
      if (fragmentLinearFeedback == null) {
        break missingId;
      }

      id = R.id.fragment_linear_guide;
      LinearLayout fragmentLinearGuide = rootView.findViewById(id);
      if (fragmentLinearGuide == null) {
        break missingId;
      }

      id = R.id.fragment_linear_recommend;
      LinearLayout fragmentLinearRecommend = rootView.findViewById(id);
      if (fragmentLinearRecommend == null) {
        break missingId;
      }

      // This is the last check: reaching it means the five earlier views were all found, so a
      // break here reports fragment_linner_mydisease.
      id = R.id.fragment_linner_mydisease;
      LinearLayout fragmentLinnerMydisease = rootView.findViewById(id);
      if (fragmentLinnerMydisease == null) {
        break missingId;
      }

      return new FragmentFragmentMyBinding((LinearLayout) rootView, fragmentLinearAgreement,
          fragmentLinearFavourite, fragmentLinearFeedback, fragmentLinearGuide,
          fragmentLinearRecommend, fragmentLinnerMydisease);
    }
    // getResourceName maps the int id back to its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
