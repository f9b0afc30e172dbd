package com.tornetor.TR_LIB.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds smart_correction_layout (the smart-correction panel), which the rummy table includes; the table reads none of its views.
 */
public final class SmartCorrectionLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SmartCorrectionLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartCorrectionLayoutBinding bind(@NonNull View rootView) {
    return new SmartCorrectionLayoutBinding(rootView);
  }
}
