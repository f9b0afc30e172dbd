/*
 * Binds the card_view_i_am_back layout: a LinearLayout root, plus a ConstraintLayout, a Guideline
 * and image views found by id. bind checks six ids in a fixed order and throws naming the first
 * one it cannot find. Otherwise it passes the six found views and the root to the private
 * constructor, with the root supplied twice, once as llCardviewMainContainer. Compared with
 * CardViewBinding, the container here is a ConstraintLayout and autoPlayIv must be an
 * AppCompatImageView, although both bindings look up the same ids for the shared views.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class CardViewIAmBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView autoPlayIv;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final ImageView cardImageViewSelected;

  @NonNull
  public final ConstraintLayout cardViewRootLayout;

  /**
   * Guideline is a View subclass, so findViewById returns it like any other child. bind requires
   * it to be present even though it only positions other views inside the ConstraintLayout.
   */
  @NonNull
  public final Guideline glH352;

  @NonNull
  public final ImageView jokerCardImg;

  @NonNull
  public final LinearLayout llCardviewMainContainer;

  private CardViewIAmBackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView autoPlayIv, @NonNull ImageView cardImageView,
      @NonNull ImageView cardImageViewSelected, @NonNull ConstraintLayout cardViewRootLayout,
      @NonNull Guideline glH352, @NonNull ImageView jokerCardImg,
      @NonNull LinearLayout llCardviewMainContainer) {
    this.rootView = rootView;
    this.autoPlayIv = autoPlayIv;
    this.cardImageView = cardImageView;
    this.cardImageViewSelected = cardImageViewSelected;
    this.cardViewRootLayout = cardViewRootLayout;
    this.glH352 = glH352;
    this.jokerCardImg = jokerCardImg;
    this.llCardviewMainContainer = llCardviewMainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewIAmBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewIAmBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below does that, so attachToParent true needs a non-null
    // parent, and a failing bind leaves the root already in parent.
    View root = inflater.inflate(R.layout.card_view_i_am_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewIAmBackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.autoPlayIv;
      // R.id.autoPlayIv is the same id CardViewBinding looks up, but here the view must be an
      // AppCompatImageView. A plain ImageView under this id fails with a ClassCastException rather
      // than the missing-view message.
      AppCompatImageView autoPlayIv = rootView.findViewById(id);
      if (autoPlayIv == null) {
        break missingId;
      }

      id = R.id.cardImageView;
      ImageView cardImageView = rootView.findViewById(id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.cardImageViewSelected;
      ImageView cardImageViewSelected = rootView.findViewById(id);
      if (cardImageViewSelected == null) {
        break missingId;
      }

      id = R.id.card_view_root_layout;
      ConstraintLayout cardViewRootLayout = rootView.findViewById(id);
      if (cardViewRootLayout == null) {
        break missingId;
      }

      id = R.id.glH352;
      Guideline glH352 = rootView.findViewById(id);
      if (glH352 == null) {
        break missingId;
      }

      id = R.id.jokerCardImg;
      ImageView jokerCardImg = rootView.findViewById(id);
      if (jokerCardImg == null) {
        break missingId;
      }

      // Reuses the root as the container, so this field and getRoot return the same object; the
      // cast throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout llCardviewMainContainer = (LinearLayout) rootView;

      return new CardViewIAmBackBinding((LinearLayout) rootView, autoPlayIv, cardImageView,
          cardImageViewSelected, cardViewRootLayout, glH352, jokerCardImg, llCardviewMainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
