/*
 * Inflates or wraps the prize list row layout and exposes its root row plus three text views as
 * fields. Both inflate overloads end in bind, which looks up each child by id in a fixed order and
 * builds the holder only when all are found; otherwise it throws and names the first absent id.
 * The root itself doubles as llLevMain, so the layout's top-level view must be a LinearLayout.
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

public final class PrizeListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLevMain;

  @NonNull
  public final TextView playerTv;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final TextView prizeAmountTv;

  private PrizeListAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLevMain, @NonNull TextView playerTv, @NonNull TextView positionTv,
      @NonNull TextView prizeAmountTv) {
    this.rootView = rootView;
    this.llLevMain = llLevMain;
    this.playerTv = playerTv;
    this.positionTv = positionTv;
    this.prizeAmountTv = prizeAmountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizeListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater give the row the parent's
    // layout params without attaching it. Attaching happens only below, only when asked, and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.prize_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizeListAdapterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup is done for llLevMain because the root view is reused, so llLevMain and
      // getRoot() return the same object. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout llLevMain = (LinearLayout) rootView;

      id = R.id.player_tv;
      TextView playerTv = rootView.findViewById(id);
      if (playerTv == null) {
        break missingId;
      }

      id = R.id.position_tv;
      TextView positionTv = rootView.findViewById(id);
      if (positionTv == null) {
        break missingId;
      }

      id = R.id.prizeAmount_tv;
      TextView prizeAmountTv = rootView.findViewById(id);
      if (prizeAmountTv == null) {
        break missingId;
      }

      return new PrizeListAdapterItemBinding((LinearLayout) rootView, llLevMain, playerTv,
          positionTv, prizeAmountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
