/*
 * Binds the poker_getmega_game_room_table_details layout, rooted in a RelativeLayout, to fourteen
 * required child views. These cover two image tags, card containers, pot and timer text, table
 * text and two progress views. The view types include the project's own
 * in.glg.poker.animations.ProgressBar and in.glg.poker.components.SquareProgressBar, so
 * sProgressbar is not android.widget.ProgressBar. Both inflate overloads end in bind. bind
 * resolves the ids in declaration order and either returns an instance with every field set or
 * throws for the first id that has no matching view.
 */
package in.glg.poker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.poker.R;
import in.glg.poker.animations.ProgressBar;
import in.glg.poker.components.SquareProgressBar;

public final class PokerGetmegaGameRoomTableDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout ids as written, so this field and WinnerTag keep the capital
   * first letter of R.id.AllInTag and R.id.WinnerTag.
   */
  @NonNull
  public final ImageView AllInTag;

  @NonNull
  public final ImageView WinnerTag;

  @NonNull
  public final FrameLayout holdCardLayout;

  @NonNull
  public final LinearLayout layoutGameCard;

  @NonNull
  public final RelativeLayout layoutGameCardCutter;

  @NonNull
  public final ImageView ofcTabIv;

  @NonNull
  public final RelativeLayout potValueLayout;

  @NonNull
  public final TextView potValueTV;

  /**
   * The generic result of findChildViewById is cast to this imported type on assignment. The
   * layout must therefore declare that class for R.id.sProgressbar, or a ClassCastException
   * follows.
   */
  @NonNull
  public final ProgressBar sProgressbar;

  @NonNull
  public final SquareProgressBar squareProgressBar;

  @NonNull
  public final TextView tableHashTextView;

  @NonNull
  public final TextView tableIdTextView;

  @NonNull
  public final RelativeLayout timerLayout;

  @NonNull
  public final TextView timerView;

  private PokerGetmegaGameRoomTableDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView AllInTag, @NonNull ImageView WinnerTag,
      @NonNull FrameLayout holdCardLayout, @NonNull LinearLayout layoutGameCard,
      @NonNull RelativeLayout layoutGameCardCutter, @NonNull ImageView ofcTabIv,
      @NonNull RelativeLayout potValueLayout, @NonNull TextView potValueTV,
      @NonNull ProgressBar sProgressbar, @NonNull SquareProgressBar squareProgressBar,
      @NonNull TextView tableHashTextView, @NonNull TextView tableIdTextView,
      @NonNull RelativeLayout timerLayout, @NonNull TextView timerView) {
    this.rootView = rootView;
    this.AllInTag = AllInTag;
    this.WinnerTag = WinnerTag;
    this.holdCardLayout = holdCardLayout;
    this.layoutGameCard = layoutGameCard;
    this.layoutGameCardCutter = layoutGameCardCutter;
    this.ofcTabIv = ofcTabIv;
    this.potValueLayout = potValueLayout;
    this.potValueTV = potValueTV;
    this.sProgressbar = sProgressbar;
    this.squareProgressBar = squareProgressBar;
    this.tableHashTextView = tableHashTextView;
    this.tableIdTextView = tableIdTextView;
    this.timerLayout = timerLayout;
    this.timerView = timerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PokerGetmegaGameRoomTableDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PokerGetmegaGameRoomTableDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true, the root is added by hand
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.poker_getmega_game_room_table_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PokerGetmegaGameRoomTableDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Each failed check breaks out of this block, skipping the return, so control lands on the
    // error lines with id set to the failing lookup.
    missingId: {
      id = R.id.AllInTag;
      ImageView AllInTag = ViewBindings.findChildViewById(rootView, id);
      if (AllInTag == null) {
        break missingId;
      }

      id = R.id.WinnerTag;
      ImageView WinnerTag = ViewBindings.findChildViewById(rootView, id);
      if (WinnerTag == null) {
        break missingId;
      }

      id = R.id.hold_card_layout;
      FrameLayout holdCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (holdCardLayout == null) {
        break missingId;
      }

      // These ids mix cases, as in layout_game_Card and layout_game_Card_cutter, and must match
      // the layout exactly even though the fields use camelCase.
      id = R.id.layout_game_Card;
      LinearLayout layoutGameCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameCard == null) {
        break missingId;
      }

      id = R.id.layout_game_Card_cutter;
      RelativeLayout layoutGameCardCutter = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameCardCutter == null) {
        break missingId;
      }

      id = R.id.ofc_tab_iv;
      ImageView ofcTabIv = ViewBindings.findChildViewById(rootView, id);
      if (ofcTabIv == null) {
        break missingId;
      }

      id = R.id.potValueLayout;
      RelativeLayout potValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (potValueLayout == null) {
        break missingId;
      }

      id = R.id.potValueTV;
      TextView potValueTV = ViewBindings.findChildViewById(rootView, id);
      if (potValueTV == null) {
        break missingId;
      }

      id = R.id.sProgressbar;
      ProgressBar sProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (sProgressbar == null) {
        break missingId;
      }

      id = R.id.squareProgressBar;
      SquareProgressBar squareProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (squareProgressBar == null) {
        break missingId;
      }

      id = R.id.tableHashTextView;
      TextView tableHashTextView = ViewBindings.findChildViewById(rootView, id);
      if (tableHashTextView == null) {
        break missingId;
      }

      id = R.id.tableIdTextView;
      TextView tableIdTextView = ViewBindings.findChildViewById(rootView, id);
      if (tableIdTextView == null) {
        break missingId;
      }

      id = R.id.timer_layout;
      RelativeLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.timerView;
      TextView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout, the type getRoot promises.
      return new PokerGetmegaGameRoomTableDetailsBinding((RelativeLayout) rootView, AllInTag,
          WinnerTag, holdCardLayout, layoutGameCard, layoutGameCardCutter, ofcTabIv, potValueLayout,
          potValueTV, sProgressbar, squareProgressBar, tableHashTextView, tableIdTextView,
          timerLayout, timerView);
    }
    // If, for example, potValueTV and timerView were both missing, only potValueTV's name appears,
    // since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
