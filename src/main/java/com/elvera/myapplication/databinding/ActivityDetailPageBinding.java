/*
 * Binds activity_detail_page, whose LinearLayout root must hold eleven children: two Buttons, two
 * ImageViews, a TabLayout, five TextViews and the layout_visibi LinearLayout. inflate builds the
 * tree without letting LayoutInflater attach it, attaches it by hand if asked, and passes the root
 * to bind. bind resolves the ids one by one into locals and calls the private constructor only
 * after all eleven are found, so a partly filled binding is never created. Every reference is
 * final and set once.
 */
package com.elvera.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.elvera.myapplication.R;

public final class ActivityDetailPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * buttonAttentionone and buttonAttentiontwo are separate views whose ids differ only in their
   * suffix.
   */
  @NonNull
  public final Button buttonAttentionone;

  @NonNull
  public final Button buttonAttentiontwo;

  @NonNull
  public final ImageView detailPageImageFeedback;

  @NonNull
  public final ImageView detailPageImageShare;

  /**
   * The id is detail_page_tableLayout, but the view is read as a TabLayout. A view of another
   * class under that id throws ClassCastException in bind.
   */
  @NonNull
  public final TabLayout detailPageTableLayout;

  @NonNull
  public final TextView detailPageText;

  @NonNull
  public final TextView detailPageTextName;

  @NonNull
  public final TextView detailPageTextTextyw;

  @NonNull
  public final TextView detailPageTextTextzw;

  @NonNull
  public final LinearLayout layoutVisibi;

  @NonNull
  public final TextView textGoback;

  private ActivityDetailPageBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAttentionone, @NonNull Button buttonAttentiontwo,
      @NonNull ImageView detailPageImageFeedback, @NonNull ImageView detailPageImageShare,
      @NonNull TabLayout detailPageTableLayout, @NonNull TextView detailPageText,
      @NonNull TextView detailPageTextName, @NonNull TextView detailPageTextTextyw,
      @NonNull TextView detailPageTextTextzw, @NonNull LinearLayout layoutVisibi,
      @NonNull TextView textGoback) {
    this.rootView = rootView;
    this.buttonAttentionone = buttonAttentionone;
    this.buttonAttentiontwo = buttonAttentiontwo;
    this.detailPageImageFeedback = detailPageImageFeedback;
    this.detailPageImageShare = detailPageImageShare;
    this.detailPageTableLayout = detailPageTableLayout;
    this.detailPageText = detailPageText;
    this.detailPageTextName = detailPageTextName;
    this.detailPageTextTextyw = detailPageTextTextyw;
    this.detailPageTextTextzw = detailPageTextTextzw;
    this.layoutVisibi = layoutVisibi;
    this.textGoback = textGoback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation. When it is true, parent is dereferenced
    // and must not be null.
    View root = inflater.inflate(R.layout.activity_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step writes id before its lookup, so after a break id names the first missing view. If
    // detail_page_text_name and layout_visibi are both absent, the message reports
    // detail_page_text_name.
    missingId: {
      id = R.id.button_attentionone;
      Button buttonAttentionone = rootView.findViewById(id);
      if (buttonAttentionone == null) {
        break missingId;
      }

      id = R.id.button_attentiontwo;
      Button buttonAttentiontwo = rootView.findViewById(id);
      if (buttonAttentiontwo == null) {
        break missingId;
      }

      id = R.id.detail_page_image_feedback;
      ImageView detailPageImageFeedback = rootView.findViewById(id);
      if (detailPageImageFeedback == null) {
        break missingId;
      }

      id = R.id.detail_page_image_share;
      ImageView detailPageImageShare = rootView.findViewById(id);
      if (detailPageImageShare == null) {
        break missingId;
      }

      // findViewById's generic return is cast to TabLayout here, so a mismatched widget class
      // fails at this line rather than at first use.
      id = R.id.detail_page_tableLayout;
      TabLayout detailPageTableLayout = rootView.findViewById(id);
      if (detailPageTableLayout == null) {
        break missingId;
      }

      // detail_page_text is a separate id from the three detail_page_text_* ids below it, and each
      // one is resolved on its own.
      id = R.id.detail_page_text;
      TextView detailPageText = rootView.findViewById(id);
      if (detailPageText == null) {
        break missingId;
      }

      id = R.id.detail_page_text_name;
      TextView detailPageTextName = rootView.findViewById(id);
      if (detailPageTextName == null) {
        break missingId;
      }

      id = R.id.detail_page_text_textyw;
      TextView detailPageTextTextyw = rootView.findViewById(id);
      if (detailPageTextTextyw == null) {
        break missingId;
      }

      id = R.id.detail_page_text_textzw;
      TextView detailPageTextTextzw = rootView.findViewById(id);
      if (detailPageTextTextzw == null) {
        break missingId;
      }

      id = R.id.layout_visibi;
      LinearLayout layoutVisibi = rootView.findViewById(id);
      if (layoutVisibi == null) {
        break missingId;
      }

      // text_goback also appears in several other layouts in this package. The search is limited
      // to rootView's subtree, so views in those layouts are never matched.
      id = R.id.text_goback;
      TextView textGoback = rootView.findViewById(id);
      if (textGoback == null) {
        break missingId;
      }

      // There are eleven positional arguments, including five TextViews and pairs of Buttons and
      // ImageViews of the same type. The order must match the constructor, or views land in the
      // wrong fields without a compile error.
      return new ActivityDetailPageBinding((LinearLayout) rootView, buttonAttentionone,
          buttonAttentiontwo, detailPageImageFeedback, detailPageImageShare, detailPageTableLayout,
          detailPageText, detailPageTextName, detailPageTextTextyw, detailPageTextTextzw,
          layoutVisibi, textGoback);
    }
    // Control reaches here only by break. The thrown NullPointerException carries the resource
    // name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
