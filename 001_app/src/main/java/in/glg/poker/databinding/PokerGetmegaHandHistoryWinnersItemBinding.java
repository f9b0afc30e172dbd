/*
 * Binds the poker_getmega_hand_history_winners_item layout to ten required views: a divider, a
 * RecyclerView for hole cards, two LinearLayouts and six TextViews. The three-argument inflate can
 * take a parent without attaching to it. bind walks the ids in a fixed order, each time storing
 * the id before the lookup. On success it passes every view to the private constructor; on the
 * first miss it throws a NullPointerException with that id's resource name. The root must be a
 * LinearLayout, which is what getRoot returns.
 */
package in.glg.poker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.poker.R;

public final class PokerGetmegaHandHistoryWinnersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so bind accepts any view class for R.id.divider.
   */
  @NonNull
  public final View divider;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are left for callers to
   * set.
   */
  @NonNull
  public final RecyclerView holeCardsContainer;

  @NonNull
  public final LinearLayout lastHandSummaryLayout;

  /**
   * This field name mirrors the id linearLayout2 exactly, so renaming the id in the layout changes
   * this field name and its callers.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvLastHandAction;

  @NonNull
  public final TextView tvLastHandWinType;

  @NonNull
  public final TextView tvLastHandWinnerMsg;

  @NonNull
  public final TextView tvLastHandWinningAmt;

  @NonNull
  public final TextView tvPlayerName;

  private PokerGetmegaHandHistoryWinnersItemBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull RecyclerView holeCardsContainer,
      @NonNull LinearLayout lastHandSummaryLayout, @NonNull LinearLayout linearLayout2,
      @NonNull TextView tvButton, @NonNull TextView tvLastHandAction,
      @NonNull TextView tvLastHandWinType, @NonNull TextView tvLastHandWinnerMsg,
      @NonNull TextView tvLastHandWinningAmt, @NonNull TextView tvPlayerName) {
    this.rootView = rootView;
    this.divider = divider;
    this.holeCardsContainer = holeCardsContainer;
    this.lastHandSummaryLayout = lastHandSummaryLayout;
    this.linearLayout2 = linearLayout2;
    this.tvButton = tvButton;
    this.tvLastHandAction = tvLastHandAction;
    this.tvLastHandWinType = tvLastHandWinType;
    this.tvLastHandWinnerMsg = tvLastHandWinnerMsg;
    this.tvLastHandWinningAmt = tvLastHandWinningAmt;
    this.tvPlayerName = tvPlayerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PokerGetmegaHandHistoryWinnersItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form drops the parent entirely, so XML layout parameters on the root are
    // not honored here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PokerGetmegaHandHistoryWinnersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout parameters from the
    // parent's type, which the one-argument overload cannot do. The root is added only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.poker_getmega_hand_history_winners_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PokerGetmegaHandHistoryWinnersItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // The labeled block keeps one shared error path: every null result breaks to it, and only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hole_cards_container;
      RecyclerView holeCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (holeCardsContainer == null) {
        break missingId;
      }

      id = R.id.last_hand_summary_layout;
      LinearLayout lastHandSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastHandSummaryLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_last_hand_action;
      TextView tvLastHandAction = ViewBindings.findChildViewById(rootView, id);
      if (tvLastHandAction == null) {
        break missingId;
      }

      id = R.id.tv_last_hand_win_type;
      TextView tvLastHandWinType = ViewBindings.findChildViewById(rootView, id);
      if (tvLastHandWinType == null) {
        break missingId;
      }

      id = R.id.tv_last_hand_winner_msg;
      TextView tvLastHandWinnerMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLastHandWinnerMsg == null) {
        break missingId;
      }

      id = R.id.tv_last_hand_winning_amt;
      TextView tvLastHandWinningAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvLastHandWinningAmt == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      // The cast assumes the item's root element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new PokerGetmegaHandHistoryWinnersItemBinding((LinearLayout) rootView, divider,
          holeCardsContainer, lastHandSummaryLayout, linearLayout2, tvButton, tvLastHandAction,
          tvLastHandWinType, tvLastHandWinnerMsg, tvLastHandWinningAmt, tvPlayerName);
    }
    // id still holds the first lookup that returned null; getResourceName converts it to a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
