/*
 * Holds typed references to the views of the fragment_tds_transaction_item layout, so callers read
 * fields instead of searching the view tree each time. A caller either starts with inflate, which
 * builds the tree from the layout and passes its root to bind, or calls bind directly on a tree it
 * already has. bind looks up 21 child ids in a fixed order and, if all are present, passes them
 * with the root to the private constructor. The first absent id ends the search with a
 * NullPointerException naming that id. The fields are final, so a binding never changes after bind
 * returns, and getRoot gives back the top LinearLayout.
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

public final class FragmentTdsTransactionItemBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot; bind fills it
   * with the same object it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout giveRateLayout;

  /**
   * The four imgWalletTxn* icons and the four lblWalletTransactionStatus* labels come in matching
   * pairs (Fail, FlowBack, InProgress, Success). This class sets no text, image or visibility on
   * them, so choosing which pair shows is left to the code holding the binding.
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
   * Not a separate child: bind assigns it the root view itself, so this field and getRoot() return
   * the same LinearLayout object, and the root's own id is never looked up.
   */
  @NonNull
  public final LinearLayout walletTransactionItem;

  /**
   * Private, so bind is the only way to get an instance, and every instance holds views that
   * passed its null checks; the constructor only stores references and checks nothing itself.
   */
  private FragmentTdsTransactionItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout giveRateLayout, @NonNull ImageView imgWalletTxnFail,
      @NonNull ImageView imgWalletTxnFlowBack, @NonNull ImageView imgWalletTxnInProgress,
      @NonNull ImageView imgWalletTxnSuccess, @NonNull ImageView ivRightArrow,
      @NonNull TextView lblTnxType, @NonNull TextView lblTnxWithdrawType,
      @NonNull TextView lblWalletDepositName, @NonNull TextView lblWalletTransactionAmount,
      @NonNull TextView lblWalletTransactionDate, @NonNull TextView lblWalletTransactionStatusFail,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has nothing to build LayoutParams from; the root's own
   * layout_* attributes from the XML are dropped, and a container that later adds the view uses
   * its default LayoutParams.
   */
  @NonNull
  public static FragmentTdsTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTdsTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than parent,
    // which is what bind needs; parent still lets the inflater build matching LayoutParams from
    // the XML. Attaching is then done by hand before bind runs.
    View root = inflater.inflate(R.layout.fragment_tds_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No results are cached: every call searches the tree again. For example, if the tree lacked
   * trackWd, the first 20 lookups would succeed, the 21st would break out with id still set to
   * R.id.trackWd, and the exception would name that id.
   */
  @NonNull
  public static FragmentTdsTransactionItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      // findChildViewById searches rootView's descendants for the id and yields null when none
      // matches; the null check turns that into an early exit, so no field ever holds null.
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

      // Precondition: the root must itself be a LinearLayout, or this cast throws
      // ClassCastException instead of the missing-view exception below.
      LinearLayout walletTransactionItem = (LinearLayout) rootView;

      return new FragmentTdsTransactionItemBinding((LinearLayout) rootView, divider, giveRateLayout,
          imgWalletTxnFail, imgWalletTxnFlowBack, imgWalletTxnInProgress, imgWalletTxnSuccess,
          ivRightArrow, lblTnxType, lblTnxWithdrawType, lblWalletDepositName,
          lblWalletTransactionAmount, lblWalletTransactionDate, lblWalletTransactionStatusFail,
          lblWalletTransactionStatusFlowBack, lblWalletTransactionStatusInProgress,
          lblWalletTransactionStatusSuccess, rateLayout, rateLevel, ratedLayout, repeatWd, trackWd,
          walletTransactionItem);
    }
    // Reached only through a break, since the block otherwise returns. getResourceName turns the
    // numeric id into a readable package:type/entry name, so a missing lblTnxType gives a message
    // ending in id/lblTnxType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
