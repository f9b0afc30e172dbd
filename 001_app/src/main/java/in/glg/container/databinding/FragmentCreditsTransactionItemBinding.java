/*
 * Holds typed references to the views of the fragment_credits_transaction_item layout, whose root
 * is a LinearLayout. Either inflate overload loads that layout and hands its root to bind. Bind
 * looks up 21 child views by id in a fixed order and passes them, together with the root, to the
 * private constructor. If a child is missing, bind throws a NullPointerException naming that id,
 * so a binding is either complete or never created. All fields are final, so a binding keeps
 * pointing at the same views for its whole life.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class FragmentCreditsTransactionItemBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, reached through getRoot. It is the same object as
   * walletTransactionItem, because bind fills both from one cast of the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout giveRateLayout;

  /**
   * One of four status icons: fail, flow-back, in-progress and success. Bind fetches all four and
   * sets no visibility, so choosing which one shows is left to the caller.
   */
  @NonNull
  public final ImageView imgWalletTxnFail;

  @NonNull
  public final ImageView imgWalletTxnFlowBack;

  @NonNull
  public final ImageView imgWalletTxnInProgress;

  @NonNull
  public final ImageView imgWalletTxnSuccess;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView lblTnxType;

  @NonNull
  public final TextView lblTnxWithdrawType;

  @NonNull
  public final TextView lblWalletDepositName;

  @NonNull
  public final TextView lblWalletTransactionAmount;

  @NonNull
  public final TextView lblWalletTransactionDate;

  /**
   * Like the icons, the four status labels are all bound, and this class never shows or hides any
   * of them.
   */
  @NonNull
  public final TextView lblWalletTransactionStatusFail;

  @NonNull
  public final TextView lblWalletTransactionStatusFlowBack;

  @NonNull
  public final TextView lblWalletTransactionStatusInProgress;

  @NonNull
  public final TextView lblWalletTransactionStatusSuccess;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final AppCompatTextView rateLevel;

  @NonNull
  public final LinearLayout ratedLayout;

  @NonNull
  public final AppCompatTextView repeatWd;

  @NonNull
  public final AppCompatTextView trackWd;

  /**
   * Not found by a child lookup. Bind casts the root itself into this field, so it holds the same
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout walletTransactionItem;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. It only stores the references.
   */
  private FragmentCreditsTransactionItemBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull LinearLayout giveRateLayout,
      @NonNull ImageView imgWalletTxnFail, @NonNull ImageView imgWalletTxnFlowBack,
      @NonNull ImageView imgWalletTxnInProgress, @NonNull ImageView imgWalletTxnSuccess,
      @NonNull ImageView ivRightArrow, @NonNull TextView lblTnxType,
      @NonNull TextView lblTnxWithdrawType, @NonNull TextView lblWalletDepositName,
      @NonNull TextView lblWalletTransactionAmount, @NonNull TextView lblWalletTransactionDate,
      @NonNull TextView lblWalletTransactionStatusFail,
      @NonNull TextView lblWalletTransactionStatusFlowBack,
      @NonNull TextView lblWalletTransactionStatusInProgress,
      @NonNull TextView lblWalletTransactionStatusSuccess, @NonNull LinearLayout rateLayout,
      @NonNull AppCompatTextView rateLevel, @NonNull LinearLayout ratedLayout,
      @NonNull AppCompatTextView repeatWd, @NonNull AppCompatTextView trackWd,
      @NonNull LinearLayout walletTransactionItem) {
    this.rootView = rootView;
    this.divider = divider;
    this.giveRateLayout = giveRateLayout;
    this.imgWalletTxnFail = imgWalletTxnFail;
    this.imgWalletTxnFlowBack = imgWalletTxnFlowBack;
    this.imgWalletTxnInProgress = imgWalletTxnInProgress;
    this.imgWalletTxnSuccess = imgWalletTxnSuccess;
    this.ivRightArrow = ivRightArrow;
    this.lblTnxType = lblTnxType;
    this.lblTnxWithdrawType = lblTnxWithdrawType;
    this.lblWalletDepositName = lblWalletDepositName;
    this.lblWalletTransactionAmount = lblWalletTransactionAmount;
    this.lblWalletTransactionDate = lblWalletTransactionDate;
    this.lblWalletTransactionStatusFail = lblWalletTransactionStatusFail;
    this.lblWalletTransactionStatusFlowBack = lblWalletTransactionStatusFlowBack;
    this.lblWalletTransactionStatusInProgress = lblWalletTransactionStatusInProgress;
    this.lblWalletTransactionStatusSuccess = lblWalletTransactionStatusSuccess;
    this.rateLayout = rateLayout;
    this.rateLevel = rateLevel;
    this.ratedLayout = ratedLayout;
    this.repeatWd = repeatWd;
    this.trackWd = trackWd;
    this.walletTransactionItem = walletTransactionItem;
  }

  /**
   * Returns the outermost LinearLayout, the single view a caller places on screen to show the
   * whole layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   * The caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentCreditsTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditsTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The inflater then returns the new root, not the parent, so bind
    // below always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_credits_transaction_item, parent, false);

    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  /**
   * Works on any view whose children carry these ids. Each lookup searches the root's children,
   * and the generic result is assigned to the declared widget type. A child with the right id but
   * the wrong class therefore fails with a ClassCastException, not the missing-id error.
   */
  @NonNull
  public static FragmentCreditsTransactionItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id always holds the last id tried, so after a break it names the view that came back null.
    // For example, if lblTnxType is absent, the seven lookups before it succeed and the message
    // names R.id.lblTnxType.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.giveRateLayout;
      LinearLayout giveRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (giveRateLayout == null) {
        break missingId;
      }

      id = R.id.img_wallet_txn_fail;
      ImageView imgWalletTxnFail = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletTxnFail == null) {
        break missingId;
      }

      id = R.id.img_wallet_txn_flowBack;
      ImageView imgWalletTxnFlowBack = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletTxnFlowBack == null) {
        break missingId;
      }

      id = R.id.img_wallet_txn_inProgress;
      ImageView imgWalletTxnInProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletTxnInProgress == null) {
        break missingId;
      }

      id = R.id.img_wallet_txn_success;
      ImageView imgWalletTxnSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletTxnSuccess == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.lblTnxType;
      TextView lblTnxType = ViewBindings.findChildViewById(rootView, id);
      if (lblTnxType == null) {
        break missingId;
      }

      id = R.id.lblTnxWithdrawType;
      TextView lblTnxWithdrawType = ViewBindings.findChildViewById(rootView, id);
      if (lblTnxWithdrawType == null) {
        break missingId;
      }

      id = R.id.lblWalletDepositName;
      TextView lblWalletDepositName = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletDepositName == null) {
        break missingId;
      }

      id = R.id.lblWalletTransactionAmount;
      TextView lblWalletTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletTransactionAmount == null) {
        break missingId;
      }

      id = R.id.lblWalletTransactionDate;
      TextView lblWalletTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletTransactionDate == null) {
        break missingId;
      }

      id = R.id.lblWalletTransactionStatusFail;
      TextView lblWalletTransactionStatusFail = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletTransactionStatusFail == null) {
        break missingId;
      }

      id = R.id.lblWalletTransactionStatusFlowBack;
      TextView lblWalletTransactionStatusFlowBack = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletTransactionStatusFlowBack == null) {
        break missingId;
      }

      id = R.id.lblWalletTransactionStatusInProgress;
      TextView lblWalletTransactionStatusInProgress = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletTransactionStatusInProgress == null) {
        break missingId;
      }

      id = R.id.lblWalletTransactionStatusSuccess;
      TextView lblWalletTransactionStatusSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletTransactionStatusSuccess == null) {
        break missingId;
      }

      id = R.id.rateLayout;
      LinearLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.rateLevel;
      AppCompatTextView rateLevel = ViewBindings.findChildViewById(rootView, id);
      if (rateLevel == null) {
        break missingId;
      }

      id = R.id.ratedLayout;
      LinearLayout ratedLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratedLayout == null) {
        break missingId;
      }

      id = R.id.repeatWd;
      AppCompatTextView repeatWd = ViewBindings.findChildViewById(rootView, id);
      if (repeatWd == null) {
        break missingId;
      }

      id = R.id.trackWd;
      AppCompatTextView trackWd = ViewBindings.findChildViewById(rootView, id);
      if (trackWd == null) {
        break missingId;
      }

      // The child search never matches the root itself, so this reference comes from casting the
      // root. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout walletTransactionItem = (LinearLayout) rootView;

      // Reached only when all 21 lookups found a view. Returning here skips the throw after the
      // block.
      return new FragmentCreditsTransactionItemBinding((LinearLayout) rootView, divider,
          giveRateLayout, imgWalletTxnFail, imgWalletTxnFlowBack, imgWalletTxnInProgress,
          imgWalletTxnSuccess, ivRightArrow, lblTnxType, lblTnxWithdrawType, lblWalletDepositName,
          lblWalletTransactionAmount, lblWalletTransactionDate, lblWalletTransactionStatusFail,
          lblWalletTransactionStatusFlowBack, lblWalletTransactionStatusInProgress,
          lblWalletTransactionStatusSuccess, rateLayout, rateLevel, ratedLayout, repeatWd, trackWd,
          walletTransactionItem);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
