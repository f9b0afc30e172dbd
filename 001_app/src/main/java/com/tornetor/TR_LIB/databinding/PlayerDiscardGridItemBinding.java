/*
 * Binds the player_discard_grid_item layout: a LinearLayout root with a RummyView and a TextView
 * found by ID and kept in final fields. bind is the single place instances are built; the inflate
 * methods only produce a root and pass it on.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

import in.glg.rummy.view.RummyView;

public final class PlayerDiscardGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RummyView discardPlayerCardsView;

  @NonNull
  public final TextView discardPlayerNameTv;

  private PlayerDiscardGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull RummyView discardPlayerCardsView, @NonNull TextView discardPlayerNameTv) {
    this.rootView = rootView;
    this.discardPlayerCardsView = discardPlayerCardsView;
    this.discardPlayerNameTv = discardPlayerNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerDiscardGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDiscardGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent supplies only the layout params and the
    // addView below does the attaching. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.player_discard_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDiscardGridItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.discard_player_cards_view;
      // findViewById returns its result cast to the declared type. A view with this ID that is not
      // a RummyView therefore throws ClassCastException here instead of reaching the null check.
      RummyView discardPlayerCardsView = rootView.findViewById(id);
      if (discardPlayerCardsView == null) {
        break missingId;
      }

      id = R.id.discard_player_name_tv;
      TextView discardPlayerNameTv = rootView.findViewById(id);
      if (discardPlayerNameTv == null) {
        break missingId;
      }

      return new PlayerDiscardGridItemBinding((LinearLayout) rootView, discardPlayerCardsView,
          discardPlayerNameTv);
    }
    // Only reached when a lookup was null; id then holds that lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
