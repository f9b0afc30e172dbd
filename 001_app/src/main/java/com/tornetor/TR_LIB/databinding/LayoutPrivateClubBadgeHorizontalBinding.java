package com.tornetor.TR_LIB.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the private-club badge row (layout layout_private_club_badge_horizontal) that the score boards include; the bindings that include it read only its root. */
public final class LayoutPrivateClubBadgeHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutPrivateClubBadgeHorizontalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivateClubBadgeHorizontalBinding bind(@NonNull View rootView) {
    return new LayoutPrivateClubBadgeHorizontalBinding(rootView);
  }
}
