/*
 * Binds the leaderboard_winner_item layout, a LinearLayout root holding one ImageView and five
 * TextViews, to typed fields. Either inflate overload builds the layout and passes its root to
 * bind, which can also be used on an already inflated root. bind looks up the six children by id
 * in a fixed order and stops at the first missing one, raising a NullPointerException that names
 * it. Because of this, a returned instance has every field non-null.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class LeaderboardWinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final TextView tvNameHighlight;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvRake;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUsername;

  private LeaderboardWinnerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTrophy,
      @NonNull TextView tvNameHighlight, @NonNull TextView tvPrize, @NonNull TextView tvRake,
      @NonNull TextView tvRank, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivTrophy = ivTrophy;
    this.tvNameHighlight = tvNameHighlight;
    this.tvPrize = tvPrize;
    this.tvRake = tvRake;
    this.tvRank = tvRank;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardWinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardWinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the item's root and not parent;
    // attaching afterwards by addView needs a non-null parent.
    View root = inflater.inflate(R.layout.leaderboard_winner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardWinnerItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: if tv_prize is missing, id holds R.id.tv_prize at the break, so that name reaches
    // the message, while iv_trophy and tv_name_highlight were already found and tv_rake onward are
    // never searched.
    missingId: {
      id = R.id.iv_trophy;
      ImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.tv_name_highlight;
      TextView tvNameHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHighlight == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_rake;
      TextView tvRake = ViewBindings.findChildViewById(rootView, id);
      if (tvRake == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new LeaderboardWinnerItemBinding((LinearLayout) rootView, ivTrophy, tvNameHighlight,
          tvPrize, tvRake, tvRank, tvUsername);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
