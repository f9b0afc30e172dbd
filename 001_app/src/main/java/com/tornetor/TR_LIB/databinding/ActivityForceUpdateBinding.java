/*
 * Binds the activity_force_update layout: a close ImageView, a ProgressBar and four TextViews
 * (skip, title, update, version) become final fields of one object rooted at a RelativeLayout.
 * Callers either inflate, which creates the views and then delegates to bind, or pass an existing
 * root to bind directly. bind checks the six ids in a fixed order. The first lookup that returns
 * null stops the process and is reported by resource name in a NullPointerException, so a returned
 * object always has all six views set.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class ActivityForceUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView update;

  @NonNull
  public final TextView version;

  private ActivityForceUpdateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ProgressBar progress, @NonNull TextView skip, @NonNull TextView titleText,
      @NonNull TextView update, @NonNull TextView version) {
    this.rootView = rootView;
    this.close = close;
    this.progress = progress;
    this.skip = skip;
    this.titleText = titleText;
    this.update = update;
    this.version = version;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=false keeps control of attachment here. The root is added to parent
    // only when attachToParent is true, and a null parent in that case would fail at addView.
    View root = inflater.inflate(R.layout.activity_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceUpdateBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id of the lookup that failed.
    int id;
    // Lookups run close, progress, skip, title_text, update, version. For example, if both skip
    // and version were absent, id would equal R.id.skip when the block breaks, so only skip is
    // named in the exception.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // All six views were found by this point. The cast still requires the root itself to be a
      // RelativeLayout.
      return new ActivityForceUpdateBinding((RelativeLayout) rootView, close, progress, skip,
          titleText, update, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
