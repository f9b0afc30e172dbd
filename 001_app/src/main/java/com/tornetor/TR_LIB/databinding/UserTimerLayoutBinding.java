package com.tornetor.TR_LIB.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds user_timer_layout (the player's own turn timer), which the rummy table includes; the table reads none of its views.
 */
public final class UserTimerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private UserTimerLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTimerLayoutBinding bind(@NonNull View rootView) {
    return new UserTimerLayoutBinding(rootView);
  }
}
