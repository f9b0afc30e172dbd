package com.tornetor.TR_LIB.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds layout_resume_game (the resume-game panel over the table), which the rummy table includes; the table reads none of its views.
 */
public final class LayoutResumeGameBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutResumeGameBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResumeGameBinding bind(@NonNull View rootView) {
    return new LayoutResumeGameBinding(rootView);
  }
}
