package com.tornetor.TR_LIB.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout_private_club_badge (the private-club badge on the table), which the rummy table includes; the table reads none of its views.
 */
public final class LayoutPrivateClubBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutPrivateClubBadgeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivateClubBadgeBinding bind(@NonNull View rootView) {
    return new LayoutPrivateClubBadgeBinding(rootView);
  }
}
