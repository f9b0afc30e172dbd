/*
 * Binds the player_discard_cards_item layout, a LinearLayout root holding image views looked up by
 * ID, and exposes those views as final fields. Both inflate methods end in bind. bind fails with a
 * NullPointerException naming the first ID it cannot find; otherwise it builds the binding through
 * the private constructor, the only way to create one.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class PlayerDiscardCardsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView autoplayDiscardIv;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final ImageView gameResultsJokerCardImg;

  @NonNull
  public final ImageView pickupStarIv;

  private PlayerDiscardCardsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView autoplayDiscardIv, @NonNull ImageView cardImageView,
      @NonNull ImageView gameResultsJokerCardImg, @NonNull ImageView pickupStarIv) {
    this.rootView = rootView;
    this.autoplayDiscardIv = autoplayDiscardIv;
    this.cardImageView = cardImageView;
    this.gameResultsJokerCardImg = gameResultsJokerCardImg;
    this.pickupStarIv = pickupStarIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerDiscardCardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDiscardCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. A true attachToParent with a
    // null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.player_discard_cards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDiscardCardsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and id keeps the ID of the lookup that failed when control
    // breaks out of this block.
    missingId: {
      id = R.id.autoplay_discard_iv;
      ImageView autoplayDiscardIv = rootView.findViewById(id);
      if (autoplayDiscardIv == null) {
        break missingId;
      }

      id = R.id.cardImageView;
      ImageView cardImageView = rootView.findViewById(id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.game_results_jokerCardImg;
      ImageView gameResultsJokerCardImg = rootView.findViewById(id);
      if (gameResultsJokerCardImg == null) {
        break missingId;
      }

      id = R.id.pickup_star_iv;
      ImageView pickupStarIv = rootView.findViewById(id);
      if (pickupStarIv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException here.
      return new PlayerDiscardCardsItemBinding((LinearLayout) rootView, autoplayDiscardIv,
          cardImageView, gameResultsJokerCardImg, pickupStarIv);
    }
    // Reached only after a break. The resource name, for example one ending in id/pickup_star_iv
    // when that view is absent, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
