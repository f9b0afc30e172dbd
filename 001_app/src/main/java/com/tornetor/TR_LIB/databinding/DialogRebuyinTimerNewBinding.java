/*
 * Gives typed access to the views of the dialog_rebuyin_timer_new layout, which has a
 * ConstraintLayout root, a message text and a guideline. Both inflate methods end in bind, which
 * resolves six views in the order they are written and throws on the first missing one, so a
 * returned binding has every field set.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class DialogRebuyinTimerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogMsgTv;

  /**
   * A Guideline is looked up and required like any visible view, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Typed AppCompatTextView, not Button as in DialogRebuyinTimerBinding, so code shared between
   * the two timer dialogs can only treat these controls as TextView or View.
   */
  @NonNull
  public final AppCompatTextView noBtn;

  @NonNull
  public final AppCompatImageView popUpCloseBtn;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final AppCompatTextView yesBtn;

  private DialogRebuyinTimerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogMsgTv, @NonNull Guideline guideline,
      @NonNull AppCompatTextView noBtn, @NonNull AppCompatImageView popUpCloseBtn,
      @NonNull TextView timerTv, @NonNull AppCompatTextView yesBtn) {
    this.rootView = rootView;
    this.dialogMsgTv = dialogMsgTv;
    this.guideline = guideline;
    this.noBtn = noBtn;
    this.popUpCloseBtn = popUpCloseBtn;
    this.timerTv = timerTv;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRebuyinTimerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so bind sees the layout's own root. When attachToParent is
   * true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static DialogRebuyinTimerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rebuyin_timer_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRebuyinTimerNewBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialog_msg_tv;
      AppCompatTextView dialogMsgTv = rootView.findViewById(id);
      if (dialogMsgTv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.no_btn;
      AppCompatTextView noBtn = rootView.findViewById(id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.popUpCloseBtn;
      AppCompatImageView popUpCloseBtn = rootView.findViewById(id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      id = R.id.timer_tv;
      TextView timerTv = rootView.findViewById(id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      AppCompatTextView yesBtn = rootView.findViewById(id);
      if (yesBtn == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only after every lookup passes, so a wrong root
      // type surfaces as ClassCastException.
      return new DialogRebuyinTimerNewBinding((ConstraintLayout) rootView, dialogMsgTv, guideline,
          noBtn, popUpCloseBtn, timerTv, yesBtn);
    }
    // Names the first absent ID in lookup order: dialog_msg_tv is checked first, so it is reported
    // even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
