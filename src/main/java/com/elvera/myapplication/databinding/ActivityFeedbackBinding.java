/*
 * Binds the activity_feedback layout and exposes its submit Button, its EditText and a TextView as
 * final public fields beside a private LinearLayout root. Inflating and binding are separate
 * steps, so code that already has the inflated view can call bind directly, while inflate creates
 * the tree first. bind checks every required child and fails fast with a NullPointerException
 * naming the missing ID, rather than returning a holder with null fields.
 */
package com.elvera.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvera.myapplication.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button feedbackButtonSubmit;

  @NonNull
  public final EditText feedbackEdittextImport;

  @NonNull
  public final TextView textGoback;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Button feedbackButtonSubmit, @NonNull EditText feedbackEdittextImport,
      @NonNull TextView textGoback) {
    this.rootView = rootView;
    this.feedbackButtonSubmit = feedbackButtonSubmit;
    this.feedbackEdittextImport = feedbackEdittextImport;
    this.textGoback = textGoback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every missing-view case to one exit path after it. The three checks
    // match the three public child fields one for one.
    missingId: {
      id = R.id.feedback_button_submit;
      Button feedbackButtonSubmit = rootView.findViewById(id);
      if (feedbackButtonSubmit == null) {
        break missingId;
      }

      id = R.id.feedback_edittext_import;
      EditText feedbackEdittextImport = rootView.findViewById(id);
      if (feedbackEdittextImport == null) {
        break missingId;
      }

      id = R.id.text_goback;
      TextView textGoback = rootView.findViewById(id);
      if (textGoback == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, which is what lets the fields carry
      // @NonNull.
      return new ActivityFeedbackBinding((LinearLayout) rootView, feedbackButtonSubmit,
          feedbackEdittextImport, textGoback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
