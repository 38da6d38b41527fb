/*
 * Holds the three child views of the activity_item_detection layout, an ImageView and two
 * TextViews, along with its LinearLayout root. inflate produces the root, and bind finds image_tp,
 * text_time and text_xinxi in that order. bind returns a holder if all three are found and throws
 * on the first one that is not.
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
import androidx.viewbinding.ViewBinding;

import com.elvera.myapplication.R;

public final class ActivityItemDetectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTp;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textXinxi;

  private ActivityItemDetectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageTp,
      @NonNull TextView textTime, @NonNull TextView textXinxi) {
    this.rootView = rootView;
    this.imageTp = imageTp;
    this.textTime = textTime;
    this.textXinxi = textXinxi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's container-dependent layout attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_item_detection, parent, false);
    // addView runs only after inflation finishes, so the root is attached at most once, and only
    // when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemDetectionBinding bind(@NonNull View rootView) {
    int id;
    // A view with a matching ID anywhere under the root satisfies a lookup. This includes the root
    // itself, because findViewById also checks the view it is called on.
    missingId: {
      id = R.id.image_tp;
      ImageView imageTp = rootView.findViewById(id);
      if (imageTp == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_xinxi;
      TextView textXinxi = rootView.findViewById(id);
      if (textXinxi == null) {
        break missingId;
      }

      return new ActivityItemDetectionBinding((LinearLayout) rootView, imageTp, textTime,
          textXinxi);
    }
    // The failure is reported as a NullPointerException whose message ends with the full resource
    // name, for example one ending in id/text_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
