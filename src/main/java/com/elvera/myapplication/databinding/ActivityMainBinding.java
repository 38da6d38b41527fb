/*
 * Binds the activity_main layout to one object that holds seventeen typed views under a
 * LinearLayout root: buttons, image views, a CameraView, frame and linear layouts, and text views.
 * inflate creates the tree and bind resolves every view by ID in one fixed order, stopping at the
 * first ID not found. The instance keeps only references and adds no listeners or state, so the
 * calling code must wire behaviour onto these fields after binding.
 */
package com.elvera.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvera.myapplication.R;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCourse;

  @NonNull
  public final Button buttonFrintandback;

  @NonNull
  public final Button buttonFrintandbacktwo;

  /**
   * buttonPhotoAlbum and the buttonPhotoalbum field below map to two separate IDs,
   * button_photoAlbum and button_photoalbum, which differ only in letter case; swapping them wires
   * the wrong button.
   */
  @NonNull
  public final Button buttonPhotoAlbum;

  @NonNull
  public final Button buttonPhotoalbum;

  @NonNull
  public final Button cameraCaptureButton;

  @NonNull
  public final ImageView cameraGoback;

  /**
   * Comes from the otaliastudios camera library but is found like any platform view; the declared
   * type decides the class findViewById is asked to return.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FrameLayout layoutAi;

  @NonNull
  public final LinearLayout layoutAiVisibile;

  @NonNull
  public final FrameLayout layoutSkin;

  @NonNull
  public final LinearLayout layoutSkintypeVisibile;

  @NonNull
  public final LinearLayout layoutTvAi;

  @NonNull
  public final LinearLayout layoutTvSkin;

  @NonNull
  public final TextView tvAiLine;

  @NonNull
  public final TextView tvSkinLine;

  /**
   * Private: only bind calls this, and only after all seventeen lookups succeed, so no field is
   * ever null.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCourse,
      @NonNull Button buttonFrintandback, @NonNull Button buttonFrintandbacktwo,
      @NonNull Button buttonPhotoAlbum, @NonNull Button buttonPhotoalbum,
      @NonNull Button cameraCaptureButton, @NonNull ImageView cameraGoback,
      @NonNull CameraView cameraView, @NonNull ImageView imageView2, @NonNull FrameLayout layoutAi,
      @NonNull LinearLayout layoutAiVisibile, @NonNull FrameLayout layoutSkin,
      @NonNull LinearLayout layoutSkintypeVisibile, @NonNull LinearLayout layoutTvAi,
      @NonNull LinearLayout layoutTvSkin, @NonNull TextView tvAiLine, @NonNull TextView tvSkinLine) {
    this.rootView = rootView;
    this.buttonCourse = buttonCourse;
    this.buttonFrintandback = buttonFrintandback;
    this.buttonFrintandbacktwo = buttonFrintandbacktwo;
    this.buttonPhotoAlbum = buttonPhotoAlbum;
    this.buttonPhotoalbum = buttonPhotoalbum;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraGoback = cameraGoback;
    this.cameraView = cameraView;
    this.imageView2 = imageView2;
    this.layoutAi = layoutAi;
    this.layoutAiVisibile = layoutAiVisibile;
    this.layoutSkin = layoutSkin;
    this.layoutSkintypeVisibile = layoutSkintypeVisibile;
    this.layoutTvAi = layoutTvAi;
    this.layoutTvSkin = layoutTvSkin;
    this.tvAiLine = tvAiLine;
    this.tvSkinLine = tvSkinLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller gets a detached root, as
    // used for an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params, because attachToRoot is false here;
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Lookups run in declaration order and the first failure wins. For example, if both
    // camera_view and tv_skin_line were missing, the break happens at camera_view and only that ID
    // is reported, since tv_skin_line is never searched.
    missingId: {
      id = R.id.button_course;
      Button buttonCourse = rootView.findViewById(id);
      if (buttonCourse == null) {
        break missingId;
      }

      id = R.id.button_frintandback;
      Button buttonFrintandback = rootView.findViewById(id);
      if (buttonFrintandback == null) {
        break missingId;
      }

      id = R.id.button_frintandbacktwo;
      Button buttonFrintandbacktwo = rootView.findViewById(id);
      if (buttonFrintandbacktwo == null) {
        break missingId;
      }

      // Looked up separately from button_photoalbum below; both IDs must exist in the layout or
      // bind fails.
      id = R.id.button_photoAlbum;
      Button buttonPhotoAlbum = rootView.findViewById(id);
      if (buttonPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.button_photoalbum;
      Button buttonPhotoalbum = rootView.findViewById(id);
      if (buttonPhotoalbum == null) {
        break missingId;
      }

      id = R.id.camera_capture_button;
      Button cameraCaptureButton = rootView.findViewById(id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      id = R.id.camera_goback;
      ImageView cameraGoback = rootView.findViewById(id);
      if (cameraGoback == null) {
        break missingId;
      }

      // findViewById infers the CameraView type from the variable; if the view with this ID were
      // some other class, the assignment would throw ClassCastException, not take the missing-ID
      // path.
      id = R.id.camera_view;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layout_ai;
      FrameLayout layoutAi = rootView.findViewById(id);
      if (layoutAi == null) {
        break missingId;
      }

      id = R.id.layout_ai_visibile;
      LinearLayout layoutAiVisibile = rootView.findViewById(id);
      if (layoutAiVisibile == null) {
        break missingId;
      }

      id = R.id.layout_skin;
      FrameLayout layoutSkin = rootView.findViewById(id);
      if (layoutSkin == null) {
        break missingId;
      }

      id = R.id.layout_skintype_visibile;
      LinearLayout layoutSkintypeVisibile = rootView.findViewById(id);
      if (layoutSkintypeVisibile == null) {
        break missingId;
      }

      id = R.id.layout_tv_ai;
      LinearLayout layoutTvAi = rootView.findViewById(id);
      if (layoutTvAi == null) {
        break missingId;
      }

      id = R.id.layout_tv_skin;
      LinearLayout layoutTvSkin = rootView.findViewById(id);
      if (layoutTvSkin == null) {
        break missingId;
      }

      id = R.id.tv_ai_line;
      TextView tvAiLine = rootView.findViewById(id);
      if (tvAiLine == null) {
        break missingId;
      }

      id = R.id.tv_skin_line;
      TextView tvSkinLine = rootView.findViewById(id);
      if (tvSkinLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast also requires the layout root
      // itself to be a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, buttonCourse, buttonFrintandback,
          buttonFrintandbacktwo, buttonPhotoAlbum, buttonPhotoalbum, cameraCaptureButton,
          cameraGoback, cameraView, imageView2, layoutAi, layoutAiVisibile, layoutSkin,
          layoutSkintypeVisibile, layoutTvAi, layoutTvSkin, tvAiLine, tvSkinLine);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact ID
    // that broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
