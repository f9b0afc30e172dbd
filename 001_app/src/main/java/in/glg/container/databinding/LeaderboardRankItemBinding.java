/*
 * Binds the leaderboard_rank_item layout, a LinearLayout root with four TextView children, to
 * typed fields. Inflation through either inflate overload ends in bind, which looks up each child
 * by id in a fixed order. The first missing child stops the lookup and raises a
 * NullPointerException naming it, so a returned instance never holds a null view.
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

public final class LeaderboardRankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNameHighlight;

  @NonNull
  public final TextView tvRake;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUsername;

  private LeaderboardRankItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNameHighlight, @NonNull TextView tvRake, @NonNull TextView tvRank,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.tvNameHighlight = tvNameHighlight;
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
  public static LeaderboardRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout's root rather than parent;
    // the optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.leaderboard_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardRankItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: if tv_rake is absent, the break leaves id at R.id.tv_rake, so the message names
    // tv_rake and the tv_rank and tv_username lookups are skipped.
    missingId: {
      id = R.id.tv_name_highlight;
      TextView tvNameHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHighlight == null) {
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

      // Runs only after all four lookups returned views; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new LeaderboardRankItemBinding((LinearLayout) rootView, tvNameHighlight, tvRake, tvRank,
          tvUsername);
    }
    // The resource name rather than the raw integer id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
