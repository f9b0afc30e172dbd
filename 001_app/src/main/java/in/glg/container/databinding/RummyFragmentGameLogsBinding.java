/*
 * Binds the rummy_fragment_game_logs layout, a LinearLayout root with twenty-one bound children.
 * These are twelve CheckBox views, four LinearLayouts, two plain View selectors, a ProgressBar, a
 * TextView and one included layout. Both inflate overloads end in bind, which looks each child up
 * by id in a fixed order and passes them all to the private constructor. The view found for
 * duration_layout is not stored as it is: it is wrapped in a HistoryPagesHeaderBinding during
 * bind, so this binding holds another binding. Any missing id ends bind with an exception naming
 * it.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class RummyFragmentGameLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backButton;

  @NonNull
  public final CheckBox bonusCb;

  @NonNull
  public final CheckBox bonusToCb;

  @NonNull
  public final CheckBox cashCb;

  @NonNull
  public final CheckBox cashToCb;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as the nested binding built in bind from the duration_layout view, not as the View
   * itself.
   */
  @NonNull
  public final HistoryPagesHeaderBinding durationLayout;

  @NonNull
  public final CheckBox funCb;

  @NonNull
  public final CheckBox funToCb;

  @NonNull
  public final CheckBox loyaltyCb;

  @NonNull
  public final CheckBox loyaltyToCb;

  @NonNull
  public final LinearLayout past;

  /**
   * pastSelector and todaySelector are bound as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View pastSelector;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CheckBox socialCb;

  @NonNull
  public final CheckBox socialToCb;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout today;

  @NonNull
  public final View todaySelector;

  @NonNull
  public final CheckBox wagerCb;

  @NonNull
  public final CheckBox winCb;

  /**
   * Takes the nested binding for durationLayout already built. Only bind calls this, once every
   * lookup has succeeded.
   */
  private RummyFragmentGameLogsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backButton, @NonNull CheckBox bonusCb, @NonNull CheckBox bonusToCb,
      @NonNull CheckBox cashCb, @NonNull CheckBox cashToCb, @NonNull LinearLayout container,
      @NonNull HistoryPagesHeaderBinding durationLayout, @NonNull CheckBox funCb,
      @NonNull CheckBox funToCb, @NonNull CheckBox loyaltyCb, @NonNull CheckBox loyaltyToCb,
      @NonNull LinearLayout past, @NonNull View pastSelector, @NonNull ProgressBar progress,
      @NonNull CheckBox socialCb, @NonNull CheckBox socialToCb, @NonNull TextView textView,
      @NonNull LinearLayout today, @NonNull View todaySelector, @NonNull CheckBox wagerCb,
      @NonNull CheckBox winCb) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bonusCb = bonusCb;
    this.bonusToCb = bonusToCb;
    this.cashCb = cashCb;
    this.cashToCb = cashToCb;
    this.container = container;
    this.durationLayout = durationLayout;
    this.funCb = funCb;
    this.funToCb = funToCb;
    this.loyaltyCb = loyaltyCb;
    this.loyaltyToCb = loyaltyToCb;
    this.past = past;
    this.pastSelector = pastSelector;
    this.progress = progress;
    this.socialCb = socialCb;
    this.socialToCb = socialToCb;
    this.textView = textView;
    this.today = today;
    this.todaySelector = todaySelector;
    this.wagerCb = wagerCb;
    this.winCb = winCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RummyFragmentGameLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RummyFragmentGameLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the inflated LinearLayout. parent only
    // supplies layout params here. When attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.rummy_fragment_game_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RummyFragmentGameLogsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id is still available after a break.
    int id;
    // Lookups run in the order shown, and the first null breaks out. If both cash_cb and past are
    // missing, only cash_cb is reported.
    missingId: {
      id = R.id.back_button;
      LinearLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bonus_cb;
      CheckBox bonusCb = ViewBindings.findChildViewById(rootView, id);
      if (bonusCb == null) {
        break missingId;
      }

      id = R.id.bonus_to_cb;
      CheckBox bonusToCb = ViewBindings.findChildViewById(rootView, id);
      if (bonusToCb == null) {
        break missingId;
      }

      id = R.id.cash_cb;
      CheckBox cashCb = ViewBindings.findChildViewById(rootView, id);
      if (cashCb == null) {
        break missingId;
      }

      id = R.id.cash_to_cb;
      CheckBox cashToCb = ViewBindings.findChildViewById(rootView, id);
      if (cashToCb == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.duration_layout;
      // Fetched as a generic View because it is only used as the root for the nested bind call
      // below.
      View durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence. Any exception it throws propagates out
      // of this method before fun_cb and the later ids are checked.
      HistoryPagesHeaderBinding binding_durationLayout = HistoryPagesHeaderBinding.bind(durationLayout);

      id = R.id.fun_cb;
      CheckBox funCb = ViewBindings.findChildViewById(rootView, id);
      if (funCb == null) {
        break missingId;
      }

      id = R.id.fun_to_cb;
      CheckBox funToCb = ViewBindings.findChildViewById(rootView, id);
      if (funToCb == null) {
        break missingId;
      }

      id = R.id.loyalty_cb;
      CheckBox loyaltyCb = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCb == null) {
        break missingId;
      }

      id = R.id.loyalty_to_cb;
      CheckBox loyaltyToCb = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyToCb == null) {
        break missingId;
      }

      id = R.id.past;
      LinearLayout past = ViewBindings.findChildViewById(rootView, id);
      if (past == null) {
        break missingId;
      }

      id = R.id.past_selector;
      View pastSelector = ViewBindings.findChildViewById(rootView, id);
      if (pastSelector == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.social_cb;
      CheckBox socialCb = ViewBindings.findChildViewById(rootView, id);
      if (socialCb == null) {
        break missingId;
      }

      id = R.id.social_to_cb;
      CheckBox socialToCb = ViewBindings.findChildViewById(rootView, id);
      if (socialToCb == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.today;
      LinearLayout today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = R.id.today_selector;
      View todaySelector = ViewBindings.findChildViewById(rootView, id);
      if (todaySelector == null) {
        break missingId;
      }

      id = R.id.wager_cb;
      CheckBox wagerCb = ViewBindings.findChildViewById(rootView, id);
      if (wagerCb == null) {
        break missingId;
      }

      id = R.id.win_cb;
      CheckBox winCb = ViewBindings.findChildViewById(rootView, id);
      if (winCb == null) {
        break missingId;
      }

      // binding_durationLayout fills the durationLayout slot. The cast requires the root to be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new RummyFragmentGameLogsBinding((LinearLayout) rootView, backButton, bonusCb,
          bonusToCb, cashCb, cashToCb, container, binding_durationLayout, funCb, funToCb, loyaltyCb,
          loyaltyToCb, past, pastSelector, progress, socialCb, socialToCb, textView, today,
          todaySelector, wagerCb, winCb);
    }
    // The numeric id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups either all succeed or this throws, so callers never receive a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
