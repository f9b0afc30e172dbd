/*
 * Binds the card_view layout, whose root is a LinearLayout, to four ImageViews, a RelativeLayout
 * and the root itself. inflate builds the tree and hands it to bind, which looks up the five child
 * views in order. It throws naming the first missing id, and otherwise builds the binding in one
 * step.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class CardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView autoPlayIv;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final ImageView cardImageViewSelected;

  @NonNull
  public final RelativeLayout cardViewRootLayout;

  @NonNull
  public final ImageView jokerCardImg;

  /**
   * Holds the root again under a second name; bind sets it from the root rather than from a
   * lookup, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llCardviewMainContainer;

  private CardViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView autoPlayIv,
      @NonNull ImageView cardImageView, @NonNull ImageView cardImageViewSelected,
      @NonNull RelativeLayout cardViewRootLayout, @NonNull ImageView jokerCardImg,
      @NonNull LinearLayout llCardviewMainContainer) {
    this.rootView = rootView;
    this.autoPlayIv = autoPlayIv;
    this.cardImageView = cardImageView;
    this.cardImageViewSelected = cardImageViewSelected;
    this.cardViewRootLayout = cardViewRootLayout;
    this.jokerCardImg = jokerCardImg;
    this.llCardviewMainContainer = llCardviewMainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below does that, so attachToParent true needs a non-null
    // parent, and a failing bind leaves the root already in parent.
    View root = inflater.inflate(R.layout.card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only five ids are checked because the sixth view is the root itself. A root without the
   * container's id still binds, as long as it is a LinearLayout.
   */
  @NonNull
  public static CardViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.autoPlayIv;
      ImageView autoPlayIv = rootView.findViewById(id);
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
      RelativeLayout cardViewRootLayout = rootView.findViewById(id);
      if (cardViewRootLayout == null) {
        break missingId;
      }

      id = R.id.jokerCardImg;
      ImageView jokerCardImg = rootView.findViewById(id);
      if (jokerCardImg == null) {
        break missingId;
      }

      // No lookup or null check is made for this view. The cast throws ClassCastException if the
      // root is not a LinearLayout, before the constructor runs.
      LinearLayout llCardviewMainContainer = (LinearLayout) rootView;

      return new CardViewBinding((LinearLayout) rootView, autoPlayIv, cardImageView,
          cardImageViewSelected, cardViewRootLayout, jokerCardImg, llCardviewMainContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
