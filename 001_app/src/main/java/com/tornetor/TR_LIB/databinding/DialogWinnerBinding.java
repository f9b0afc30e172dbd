/*
 * Gives typed access to the dialog_winner layout, with the same root type and field types as the
 * tournament results binding but its own IDs for the image and list. Both inflate methods end in
 * bind, which requires all four views and throws naming the first one absent.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class DialogWinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWinnerImage;

  @NonNull
  public final ImageView popUpCloseBtn;

  /**
   * A bare ListView reference; rows appear only once the caller sets an adapter.
   */
  @NonNull
  public final ListView splitWinnerLv;

  @NonNull
  public final LinearLayout winnerTopBar;

  private DialogWinnerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivWinnerImage,
      @NonNull ImageView popUpCloseBtn, @NonNull ListView splitWinnerLv,
      @NonNull LinearLayout winnerTopBar) {
    this.rootView = rootView;
    this.ivWinnerImage = ivWinnerImage;
    this.popUpCloseBtn = popUpCloseBtn;
    this.splitWinnerLv = splitWinnerLv;
    this.winnerTopBar = winnerTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching so the returned root is its own. attachToParent true
   * adds it afterwards and needs a non-null parent.
   */
  @NonNull
  public static DialogWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWinnerBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_winner_image;
      ImageView ivWinnerImage = rootView.findViewById(id);
      if (ivWinnerImage == null) {
        break missingId;
      }

      id = R.id.popUpCloseBtn;
      ImageView popUpCloseBtn = rootView.findViewById(id);
      if (popUpCloseBtn == null) {
        break missingId;
      }

      id = R.id.split_winner_lv;
      ListView splitWinnerLv = rootView.findViewById(id);
      if (splitWinnerLv == null) {
        break missingId;
      }

      // winner_top_bar is the same ID the tournament results binding requires, so both layouts
      // must keep it.
      id = R.id.winner_top_bar;
      LinearLayout winnerTopBar = rootView.findViewById(id);
      if (winnerTopBar == null) {
        break missingId;
      }

      // The cast to RelativeLayout is reached only after the four lookups pass; any other root
      // type throws ClassCastException here.
      return new DialogWinnerBinding((RelativeLayout) rootView, ivWinnerImage, popUpCloseBtn,
          splitWinnerLv, winnerTopBar);
    }
    // If iv_winner_image is missing, the first check breaks out and the message names it before
    // any other view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
