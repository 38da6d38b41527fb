/*
 * Binds the fragment_fragment_home_page layout, resolving nine child views of mixed types under a
 * LinearLayout root: three LinearLayouts, an EditText, a com.youth.banner Banner, an ImageView, a
 * RecyclerView and two TextViews. Callers obtain an instance from an inflate overload, or from
 * bind on an existing root, and then use the final fields instead of calling findViewById
 * themselves. bind checks the ids one by one in a fixed order and stops at the first one that is
 * absent, so a returned instance has every field non-null.
 */
package com.elvera.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvera.myapplication.R;
import com.youth.banner.Banner;

public final class FragmentFragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aiAutognosisButton;

  @NonNull
  public final LinearLayout appearLayout;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final Banner fragmentBanner;

  @NonNull
  public final ImageView iamgeView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final LinearLayout skinTypeButton;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textPxb;

  private FragmentFragmentHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aiAutognosisButton, @NonNull LinearLayout appearLayout,
      @NonNull EditText editSearch, @NonNull Banner fragmentBanner, @NonNull ImageView iamgeView,
      @NonNull RecyclerView recyclerList, @NonNull LinearLayout skinTypeButton,
      @NonNull TextView textCount, @NonNull TextView textPxb) {
    this.rootView = rootView;
    this.aiAutognosisButton = aiAutognosisButton;
    this.appearLayout = appearLayout;
    this.editSearch = editSearch;
    this.fragmentBanner = fragmentBanner;
    this.iamgeView = iamgeView;
    this.recyclerList = recyclerList;
    this.skinTypeButton = skinTypeButton;
    this.textCount = textCount;
    this.textPxb = textPxb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater produce layout params for it. Attaching is left to the
    // explicit addView, so both attach choices share one inflate call.
    View root = inflater.inflate(R.layout.fragment_fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragmentHomePageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the nine lookups; on the first null, the break leaves it
    // pointing at that view's id, which the throw below resolves to a name.
    missingId: {
      id = R.id.ai_autognosis_Button;
      LinearLayout aiAutognosisButton = rootView.findViewById(id);
      if (aiAutognosisButton == null) {
        break missingId;
      }

      id = R.id.appear_layout;
      LinearLayout appearLayout = rootView.findViewById(id);
      if (appearLayout == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.fragment_banner;
      // findViewById is generic, so the implicit cast to Banner happens at this assignment; a view
      // of another type with this id throws ClassCastException instead of breaking out of the
      // block.
      Banner fragmentBanner = rootView.findViewById(id);
      if (fragmentBanner == null) {
        break missingId;
      }

      id = R.id.iamge_view;
      ImageView iamgeView = rootView.findViewById(id);
      if (iamgeView == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.skin_type_Button;
      LinearLayout skinTypeButton = rootView.findViewById(id);
      if (skinTypeButton == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = rootView.findViewById(id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_pxb;
      TextView textPxb = rootView.findViewById(id);
      if (textPxb == null) {
        break missingId;
      }

      return new FragmentFragmentHomePageBinding((LinearLayout) rootView, aiAutognosisButton,
          appearLayout, editSearch, fragmentBanner, iamgeView, recyclerList, skinTypeButton,
          textCount, textPxb);
    }
    // Example: a layout lacking only text_count passes the first seven lookups, breaks with id
    // equal to R.id.text_count, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
