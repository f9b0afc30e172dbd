/*
 * Gives typed access to the single TimerTextView in the auto_extra_time_timer layout, whose root
 * is a LinearLayout; inflate builds the tree and passes the root to bind, which finds the timer
 * view or throws naming its id.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

import in.glg.rummy.view.TimerTextView;

public final class AutoExtraTimeTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimerTextView playerAutoTimerTv;

  private AutoExtraTimeTimerBinding(@NonNull LinearLayout rootView,
      @NonNull TimerTextView playerAutoTimerTv) {
    this.rootView = rootView;
    this.playerAutoTimerTv = playerAutoTimerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoExtraTimeTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoExtraTimeTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true needs a non-null
    // parent, and a failing bind leaves the root already added.
    View root = inflater.inflate(R.layout.auto_extra_time_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoExtraTimeTimerBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block: the null check throws directly with the
    // resource name of player_auto_timer_tv.
    int id = R.id.player_auto_timer_tv;
    TimerTextView playerAutoTimerTv = rootView.findViewById(id);
    if (playerAutoTimerTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new AutoExtraTimeTimerBinding((LinearLayout) rootView, playerAutoTimerTv);
  }
}
