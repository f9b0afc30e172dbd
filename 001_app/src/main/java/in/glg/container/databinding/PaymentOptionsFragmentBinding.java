/*
 * Holds typed references to the views with ids in the payment_options_fragment layout, whose root
 * is a FrameLayout, plus a nested ToolbarBinding for the included top bar. Both inflate methods
 * end in bind, and bind can also be called directly on a tree that was inflated elsewhere. bind
 * looks up each id in a fixed order and calls the private constructor only when every lookup
 * succeeded, so each public field of a built instance is non-null. If any id is absent it throws
 * instead, so the layout file and this class have to change together.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class PaymentOptionsFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout LLMyaccounts;

  @NonNull
  public final ConstraintLayout addCardsLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final FrameLayout bankingContentFrame;

  @NonNull
  public final LinearLayout cardsHeader;

  @NonNull
  public final ConstraintLayout clMobikwik;

  @NonNull
  public final ConstraintLayout clUpi;

  @NonNull
  public final RecyclerView ewalletsRv;

  @NonNull
  public final AppCompatImageView ivAirtel;

  @NonNull
  public final AppCompatImageView ivArrowAirtel;

  @NonNull
  public final AppCompatImageView ivArrowMobikwik;

  @NonNull
  public final AppCompatImageView ivBank;

  @NonNull
  public final AppCompatImageView ivMobikwik;

  @NonNull
  public final AppCompatImageView ivSafeSecure;

  @NonNull
  public final AppCompatImageView ivUpi;

  @NonNull
  public final LinearLayout llUpi;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final AppCompatTextView mkBalanceTv;

  @NonNull
  public final RecyclerView mobileWalletsRv;

  @NonNull
  public final LinearLayout netBankHeader;

  @NonNull
  public final ConstraintLayout netBankLayout;

  @NonNull
  public final LinearLayout otherWalletHeader;

  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final RecyclerView rvSavedCards;

  /**
   * The binding of the included toolbar layout rather than a view; its own child views are reached
   * through it, and its root is the view found under R.id.topBar.
   */
  @NonNull
  public final ToolbarBinding topBar;

  @NonNull
  public final NestedScrollView topBarScroll;

  /**
   * Typed as an image view despite its prefix, as are tvAddCreditCard and tvAddUPI, so only image
   * view methods apply to these three without a cast.
   */
  @NonNull
  public final AppCompatImageView tvAddBank;

  @NonNull
  public final AppCompatImageView tvAddCreditCard;

  @NonNull
  public final AppCompatImageView tvAddUPI;

  @NonNull
  public final AppCompatTextView tvAirtel;

  @NonNull
  public final AppCompatTextView tvAmountSelected;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvDivider;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvMobikwik;

  @NonNull
  public final AppCompatTextView tvTotalCashBalace;

  @NonNull
  public final AppCompatTextView tvUPi;

  /**
   * A platform TextView, unlike the AppCompatTextView type used by the other text fields here.
   */
  @NonNull
  public final TextView unlinkMkTv;

  @NonNull
  public final LinearLayout walletsHeader;

  /**
   * Private, so bind is the only way to build an instance; the constructor assigns without
   * checking because bind has already rejected every null.
   */
  private PaymentOptionsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout LLMyaccounts, @NonNull ConstraintLayout addCardsLayout,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull FrameLayout bankingContentFrame, @NonNull LinearLayout cardsHeader,
      @NonNull ConstraintLayout clMobikwik, @NonNull ConstraintLayout clUpi,
      @NonNull RecyclerView ewalletsRv, @NonNull AppCompatImageView ivAirtel,
      @NonNull AppCompatImageView ivArrowAirtel, @NonNull AppCompatImageView ivArrowMobikwik,
      @NonNull AppCompatImageView ivBank, @NonNull AppCompatImageView ivMobikwik,
      @NonNull AppCompatImageView ivSafeSecure, @NonNull AppCompatImageView ivUpi,
      @NonNull LinearLayout llUpi, @NonNull ProgressBar loader,
      @NonNull AppCompatTextView mkBalanceTv, @NonNull RecyclerView mobileWalletsRv,
      @NonNull LinearLayout netBankHeader, @NonNull ConstraintLayout netBankLayout,
      @NonNull LinearLayout otherWalletHeader, @NonNull RecyclerView rvAccounts,
      @NonNull RecyclerView rvSavedCards, @NonNull ToolbarBinding topBar,
      @NonNull NestedScrollView topBarScroll, @NonNull AppCompatImageView tvAddBank,
      @NonNull AppCompatImageView tvAddCreditCard, @NonNull AppCompatImageView tvAddUPI,
      @NonNull AppCompatTextView tvAirtel, @NonNull AppCompatTextView tvAmountSelected,
      @NonNull View tvDivider, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvMobikwik, @NonNull AppCompatTextView tvTotalCashBalace,
      @NonNull AppCompatTextView tvUPi, @NonNull TextView unlinkMkTv,
      @NonNull LinearLayout walletsHeader) {
    this.rootView = rootView;
    this.LLMyaccounts = LLMyaccounts;
    this.addCardsLayout = addCardsLayout;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView2 = appCompatTextView2;
    this.bankingContentFrame = bankingContentFrame;
    this.cardsHeader = cardsHeader;
    this.clMobikwik = clMobikwik;
    this.clUpi = clUpi;
    this.ewalletsRv = ewalletsRv;
    this.ivAirtel = ivAirtel;
    this.ivArrowAirtel = ivArrowAirtel;
    this.ivArrowMobikwik = ivArrowMobikwik;
    this.ivBank = ivBank;
    this.ivMobikwik = ivMobikwik;
    this.ivSafeSecure = ivSafeSecure;
    this.ivUpi = ivUpi;
    this.llUpi = llUpi;
    this.loader = loader;
    this.mkBalanceTv = mkBalanceTv;
    this.mobileWalletsRv = mobileWalletsRv;
    this.netBankHeader = netBankHeader;
    this.netBankLayout = netBankLayout;
    this.otherWalletHeader = otherWalletHeader;
    this.rvAccounts = rvAccounts;
    this.rvSavedCards = rvSavedCards;
    this.topBar = topBar;
    this.topBarScroll = topBarScroll;
    this.tvAddBank = tvAddBank;
    this.tvAddCreditCard = tvAddCreditCard;
    this.tvAddUPI = tvAddUPI;
    this.tvAirtel = tvAirtel;
    this.tvAmountSelected = tvAmountSelected;
    this.tvDivider = tvDivider;
    this.tvError = tvError;
    this.tvMobikwik = tvMobikwik;
    this.tvTotalCashBalace = tvTotalCashBalace;
    this.tvUPi = tvUPi;
    this.unlinkMkTv = unlinkMkTv;
    this.walletsHeader = walletsHeader;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, matching the cast that bind applies to the
   * view it receives.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until some caller adds it somewhere.
   */
  @NonNull
  public static PaymentOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the returned view is the layout root rather than the
    // parent; passing the parent still lets it generate layout params for the root before the
    // optional manual attach.
    View root = inflater.inflate(R.layout.payment_options_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break the variable holds exactly the
    // id that failed. For example, if the addCardsLayout view is absent, id ends as
    // R.id.addCardsLayout and none of the later lookups run.
    missingId: {
      id = R.id.LLMyaccounts;
      // findChildViewById searches the descendants of rootView and returns null when rootView is
      // not a ViewGroup, so passing a single leaf view fails at this first check.
      LinearLayout LLMyaccounts = ViewBindings.findChildViewById(rootView, id);
      if (LLMyaccounts == null) {
        break missingId;
      }

      id = R.id.addCardsLayout;
      ConstraintLayout addCardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCardsLayout == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      // Ids written in snake_case map to camelCase fields, so banking_content_frame becomes
      // bankingContentFrame; searching the layout for a field name may therefore miss its id.
      id = R.id.banking_content_frame;
      FrameLayout bankingContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (bankingContentFrame == null) {
        break missingId;
      }

      id = R.id.cardsHeader;
      LinearLayout cardsHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardsHeader == null) {
        break missingId;
      }

      id = R.id.clMobikwik;
      ConstraintLayout clMobikwik = ViewBindings.findChildViewById(rootView, id);
      if (clMobikwik == null) {
        break missingId;
      }

      id = R.id.clUpi;
      ConstraintLayout clUpi = ViewBindings.findChildViewById(rootView, id);
      if (clUpi == null) {
        break missingId;
      }

      id = R.id.ewallets_rv;
      RecyclerView ewalletsRv = ViewBindings.findChildViewById(rootView, id);
      if (ewalletsRv == null) {
        break missingId;
      }

      id = R.id.ivAirtel;
      AppCompatImageView ivAirtel = ViewBindings.findChildViewById(rootView, id);
      if (ivAirtel == null) {
        break missingId;
      }

      id = R.id.ivArrowAirtel;
      AppCompatImageView ivArrowAirtel = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowAirtel == null) {
        break missingId;
      }

      id = R.id.ivArrowMobikwik;
      AppCompatImageView ivArrowMobikwik = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMobikwik == null) {
        break missingId;
      }

      id = R.id.ivBank;
      AppCompatImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.ivMobikwik;
      AppCompatImageView ivMobikwik = ViewBindings.findChildViewById(rootView, id);
      if (ivMobikwik == null) {
        break missingId;
      }

      id = R.id.ivSafeSecure;
      AppCompatImageView ivSafeSecure = ViewBindings.findChildViewById(rootView, id);
      if (ivSafeSecure == null) {
        break missingId;
      }

      id = R.id.ivUpi;
      AppCompatImageView ivUpi = ViewBindings.findChildViewById(rootView, id);
      if (ivUpi == null) {
        break missingId;
      }

      id = R.id.llUpi;
      LinearLayout llUpi = ViewBindings.findChildViewById(rootView, id);
      if (llUpi == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mk_balance_tv;
      AppCompatTextView mkBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (mkBalanceTv == null) {
        break missingId;
      }

      id = R.id.mobile_wallets_rv;
      RecyclerView mobileWalletsRv = ViewBindings.findChildViewById(rootView, id);
      if (mobileWalletsRv == null) {
        break missingId;
      }

      id = R.id.netBankHeader;
      LinearLayout netBankHeader = ViewBindings.findChildViewById(rootView, id);
      if (netBankHeader == null) {
        break missingId;
      }

      id = R.id.netBankLayout;
      ConstraintLayout netBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (netBankLayout == null) {
        break missingId;
      }

      id = R.id.otherWalletHeader;
      LinearLayout otherWalletHeader = ViewBindings.findChildViewById(rootView, id);
      if (otherWalletHeader == null) {
        break missingId;
      }

      id = R.id.rvAccounts;
      RecyclerView rvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvAccounts == null) {
        break missingId;
      }

      id = R.id.rvSavedCards;
      RecyclerView rvSavedCards = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedCards == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to ToolbarBinding.bind, which checks the
      // toolbar's own required views and can throw before any of the ids after topBar are
      // examined.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      id = R.id.topBarScroll;
      NestedScrollView topBarScroll = ViewBindings.findChildViewById(rootView, id);
      if (topBarScroll == null) {
        break missingId;
      }

      id = R.id.tvAddBank;
      AppCompatImageView tvAddBank = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBank == null) {
        break missingId;
      }

      id = R.id.tvAddCreditCard;
      AppCompatImageView tvAddCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCreditCard == null) {
        break missingId;
      }

      id = R.id.tvAddUPI;
      AppCompatImageView tvAddUPI = ViewBindings.findChildViewById(rootView, id);
      if (tvAddUPI == null) {
        break missingId;
      }

      id = R.id.tvAirtel;
      AppCompatTextView tvAirtel = ViewBindings.findChildViewById(rootView, id);
      if (tvAirtel == null) {
        break missingId;
      }

      id = R.id.tvAmountSelected;
      AppCompatTextView tvAmountSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSelected == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      View tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvMobikwik;
      AppCompatTextView tvMobikwik = ViewBindings.findChildViewById(rootView, id);
      if (tvMobikwik == null) {
        break missingId;
      }

      id = R.id.tvTotalCashBalace;
      AppCompatTextView tvTotalCashBalace = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCashBalace == null) {
        break missingId;
      }

      id = R.id.tvUPi;
      AppCompatTextView tvUPi = ViewBindings.findChildViewById(rootView, id);
      if (tvUPi == null) {
        break missingId;
      }

      id = R.id.unlink_mk_tv;
      TextView unlinkMkTv = ViewBindings.findChildViewById(rootView, id);
      if (unlinkMkTv == null) {
        break missingId;
      }

      id = R.id.walletsHeader;
      LinearLayout walletsHeader = ViewBindings.findChildViewById(rootView, id);
      if (walletsHeader == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if the
      // view passed to bind is not a FrameLayout, even with all children present.
      return new PaymentOptionsFragmentBinding((FrameLayout) rootView, LLMyaccounts, addCardsLayout,
          appCompatImageView, appCompatImageView2, appCompatTextView2, bankingContentFrame,
          cardsHeader, clMobikwik, clUpi, ewalletsRv, ivAirtel, ivArrowAirtel, ivArrowMobikwik,
          ivBank, ivMobikwik, ivSafeSecure, ivUpi, llUpi, loader, mkBalanceTv, mobileWalletsRv,
          netBankHeader, netBankLayout, otherWalletHeader, rvAccounts, rvSavedCards,
          binding_topBar, topBarScroll, tvAddBank, tvAddCreditCard, tvAddUPI, tvAirtel,
          tvAmountSelected, tvDivider, tvError, tvMobikwik, tvTotalCashBalace, tvUPi, unlinkMkTv,
          walletsHeader);
    }
    // Turns the numeric id left by the break into a resource name of the form package:id/entry, so
    // the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported even when several are absent, so fixing one can reveal
    // the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
