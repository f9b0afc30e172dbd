/*
 * Inflates or wraps the percentage progress dialog layout and holds its progress bar and two text
 * views. The one-argument inflate defers to the three-argument form with no parent, which inflates
 * detached and then calls bind. bind resolves pBar, percentTv and tvMsgProgress in that order and
 * throws on the first id it cannot find.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class ProgressDialogPercentageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView percentTv;

  @NonNull
  public final TextView tvMsgProgress;

  private ProgressDialogPercentageBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pBar,
      @NonNull TextView percentTv, @NonNull TextView tvMsgProgress) {
    this.rootView = rootView;
    this.pBar = pBar;
    this.percentTv = percentTv;
    this.tvMsgProgress = tvMsgProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The view joins parent solely through the addView
    // below, when attachToParent is true, and a null parent at that point throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.progress_dialog_percentage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogPercentageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pBar;
      ProgressBar pBar = rootView.findViewById(id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.percent_tv;
      TextView percentTv = rootView.findViewById(id);
      if (percentTv == null) {
        break missingId;
      }

      id = R.id.tv_msg_progress;
      TextView tvMsgProgress = rootView.findViewById(id);
      if (tvMsgProgress == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's outermost view must be a
      // LinearLayout. Otherwise this cast throws ClassCastException after all three lookups have
      // passed.
      return new ProgressDialogPercentageBinding((LinearLayout) rootView, pBar, percentTv,
          tvMsgProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
