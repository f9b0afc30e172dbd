/*
 * Binds the activity_loading layout, whose LinearLayout root holds two TextViews (header and
 * loading text), a ProgressBar, an ImageView and a RelativeLayout. Both inflate overloads create
 * the view tree and hand it to bind. bind resolves the five children by id and wraps them in one
 * immutable object. Any absent child makes bind throw a NullPointerException naming that id
 * instead of returning a partial binding.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class ActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final ImageView oopsIcon;

  /**
   * The lookup in bind is typed as RelativeLayout, so pop_up_bg_layout must be a RelativeLayout in
   * the layout or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout popUpBgLayout;

  private ActivityLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView headerTv,
      @NonNull TextView loadingTv, @NonNull ProgressBar loginProgress, @NonNull ImageView oopsIcon,
      @NonNull RelativeLayout popUpBgLayout) {
    this.rootView = rootView;
    this.headerTv = headerTv;
    this.loadingTv = loadingTv;
    this.loginProgress = loginProgress;
    this.oopsIcon = oopsIcon;
    this.popUpBgLayout = popUpBgLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned standalone without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given, but attachment waits for the explicit
    // addView below. That call happens only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id of the lookup that failed.
    int id;
    // Order is header_tv, loading_tv, login_progress, oops_icon, pop_up_bg_layout. If, say,
    // login_progress is missing, the two TextViews already found are discarded and id still equals
    // R.id.login_progress for the message.
    missingId: {
      id = R.id.header_tv;
      TextView headerTv = rootView.findViewById(id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = rootView.findViewById(id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = rootView.findViewById(id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.oops_icon;
      ImageView oopsIcon = rootView.findViewById(id);
      if (oopsIcon == null) {
        break missingId;
      }

      id = R.id.pop_up_bg_layout;
      RelativeLayout popUpBgLayout = rootView.findViewById(id);
      if (popUpBgLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityLoadingBinding((LinearLayout) rootView, headerTv, loadingTv,
          loginProgress, oopsIcon, popUpBgLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
