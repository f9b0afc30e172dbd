/*
 * Binds a search_table_view layout, whose root is a ConstraintLayout, to eight required children:
 * a checkbox, a message text view, a Guideline, a header text view, a LinearLayout, two
 * AppCompatTextView fields named noBtn and yesBtn, and an image view named popUpCloseBtn. The
 * inflate overloads inflate that layout and pass the result to bind, and bind can also take a view
 * inflated elsewhere. bind looks up each child in a fixed order and constructs the binding only
 * after all eight are found, so none of its fields is ever null.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class SearchTableViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbDropMove;

  @NonNull
  public final TextView dialogMsgTv;

  /**
   * A Guideline is itself a View, so the binding holds it by id like the other children, and a
   * layout without it fails bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView headerTv;

  @NonNull
  public final LinearLayout llDropMoveConfirmation;

  /**
   * noBtn and yesBtn are AppCompatTextView fields, so the binding exposes them as text views and
   * not as Button instances.
   */
  @NonNull
  public final AppCompatTextView noBtn;

  @NonNull
  public final AppCompatImageView popUpCloseBtn;

  @NonNull
  public final AppCompatTextView yesBtn;

  /**
   * Private, so instances come only from bind, which passes children it has already found under
   * the same root.
   */
  private SearchTableViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbDropMove, @NonNull TextView dialogMsgTv,
      @NonNull Guideline guideline, @NonNull AppCompatTextView headerTv,
      @NonNull LinearLayout llDropMoveConfirmation, @NonNull AppCompatTextView noBtn,
      @NonNull AppCompatImageView popUpCloseBtn, @NonNull AppCompatTextView yesBtn) {
    this.rootView = rootView;
    this.cbDropMove = cbDropMove;
    this.dialogMsgTv = dialogMsgTv;
    this.guideline = guideline;
    this.headerTv = headerTv;
    this.llDropMoveConfirmation = llDropMoveConfirmation;
    this.noBtn = noBtn;
    this.popUpCloseBtn = popUpCloseBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTableViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and the layout params on its XML root element are
    // not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, so it returns the new root instead of the parent; when
    // attachToParent is true, the explicit addView attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.search_table_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTableViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // After a break, id holds the id that was not found, so only the earliest missing child in the
    // order cb_drop_move, dialog_msg_tv, guideline, header_tv, ll_drop_move_confirmation, no_btn,
    // popUpCloseBtn, yes_btn is reported.
    missingId: {
      id = R.id.cb_drop_move;
      // A view under this id that is not an AppCompatCheckBox causes ClassCastException on
      // assignment, not a missing-view error; the same holds for each typed lookup below.
      AppCompatCheckBox cbDropMove = rootView.findViewById(id);
      if (cbDropMove == null) {
        break missingId;
      }

      id = R.id.dialog_msg_tv;
      TextView dialogMsgTv = rootView.findViewById(id);
      if (dialogMsgTv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header_tv;
      AppCompatTextView headerTv = rootView.findViewById(id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.ll_drop_move_confirmation;
      LinearLayout llDropMoveConfirmation = rootView.findViewById(id);
      if (llDropMoveConfirmation == null) {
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

      id = R.id.yes_btn;
      AppCompatTextView yesBtn = rootView.findViewById(id);
      if (yesBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though every child was
      // found.
      return new SearchTableViewBinding((ConstraintLayout) rootView, cbDropMove, dialogMsgTv,
          guideline, headerTv, llDropMoveConfirmation, noBtn, popUpCloseBtn, yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
