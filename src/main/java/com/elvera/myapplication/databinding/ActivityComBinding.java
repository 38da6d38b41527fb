/*
 * Binds activity_com, a LinearLayout root with eight required children. They are a Button and a
 * TextView for going back, two ImageViews, two LinearLayout containers, the mQrLineView TextView
 * and a RecyclerView. inflate builds the tree and can attach it, then bind looks up each id in a
 * fixed order and throws on the first one missing. No adapter or other setup is applied here, and
 * every child is exposed as a final field next to the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvera.myapplication.R;

public final class ActivityComBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonGoback;

  /**
   * Looked up by R.id.image, an id name that actibity_item_com also uses, where it is read as a
   * RoundedImageView. Here it is read as a plain ImageView.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final LinearLayout layPreview;

  @NonNull
  public final LinearLayout layoutBitmap;

  @NonNull
  public final TextView mQrLineView;

  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final TextView textGoback;

  private ActivityComBinding(@NonNull LinearLayout rootView, @NonNull Button buttonGoback,
      @NonNull ImageView image, @NonNull ImageView imagePreview, @NonNull LinearLayout layPreview,
      @NonNull LinearLayout layoutBitmap, @NonNull TextView mQrLineView,
      @NonNull RecyclerView recyclerViewItem, @NonNull TextView textGoback) {
    this.rootView = rootView;
    this.buttonGoback = buttonGoback;
    this.image = image;
    this.imagePreview = imagePreview;
    this.layPreview = layPreview;
    this.layoutBitmap = layoutBitmap;
    this.mQrLineView = mQrLineView;
    this.recyclerViewItem = recyclerViewItem;
    this.textGoback = textGoback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so one code path serves both attach choices, and
    // bind runs on the root either way.
    View root = inflater.inflate(R.layout.activity_com, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception names. If image_preview and
      // text_goback are both absent, the message names image_preview.
      id = R.id.button_goback;
      Button buttonGoback = rootView.findViewById(id);
      if (buttonGoback == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = rootView.findViewById(id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.lay_preview;
      LinearLayout layPreview = rootView.findViewById(id);
      if (layPreview == null) {
        break missingId;
      }

      id = R.id.layout_bitmap;
      LinearLayout layoutBitmap = rootView.findViewById(id);
      if (layoutBitmap == null) {
        break missingId;
      }

      // The id keeps its mixed-case name as written, and the field carries the same name, so the
      // two stay tied to each other.
      id = R.id.mQrLineView;
      TextView mQrLineView = rootView.findViewById(id);
      if (mQrLineView == null) {
        break missingId;
      }

      id = R.id.recyclerView_item;
      // Only the RecyclerView reference is taken; this class sets no adapter or layout manager.
      RecyclerView recyclerViewItem = rootView.findViewById(id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.text_goback;
      TextView textGoback = rootView.findViewById(id);
      if (textGoback == null) {
        break missingId;
      }

      // The arguments include two ImageViews, two LinearLayouts and two TextViews of the same
      // type. Argument order is the only thing that ties each view to its field, and a swap would
      // compile.
      return new ActivityComBinding((LinearLayout) rootView, buttonGoback, image, imagePreview,
          layPreview, layoutBitmap, mQrLineView, recyclerViewItem, textGoback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
