/*
 * Binds the fragment_game_logs layout into final typed fields. The layout is a LinearLayout root
 * holding a RecyclerView, a ProgressBar, twelve CheckBoxes, paired layout and sort-icon views, and
 * one nested header. Both inflate overloads end in bind, which looks up all forty children in one
 * fixed order. It then either builds the instance through the private constructor or throws for
 * the first ID it could not find. The duration_layout child is not stored as a view; it is wrapped
 * by HistoryPagesHeaderBinding.bind during the same pass, so a caller reaches that header's views
 * through durationLayout.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class FragmentGameLogsBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout, and is returned by getRoot. A fragment
   * would hand this object back as its content view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * amountLayout and amountSort are one of eight name-matched pairs: amount, date, game_id,
   * game_type, stream_type, table_id, time and trans_type, each with a LinearLayout and an
   * ImageView. Each pair comes from two independent lookups, and nothing in this class links a
   * layout to its icon.
   */
  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final ImageView amountSort;

  @NonNull
  public final LinearLayout backButton;

  /**
   * There are twelve CheckBoxes in all. Bonus, cash, fun, loyalty and social each appear with and
   * without To, while wagerCb and winCb appear once. bind only finds them and never reads or
   * changes their checked state.
   */
  @NonNull
  public final CheckBox bonusCb;

  @NonNull
  public final CheckBox bonusToCb;

  @NonNull
  public final CheckBox cashCb;

  @NonNull
  public final CheckBox cashToCb;

  /**
   * Found by R.id.container below the root and kept apart from rootView. The two fields can be
   * used independently even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final ImageView dateSort;

  /**
   * Unlike the other fields, this holds a binding object rather than a view. It is built by
   * passing the view found at R.id.duration_layout to HistoryPagesHeaderBinding.bind, so its own
   * child views are reached through it.
   */
  @NonNull
  public final HistoryPagesHeaderBinding durationLayout;

  @NonNull
  public final CheckBox funCb;

  @NonNull
  public final CheckBox funToCb;

  @NonNull
  public final LinearLayout gameIdLayout;

  @NonNull
  public final ImageView gameIdSort;

  @NonNull
  public final LinearLayout gameTypeLayout;

  @NonNull
  public final ImageView gameTypeSort;

  /**
   * llGameLogData and llNoGameLogData are both bound unconditionally. bind sets no visibility, so
   * choosing which one shows is left to the caller.
   */
  @NonNull
  public final LinearLayout llGameLogData;

  @NonNull
  public final LinearLayout llNoGameLogData;

  @NonNull
  public final CheckBox loyaltyCb;

  @NonNull
  public final CheckBox loyaltyToCb;

  @NonNull
  public final LinearLayout past;

  /**
   * pastSelector and todaySelector are typed as plain View, so only View methods are available on
   * them without a cast. Their partners past and today are LinearLayouts.
   */
  @NonNull
  public final View pastSelector;

  /**
   * Bound with whatever state the layout gives it; nothing here starts or stops it.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * bind sets no adapter or layout manager on this list, so it shows no rows until the caller
   * supplies them.
   */
  @NonNull
  public final RecyclerView rvGameLogHistory;

  @NonNull
  public final CheckBox socialCb;

  @NonNull
  public final CheckBox socialToCb;

  @NonNull
  public final LinearLayout streamTypeLayout;

  @NonNull
  public final ImageView streamTypeSort;

  @NonNull
  public final LinearLayout tableIdLayout;

  @NonNull
  public final ImageView tableIdSort;

  /**
   * Its field name comes straight from the ID R.id.textView, so it says nothing about the text it
   * shows.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final ImageView timeSort;

  @NonNull
  public final LinearLayout today;

  @NonNull
  public final View todaySelector;

  @NonNull
  public final LinearLayout transTypeLayout;

  @NonNull
  public final ImageView transTypeSort;

  @NonNull
  public final CheckBox wagerCb;

  @NonNull
  public final CheckBox winCb;

  /**
   * Receives all forty-one references positionally in alphabetical field order. Because many
   * parameters share a type, for example twelve CheckBoxes, a reordered argument in bind would
   * still compile and bind the wrong view.
   */
  private FragmentGameLogsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull ImageView amountSort,
      @NonNull LinearLayout backButton, @NonNull CheckBox bonusCb, @NonNull CheckBox bonusToCb,
      @NonNull CheckBox cashCb, @NonNull CheckBox cashToCb, @NonNull LinearLayout container,
      @NonNull LinearLayout dateLayout, @NonNull ImageView dateSort,
      @NonNull HistoryPagesHeaderBinding durationLayout, @NonNull CheckBox funCb,
      @NonNull CheckBox funToCb, @NonNull LinearLayout gameIdLayout, @NonNull ImageView gameIdSort,
      @NonNull LinearLayout gameTypeLayout, @NonNull ImageView gameTypeSort,
      @NonNull LinearLayout llGameLogData, @NonNull LinearLayout llNoGameLogData,
      @NonNull CheckBox loyaltyCb, @NonNull CheckBox loyaltyToCb, @NonNull LinearLayout past,
      @NonNull View pastSelector, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvGameLogHistory, @NonNull CheckBox socialCb,
      @NonNull CheckBox socialToCb, @NonNull LinearLayout streamTypeLayout,
      @NonNull ImageView streamTypeSort, @NonNull LinearLayout tableIdLayout,
      @NonNull ImageView tableIdSort, @NonNull TextView textView,
      @NonNull LinearLayout timeLayout, @NonNull ImageView timeSort, @NonNull LinearLayout today,
      @NonNull View todaySelector, @NonNull LinearLayout transTypeLayout,
      @NonNull ImageView transTypeSort, @NonNull CheckBox wagerCb, @NonNull CheckBox winCb) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.amountSort = amountSort;
    this.backButton = backButton;
    this.bonusCb = bonusCb;
    this.bonusToCb = bonusToCb;
    this.cashCb = cashCb;
    this.cashToCb = cashToCb;
    this.container = container;
    this.dateLayout = dateLayout;
    this.dateSort = dateSort;
    this.durationLayout = durationLayout;
    this.funCb = funCb;
    this.funToCb = funToCb;
    this.gameIdLayout = gameIdLayout;
    this.gameIdSort = gameIdSort;
    this.gameTypeLayout = gameTypeLayout;
    this.gameTypeSort = gameTypeSort;
    this.llGameLogData = llGameLogData;
    this.llNoGameLogData = llNoGameLogData;
    this.loyaltyCb = loyaltyCb;
    this.loyaltyToCb = loyaltyToCb;
    this.past = past;
    this.pastSelector = pastSelector;
    this.progress = progress;
    this.rvGameLogHistory = rvGameLogHistory;
    this.socialCb = socialCb;
    this.socialToCb = socialToCb;
    this.streamTypeLayout = streamTypeLayout;
    this.streamTypeSort = streamTypeSort;
    this.tableIdLayout = tableIdLayout;
    this.tableIdSort = tableIdSort;
    this.textView = textView;
    this.timeLayout = timeLayout;
    this.timeSort = timeSort;
    this.today = today;
    this.todaySelector = todaySelector;
    this.transTypeLayout = transTypeLayout;
    this.transTypeSort = transTypeSort;
    this.wagerCb = wagerCb;
    this.winCb = winCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by addView, so bind always
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_game_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameLogsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // Forty lookups run in field order, and id always holds the one being tried. After a break, id
    // therefore names the first missing view. For example, if win_cb were the only one absent,
    // every earlier lookup and the nested header bind would already have run.
    missingId: {
      id = R.id.amount_layout;
      LinearLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amount_sort;
      ImageView amountSort = rootView.findViewById(id);
      if (amountSort == null) {
        break missingId;
      }

      id = R.id.back_button;
      LinearLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bonus_cb;
      CheckBox bonusCb = rootView.findViewById(id);
      if (bonusCb == null) {
        break missingId;
      }

      id = R.id.bonus_to_cb;
      CheckBox bonusToCb = rootView.findViewById(id);
      if (bonusToCb == null) {
        break missingId;
      }

      id = R.id.cash_cb;
      CheckBox cashCb = rootView.findViewById(id);
      if (cashCb == null) {
        break missingId;
      }

      id = R.id.cash_to_cb;
      CheckBox cashToCb = rootView.findViewById(id);
      if (cashToCb == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_sort;
      ImageView dateSort = rootView.findViewById(id);
      if (dateSort == null) {
        break missingId;
      }

      id = R.id.duration_layout;
      View durationLayout = rootView.findViewById(id);
      if (durationLayout == null) {
        break missingId;
      }
      // Runs the nested bind right after its root is found and before any later lookup. Any
      // exception thrown inside it leaves this method before the fun_cb lookup.
      HistoryPagesHeaderBinding binding_durationLayout = HistoryPagesHeaderBinding.bind(durationLayout);

      id = R.id.fun_cb;
      CheckBox funCb = rootView.findViewById(id);
      if (funCb == null) {
        break missingId;
      }

      id = R.id.fun_to_cb;
      CheckBox funToCb = rootView.findViewById(id);
      if (funToCb == null) {
        break missingId;
      }

      id = R.id.game_id_layout;
      LinearLayout gameIdLayout = rootView.findViewById(id);
      if (gameIdLayout == null) {
        break missingId;
      }

      id = R.id.game_id_sort;
      ImageView gameIdSort = rootView.findViewById(id);
      if (gameIdSort == null) {
        break missingId;
      }

      id = R.id.game_type_layout;
      LinearLayout gameTypeLayout = rootView.findViewById(id);
      if (gameTypeLayout == null) {
        break missingId;
      }

      id = R.id.game_type_sort;
      ImageView gameTypeSort = rootView.findViewById(id);
      if (gameTypeSort == null) {
        break missingId;
      }

      id = R.id.ll_game_log_data;
      LinearLayout llGameLogData = rootView.findViewById(id);
      if (llGameLogData == null) {
        break missingId;
      }

      id = R.id.ll_no_game_log_data;
      LinearLayout llNoGameLogData = rootView.findViewById(id);
      if (llNoGameLogData == null) {
        break missingId;
      }

      id = R.id.loyalty_cb;
      CheckBox loyaltyCb = rootView.findViewById(id);
      if (loyaltyCb == null) {
        break missingId;
      }

      id = R.id.loyalty_to_cb;
      CheckBox loyaltyToCb = rootView.findViewById(id);
      if (loyaltyToCb == null) {
        break missingId;
      }

      id = R.id.past;
      LinearLayout past = rootView.findViewById(id);
      if (past == null) {
        break missingId;
      }

      id = R.id.past_selector;
      View pastSelector = rootView.findViewById(id);
      if (pastSelector == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_game_log_history;
      RecyclerView rvGameLogHistory = rootView.findViewById(id);
      if (rvGameLogHistory == null) {
        break missingId;
      }

      id = R.id.social_cb;
      CheckBox socialCb = rootView.findViewById(id);
      if (socialCb == null) {
        break missingId;
      }

      id = R.id.social_to_cb;
      CheckBox socialToCb = rootView.findViewById(id);
      if (socialToCb == null) {
        break missingId;
      }

      id = R.id.stream_type_layout;
      LinearLayout streamTypeLayout = rootView.findViewById(id);
      if (streamTypeLayout == null) {
        break missingId;
      }

      id = R.id.stream_type_sort;
      ImageView streamTypeSort = rootView.findViewById(id);
      if (streamTypeSort == null) {
        break missingId;
      }

      id = R.id.table_id_layout;
      LinearLayout tableIdLayout = rootView.findViewById(id);
      if (tableIdLayout == null) {
        break missingId;
      }

      id = R.id.table_id_sort;
      ImageView tableIdSort = rootView.findViewById(id);
      if (tableIdSort == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_sort;
      ImageView timeSort = rootView.findViewById(id);
      if (timeSort == null) {
        break missingId;
      }

      id = R.id.today;
      LinearLayout today = rootView.findViewById(id);
      if (today == null) {
        break missingId;
      }

      id = R.id.today_selector;
      View todaySelector = rootView.findViewById(id);
      if (todaySelector == null) {
        break missingId;
      }

      id = R.id.trans_type_layout;
      LinearLayout transTypeLayout = rootView.findViewById(id);
      if (transTypeLayout == null) {
        break missingId;
      }

      id = R.id.trans_type_sort;
      ImageView transTypeSort = rootView.findViewById(id);
      if (transTypeSort == null) {
        break missingId;
      }

      id = R.id.wager_cb;
      CheckBox wagerCb = rootView.findViewById(id);
      if (wagerCb == null) {
        break missingId;
      }

      id = R.id.win_cb;
      CheckBox winCb = rootView.findViewById(id);
      if (winCb == null) {
        break missingId;
      }

      // Reached only when all forty lookups succeed. The nested header binding is passed in place
      // of the raw duration_layout view.
      return new FragmentGameLogsBinding((LinearLayout) rootView, amountLayout, amountSort,
          backButton, bonusCb, bonusToCb, cashCb, cashToCb, container, dateLayout, dateSort,
          binding_durationLayout, funCb, funToCb, gameIdLayout, gameIdSort, gameTypeLayout,
          gameTypeSort, llGameLogData, llNoGameLogData, loyaltyCb, loyaltyToCb, past, pastSelector,
          progress, rvGameLogHistory, socialCb, socialToCb, streamTypeLayout, streamTypeSort,
          tableIdLayout, tableIdSort, textView, timeLayout, timeSort, today, todaySelector,
          transTypeLayout, transTypeSort, wagerCb, winCb);
    }
    // Resolves id to its resource name for the message. The thrown type is NullPointerException,
    // so a catch for that type also catches this missing-view case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
