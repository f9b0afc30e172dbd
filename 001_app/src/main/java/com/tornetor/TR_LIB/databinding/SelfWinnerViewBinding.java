/*
 * Binds a self_winner_view layout with a RelativeLayout root to four required children: three
 * ImageView fields and one TextView. Both inflate overloads inflate that layout and delegate to
 * bind, which also accepts a view inflated elsewhere. bind looks up the four children by id and
 * builds the binding only when all of them exist, so the fields of a returned instance are never
 * null.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class SelfWinnerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final ImageView ivPrizeTournament;

  @NonNull
  public final TextView tvPrizeValue;

  /**
   * tvRupeeIcon is an ImageView, so the lookup in bind requires an image view under tv_rupee_icon
   * and this field offers no text methods.
   */
  @NonNull
  public final ImageView tvRupeeIcon;

  /**
   * Private, so bind, which supplies only views it has already found, is the only way to create an
   * instance.
   */
  private SelfWinnerViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPrize,
      @NonNull ImageView ivPrizeTournament, @NonNull TextView tvPrizeValue,
      @NonNull ImageView tvRupeeIcon) {
    this.rootView = rootView;
    this.ivPrize = ivPrize;
    this.ivPrizeTournament = ivPrizeTournament;
    this.tvPrizeValue = tvPrizeValue;
    this.tvRupeeIcon = tvRupeeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfWinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfWinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that inflate returns the new root and not the parent; addView
    // attaches it on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.self_winner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfWinnerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before every lookup, so a break leaves it naming the first child that was not
    // found, in the order iv_prize, iv_prize_tournament, tv_prize_value, tv_rupee_icon.
    missingId: {
      id = R.id.iv_prize;
      ImageView ivPrize = rootView.findViewById(id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.iv_prize_tournament;
      ImageView ivPrizeTournament = rootView.findViewById(id);
      if (ivPrizeTournament == null) {
        break missingId;
      }

      id = R.id.tv_prize_value;
      TextView tvPrizeValue = rootView.findViewById(id);
      if (tvPrizeValue == null) {
        break missingId;
      }

      id = R.id.tv_rupee_icon;
      ImageView tvRupeeIcon = rootView.findViewById(id);
      if (tvRupeeIcon == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new SelfWinnerViewBinding((RelativeLayout) rootView, ivPrize, ivPrizeTournament,
          tvPrizeValue, tvRupeeIcon);
    }
    // getResourceName supplies the id's resource name for the message and throws
    // Resources.NotFoundException if these resources do not define the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
