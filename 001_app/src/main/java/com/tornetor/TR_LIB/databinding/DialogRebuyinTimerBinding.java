/*
 * Gives typed access to the views of the dialog_rebuyin_timer layout. Both inflate methods end in
 * bind, which looks up the four required views in a fixed order and throws on the first one
 * absent, so any binding it returns holds no null view.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class DialogRebuyinTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final ImageView popUpCloseBtn;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final Button yesBtn;

  private DialogRebuyinTimerBinding(@NonNull LinearLayout rootView, @NonNull Button noBtn,
      @NonNull ImageView popUpCloseBtn, @NonNull TextView timerTv, @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.noBtn = noBtn;
    this.popUpCloseBtn = popUpCloseBtn;
    this.timerTv = timerTv;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRebuyinTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that bind gets the layout's own root, not the parent the
   * inflater would otherwise return. A non-null parent still supplies layout parameters, and
   * attachToParent true requires a non-null parent because addView is called on it.
   */
  @NonNull
  public static DialogRebuyinTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rebuyin_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under one of these IDs but of another type makes its assignment throw
   * ClassCastException, not the named error below.
   */
  @NonNull
  public static DialogRebuyinTimerBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.no_btn;
      Button noBtn = rootView.findViewById(id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.popUpCloseBtn;
      ImageView popUpCloseBtn = rootView.findViewById(id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      id = R.id.timer_tv;
      TextView timerTv = rootView.findViewById(id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      Button yesBtn = rootView.findViewById(id);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException instead of the named error.
      return new DialogRebuyinTimerBinding((LinearLayout) rootView, noBtn, popUpCloseBtn, timerTv,
          yesBtn);
    }
    // id still holds the lookup that failed, e.g. with timer_tv absent the message ends in that
    // resource's full name and the views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
