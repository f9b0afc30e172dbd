/*
 * Holds the three required text views of the refer_my_earn_list_item layout under a LinearLayout
 * root. inflate creates the tree and calls bind. bind finds tv_amount, tv_player_name and
 * tv_wallet in that order. It builds the binding only if all three exist, and otherwise throws
 * naming the first missing id.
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

public final class ReferMyEarnListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvWallet;

  private ReferMyEarnListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvPlayerName, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvPlayerName = tvPlayerName;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferMyEarnListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferMyEarnListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refer_my_earn_list_item, parent, false);
    // Attaching is done here rather than by inflate, so the call requires a non-null parent
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferMyEarnListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // The three lookups share the single id variable, so after a break it holds exactly the id
    // that was not found.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // Only reached when all three views were found; the cast makes LinearLayout the required
      // root type.
      return new ReferMyEarnListItemBinding((LinearLayout) rootView, tvAmount, tvPlayerName,
          tvWallet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
