/*
 * Binds the leaderboard_prizes_item layout, a LinearLayout root with four TextView children, to
 * typed fields. The inflate overloads build the layout and pass its root to bind, and bind can
 * also be called on an existing root. bind looks up the TextViews in a fixed order and throws on
 * the first one that is absent, so every field of a returned instance is non-null.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class LeaderboardPrizesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMinScore;

  @NonNull
  public final TextView tvPrizes;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvWallet;

  private LeaderboardPrizesItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMinScore,
      @NonNull TextView tvPrizes, @NonNull TextView tvRank, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.tvMinScore = tvMinScore;
    this.tvPrizes = tvPrizes;
    this.tvRank = tvRank;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardPrizesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardPrizesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is the layout's own
    // root; adding it to parent afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.leaderboard_prizes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardPrizesItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: if tv_rank is missing, id still holds R.id.tv_rank when the block breaks, so that
    // name goes into the exception and tv_wallet is never searched.
    missingId: {
      id = R.id.tv_min_score;
      TextView tvMinScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMinScore == null) {
        break missingId;
      }

      id = R.id.tv_prizes;
      TextView tvPrizes = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizes == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LeaderboardPrizesItemBinding((LinearLayout) rootView, tvMinScore, tvPrizes, tvRank,
          tvWallet);
    }
    // Converts the id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
