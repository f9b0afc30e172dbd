/*
 * Holds typed references to the views of the add_game_layout_new layout, so callers can reach them
 * without their own findViewById calls. A caller gets an instance from inflate, which builds the
 * view tree and hands its root to bind, or calls bind directly on a tree it already has. bind
 * looks up each of the thirty-one required ids under the root in a fixed order. It then either
 * passes all of them to the private constructor or throws, naming the first id it could not find.
 * Once built, an instance only stores references and never reassigns them.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

/**
 * Implements ViewBinding so that code accepting any binding can reach the root through getRoot.
 * The class is final and its constructor private, so bind is the only way an instance is made.
 */
public final class AddGameLayoutNewBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the tree, the same object bind received and cast; it is private,
   * so callers reach it only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound to R.id.Entry_fee_tv, a different id from entryFeeTv's R.id.entry_fee_tv because
   * resource ids are case-sensitive. The two fields therefore hold two separate TextViews, and
   * bind requires both to be present.
   */
  @NonNull
  public final TextView EntryFeeTv;

  @NonNull
  public final TextView entryFeeActualValueTv;

  @NonNull
  public final TextView entryFeeTv;

  @NonNull
  public final RelativeLayout entryPriceLayout;

  @NonNull
  public final ImageView icAddGameDismiss;

  @NonNull
  public final ImageView ivMinusBetValue;

  @NonNull
  public final ImageView ivPlusBetValue;

  @NonNull
  public final Button joinNowButton;

  @NonNull
  public final RelativeLayout joinNowButtonLayout;

  @NonNull
  public final RelativeLayout llDealsRummyGame;

  @NonNull
  public final RelativeLayout llPointsRummyGame;

  @NonNull
  public final RelativeLayout llPoolsRummyGame;

  @NonNull
  public final RelativeLayout playerChooserLayout;

  @NonNull
  public final AppCompatButton playerGameType2;

  @NonNull
  public final AppCompatButton playerGameType6;

  @NonNull
  public final TextView pointAcutalValueTv;

  @NonNull
  public final TextView pointValueTv;

  @NonNull
  public final RelativeLayout poolsChooserLayout;

  @NonNull
  public final AppCompatButton poolsGameType101;

  @NonNull
  public final AppCompatButton poolsGameType201;

  @NonNull
  public final TextView rupeeSymbol;

  @NonNull
  public final TextView rupeeSymbolEntryFee;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RelativeLayout seekBarLayout;

  @NonNull
  public final TextView selectPlayerTv;

  @NonNull
  public final TextView selectPoolsTv;

  @NonNull
  public final RelativeLayout topAddCashLayout;

  @NonNull
  public final TextView tvDealsRummy;

  @NonNull
  public final TextView tvPointsRummy;

  @NonNull
  public final TextView tvPoolsRummy;

  @NonNull
  public final RelativeLayout variantLayout;

  /**
   * Only stores references that bind has already checked for null; it does no lookup or validation
   * itself, so every field is non-null as long as construction goes through bind.
   */
  private AddGameLayoutNewBinding(@NonNull ScrollView rootView, @NonNull TextView EntryFeeTv,
      @NonNull TextView entryFeeActualValueTv, @NonNull TextView entryFeeTv,
      @NonNull RelativeLayout entryPriceLayout, @NonNull ImageView icAddGameDismiss,
      @NonNull ImageView ivMinusBetValue, @NonNull ImageView ivPlusBetValue,
      @NonNull Button joinNowButton, @NonNull RelativeLayout joinNowButtonLayout,
      @NonNull RelativeLayout llDealsRummyGame, @NonNull RelativeLayout llPointsRummyGame,
      @NonNull RelativeLayout llPoolsRummyGame, @NonNull RelativeLayout playerChooserLayout,
      @NonNull AppCompatButton playerGameType2, @NonNull AppCompatButton playerGameType6,
      @NonNull TextView pointAcutalValueTv, @NonNull TextView pointValueTv,
      @NonNull RelativeLayout poolsChooserLayout, @NonNull AppCompatButton poolsGameType101,
      @NonNull AppCompatButton poolsGameType201, @NonNull TextView rupeeSymbol,
      @NonNull TextView rupeeSymbolEntryFee, @NonNull SeekBar seekBar,
      @NonNull RelativeLayout seekBarLayout, @NonNull TextView selectPlayerTv,
      @NonNull TextView selectPoolsTv, @NonNull RelativeLayout topAddCashLayout,
      @NonNull TextView tvDealsRummy, @NonNull TextView tvPointsRummy,
      @NonNull TextView tvPoolsRummy, @NonNull RelativeLayout variantLayout) {
    this.rootView = rootView;
    this.EntryFeeTv = EntryFeeTv;
    this.entryFeeActualValueTv = entryFeeActualValueTv;
    this.entryFeeTv = entryFeeTv;
    this.entryPriceLayout = entryPriceLayout;
    this.icAddGameDismiss = icAddGameDismiss;
    this.ivMinusBetValue = ivMinusBetValue;
    this.ivPlusBetValue = ivPlusBetValue;
    this.joinNowButton = joinNowButton;
    this.joinNowButtonLayout = joinNowButtonLayout;
    this.llDealsRummyGame = llDealsRummyGame;
    this.llPointsRummyGame = llPointsRummyGame;
    this.llPoolsRummyGame = llPoolsRummyGame;
    this.playerChooserLayout = playerChooserLayout;
    this.playerGameType2 = playerGameType2;
    this.playerGameType6 = playerGameType6;
    this.pointAcutalValueTv = pointAcutalValueTv;
    this.pointValueTv = pointValueTv;
    this.poolsChooserLayout = poolsChooserLayout;
    this.poolsGameType101 = poolsGameType101;
    this.poolsGameType201 = poolsGameType201;
    this.rupeeSymbol = rupeeSymbol;
    this.rupeeSymbolEntryFee = rupeeSymbolEntryFee;
    this.seekBar = seekBar;
    this.seekBarLayout = seekBarLayout;
    this.selectPlayerTv = selectPlayerTv;
    this.selectPoolsTv = selectPoolsTv;
    this.topAddCashLayout = topAddCashLayout;
    this.tvDealsRummy = tvDealsRummy;
    this.tvPointsRummy = tvPointsRummy;
    this.tvPoolsRummy = tvPoolsRummy;
    this.variantLayout = variantLayout;
  }

  /**
   * Returns the root passed to bind; when the binding came from inflate with attachToParent false,
   * this is the view the caller still has to add to a container.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and the caller must add it somewhere itself.
   */
  @NonNull
  public static AddGameLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added afterwards by addView, so the
   * returned binding is built the same way either way. Passing parent still lets the inflater
   * create layout parameters for the root from that parent. A non-null parent is required when
   * attachToParent is true, since parent.addView runs on it; a null parent with true fails with a
   * NullPointerException.
   */
  @NonNull
  public static AddGameLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_game_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a required id is missing the exception is thrown after
    // the root has already been attached to parent.
    return bind(root);
  }

  /**
   * Looks up the views in the same order as the fields and stops at the first id that findViewById
   * cannot find under rootView, a search that includes rootView itself. For example, if the layout
   * lacked iv_plus_bet_value but had everything else, the six earlier lookups succeed and the
   * seventh leaves R.id.iv_plus_bet_value in id. The method then throws with that name and never
   * checks the later ids, so only one missing view is reported per call.
   */
  @NonNull
  public static AddGameLayoutNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.Entry_fee_tv;
      // findViewById returns the generic view type, so a view that exists under this id but is not
      // a TextView fails here with a ClassCastException rather than with the missing-view message.
      TextView EntryFeeTv = rootView.findViewById(id);
      if (EntryFeeTv == null) {
        break missingId;
      }

      id = R.id.entry_fee_actual_value_tv;
      TextView entryFeeActualValueTv = rootView.findViewById(id);
      if (entryFeeActualValueTv == null) {
        break missingId;
      }

      // Looked up separately from R.id.Entry_fee_tv above; a layout having only one of the two
      // spellings fails at whichever lookup comes first.
      id = R.id.entry_fee_tv;
      TextView entryFeeTv = rootView.findViewById(id);
      if (entryFeeTv == null) {
        break missingId;
      }

      id = R.id.entry_price_layout;
      RelativeLayout entryPriceLayout = rootView.findViewById(id);
      if (entryPriceLayout == null) {
        break missingId;
      }

      id = R.id.ic_add_game_dismiss;
      ImageView icAddGameDismiss = rootView.findViewById(id);
      if (icAddGameDismiss == null) {
        break missingId;
      }

      id = R.id.iv_minus_bet_value;
      ImageView ivMinusBetValue = rootView.findViewById(id);
      if (ivMinusBetValue == null) {
        break missingId;
      }

      id = R.id.iv_plus_bet_value;
      ImageView ivPlusBetValue = rootView.findViewById(id);
      if (ivPlusBetValue == null) {
        break missingId;
      }

      id = R.id.join_now_button;
      Button joinNowButton = rootView.findViewById(id);
      if (joinNowButton == null) {
        break missingId;
      }

      id = R.id.join_now_button_layout;
      RelativeLayout joinNowButtonLayout = rootView.findViewById(id);
      if (joinNowButtonLayout == null) {
        break missingId;
      }

      id = R.id.llDealsRummyGame;
      RelativeLayout llDealsRummyGame = rootView.findViewById(id);
      if (llDealsRummyGame == null) {
        break missingId;
      }

      id = R.id.llPointsRummyGame;
      RelativeLayout llPointsRummyGame = rootView.findViewById(id);
      if (llPointsRummyGame == null) {
        break missingId;
      }

      id = R.id.llPoolsRummyGame;
      RelativeLayout llPoolsRummyGame = rootView.findViewById(id);
      if (llPoolsRummyGame == null) {
        break missingId;
      }

      id = R.id.player_chooser_layout;
      RelativeLayout playerChooserLayout = rootView.findViewById(id);
      if (playerChooserLayout == null) {
        break missingId;
      }

      id = R.id.player_game_type_2;
      AppCompatButton playerGameType2 = rootView.findViewById(id);
      if (playerGameType2 == null) {
        break missingId;
      }

      id = R.id.player_game_type_6;
      AppCompatButton playerGameType6 = rootView.findViewById(id);
      if (playerGameType6 == null) {
        break missingId;
      }

      id = R.id.point_acutal_value_tv;
      TextView pointAcutalValueTv = rootView.findViewById(id);
      if (pointAcutalValueTv == null) {
        break missingId;
      }

      id = R.id.point_value_tv;
      TextView pointValueTv = rootView.findViewById(id);
      if (pointValueTv == null) {
        break missingId;
      }

      id = R.id.pools_chooser_layout;
      RelativeLayout poolsChooserLayout = rootView.findViewById(id);
      if (poolsChooserLayout == null) {
        break missingId;
      }

      id = R.id.pools_game_type_101;
      AppCompatButton poolsGameType101 = rootView.findViewById(id);
      if (poolsGameType101 == null) {
        break missingId;
      }

      id = R.id.pools_game_type_201;
      AppCompatButton poolsGameType201 = rootView.findViewById(id);
      if (poolsGameType201 == null) {
        break missingId;
      }

      id = R.id.rupee_symbol;
      TextView rupeeSymbol = rootView.findViewById(id);
      if (rupeeSymbol == null) {
        break missingId;
      }

      id = R.id.rupee_symbol_entry_fee;
      TextView rupeeSymbolEntryFee = rootView.findViewById(id);
      if (rupeeSymbolEntryFee == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_bar_layout;
      RelativeLayout seekBarLayout = rootView.findViewById(id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.select_player_tv;
      TextView selectPlayerTv = rootView.findViewById(id);
      if (selectPlayerTv == null) {
        break missingId;
      }

      id = R.id.select_pools_tv;
      TextView selectPoolsTv = rootView.findViewById(id);
      if (selectPoolsTv == null) {
        break missingId;
      }

      id = R.id.top_add_cash_layout;
      RelativeLayout topAddCashLayout = rootView.findViewById(id);
      if (topAddCashLayout == null) {
        break missingId;
      }

      id = R.id.tv_deals_rummy;
      TextView tvDealsRummy = rootView.findViewById(id);
      if (tvDealsRummy == null) {
        break missingId;
      }

      id = R.id.tv_points_rummy;
      TextView tvPointsRummy = rootView.findViewById(id);
      if (tvPointsRummy == null) {
        break missingId;
      }

      id = R.id.tv_pools_rummy;
      TextView tvPoolsRummy = rootView.findViewById(id);
      if (tvPoolsRummy == null) {
        break missingId;
      }

      id = R.id.variant_layout;
      RelativeLayout variantLayout = rootView.findViewById(id);
      if (variantLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; any other root type throws
      // ClassCastException, but only after all thirty-one lookups have passed.
      return new AddGameLayoutNewBinding((ScrollView) rootView, EntryFeeTv, entryFeeActualValueTv,
          entryFeeTv, entryPriceLayout, icAddGameDismiss, ivMinusBetValue, ivPlusBetValue,
          joinNowButton, joinNowButtonLayout, llDealsRummyGame, llPointsRummyGame, llPoolsRummyGame,
          playerChooserLayout, playerGameType2, playerGameType6, pointAcutalValueTv, pointValueTv,
          poolsChooserLayout, poolsGameType101, poolsGameType201, rupeeSymbol, rupeeSymbolEntryFee,
          seekBar, seekBarLayout, selectPlayerTv, selectPoolsTv, topAddCashLayout, tvDealsRummy,
          tvPointsRummy, tvPoolsRummy, variantLayout);
    }
    // Converts the numeric id into its full resource name of package, type and entry, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as a NullPointerException, not as a resource or state exception,
    // so a caller that wants to handle it has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
