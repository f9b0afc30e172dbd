package com.tornetor.TR_LIB.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds meld_card_view (the meld cards panel), which the rummy table includes; the table reads none of its views.
 */
public final class MeldCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MeldCardViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MeldCardViewBinding bind(@NonNull View rootView) {
    return new MeldCardViewBinding(rootView);
  }
}
