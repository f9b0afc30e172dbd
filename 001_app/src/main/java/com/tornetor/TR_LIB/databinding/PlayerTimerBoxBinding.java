/*
 * Binds the player_timer_box layout: a LinearLayout root holding a CircleProgressView, a
 * TimerTextView and a RelativeLayout, all found by ID and kept in final fields. Instances come
 * only from bind, which both inflate methods call after producing the root. Any absent ID stops
 * the bind with a NullPointerException instead of yielding a partly filled binding.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import at.grabner.circleprogress.CircleProgressView;

import com.tornetor.TR_LIB.R;

import in.glg.rummy.view.TimerTextView;

public final class PlayerTimerBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgressView playerTimer;

  @NonNull
  public final TimerTextView playerTimerTv;

  @NonNull
  public final RelativeLayout timerRootLayout;

  private PlayerTimerBoxBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressView playerTimer, @NonNull TimerTextView playerTimerTv,
      @NonNull RelativeLayout timerRootLayout) {
    this.rootView = rootView;
    this.playerTimer = playerTimer;
    this.playerTimerTv = playerTimerTv;
    this.timerRootLayout = timerRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerTimerBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerTimerBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand if asked; a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.player_timer_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerTimerBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run player_timer, then player_timer_tv, then timer_root_layout. On the first null,
    // control leaves the block with id still set to that ID.
    missingId: {
      id = R.id.player_timer;
      CircleProgressView playerTimer = rootView.findViewById(id);
      if (playerTimer == null) {
        break missingId;
      }

      id = R.id.player_timer_tv;
      TimerTextView playerTimerTv = rootView.findViewById(id);
      if (playerTimerTv == null) {
        break missingId;
      }

      id = R.id.timer_root_layout;
      RelativeLayout timerRootLayout = rootView.findViewById(id);
      if (timerRootLayout == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new PlayerTimerBoxBinding((LinearLayout) rootView, playerTimer, playerTimerTv,
          timerRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
