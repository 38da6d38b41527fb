/*
 * Binds activity_consequence, a LinearLayout root with nine required children. They are an
 * ImageView, two LinearLayout containers, the recyc_consequence RecyclerView and five TextViews,
 * including the pairs text_zhankai/text_zhankai_two and text_zhusu/text_zhusu_two. inflate
 * produces the tree and hands it to bind, which resolves each id in turn and throws on the first
 * missing one. The result exposes every child as a final field next to the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvera.myapplication.R;

public final class ActivityConsequenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagePhotograph;

  /**
   * linearButtonKg and linearButtonKgTwo share a type and differ only by the _two suffix, so each
   * must be matched to its own id in bind.
   */
  @NonNull
  public final LinearLayout linearButtonKg;

  @NonNull
  public final LinearLayout linearButtonKgTwo;

  @NonNull
  public final RecyclerView recycConsequence;

  @NonNull
  public final TextView textGoback;

  @NonNull
  public final TextView textZhankai;

  @NonNull
  public final TextView textZhankaiTwo;

  @NonNull
  public final TextView textZhusu;

  @NonNull
  public final TextView textZhusuTwo;

  private ActivityConsequenceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePhotograph, @NonNull LinearLayout linearButtonKg,
      @NonNull LinearLayout linearButtonKgTwo, @NonNull RecyclerView recycConsequence,
      @NonNull TextView textGoback, @NonNull TextView textZhankai, @NonNull TextView textZhankaiTwo,
      @NonNull TextView textZhusu, @NonNull TextView textZhusuTwo) {
    this.rootView = rootView;
    this.imagePhotograph = imagePhotograph;
    this.linearButtonKg = linearButtonKg;
    this.linearButtonKgTwo = linearButtonKgTwo;
    this.recycConsequence = recycConsequence;
    this.textGoback = textGoback;
    this.textZhankai = textZhankai;
    this.textZhankaiTwo = textZhankaiTwo;
    this.textZhusu = textZhusu;
    this.textZhusuTwo = textZhusuTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsequenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsequenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation still uses parent to build the root's LayoutParams. A null parent, as
    // from the one-argument inflate, leaves them unresolved.
    View root = inflater.inflate(R.layout.activity_consequence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsequenceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups stop at the first null. If linear_button_kg_two and text_zhusu are both absent, only
    // linear_button_kg_two is reported, and once it is present the next call reports text_zhusu.
    missingId: {
      id = R.id.image_photograph;
      ImageView imagePhotograph = rootView.findViewById(id);
      if (imagePhotograph == null) {
        break missingId;
      }

      id = R.id.linear_button_kg;
      LinearLayout linearButtonKg = rootView.findViewById(id);
      if (linearButtonKg == null) {
        break missingId;
      }

      id = R.id.linear_button_kg_two;
      LinearLayout linearButtonKgTwo = rootView.findViewById(id);
      if (linearButtonKgTwo == null) {
        break missingId;
      }

      // The RecyclerView is only located here; this class attaches no adapter.
      id = R.id.recyc_consequence;
      RecyclerView recycConsequence = rootView.findViewById(id);
      if (recycConsequence == null) {
        break missingId;
      }

      id = R.id.text_goback;
      TextView textGoback = rootView.findViewById(id);
      if (textGoback == null) {
        break missingId;
      }

      // Each _two variant is looked up right after its base id. The order only affects which id a
      // failure names.
      id = R.id.text_zhankai;
      TextView textZhankai = rootView.findViewById(id);
      if (textZhankai == null) {
        break missingId;
      }

      id = R.id.text_zhankai_two;
      TextView textZhankaiTwo = rootView.findViewById(id);
      if (textZhankaiTwo == null) {
        break missingId;
      }

      id = R.id.text_zhusu;
      TextView textZhusu = rootView.findViewById(id);
      if (textZhusu == null) {
        break missingId;
      }

      id = R.id.text_zhusu_two;
      TextView textZhusuTwo = rootView.findViewById(id);
      if (textZhusuTwo == null) {
        break missingId;
      }

      // Nine views are passed by position. text_zhankai, text_zhankai_two, text_zhusu and
      // text_zhusu_two are all TextViews, so a swapped argument would compile and bind the wrong
      // field.
      return new ActivityConsequenceBinding((LinearLayout) rootView, imagePhotograph, linearButtonKg,
          linearButtonKgTwo, recycConsequence, textGoback, textZhankai, textZhankaiTwo, textZhusu,
          textZhusuTwo);
    }
    // The Resources come from rootView, so the name is resolved through that view's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
