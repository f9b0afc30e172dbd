package com.tornetor.TR_LIB.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds user_info_layout (the player's own details box), which the rummy table includes; the table reads none of its views.
 */
public final class UserInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private UserInfoLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoLayoutBinding bind(@NonNull View rootView) {
    return new UserInfoLayoutBinding(rootView);
  }
}
