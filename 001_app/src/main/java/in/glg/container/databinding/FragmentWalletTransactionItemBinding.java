/*
 * Binds one row of the wallet transaction layout and exposes its divider, four status icons with
 * four matching status labels, amount, date and type labels, rating layouts and three AppCompat
 * text views as typed fields. inflate inflates fragment_wallet_transaction_item and hands the root
 * to bind. bind looks up 21 children by id in a fixed order and stops at the first absent one,
 * throwing with that view's resource name. The root view is stored twice, as rootView and
 * walletTransactionItem, and all fields are final, so a binding stays tied to the one row it was
 * built from.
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

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once a binding exists.
 */
public final class FragmentWalletTransactionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The divider is typed as a plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout giveRateLayout;

  /**
   * The four icons pair with the four lblWalletTransactionStatus labels (Fail, FlowBack,
   * InProgress, Success); this class only holds the references and never changes their visibility
   * or content.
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

  /**
   * rateLevel, repeatWd and trackWd are declared as AppCompatTextView, so a plain TextView under
   * these ids would throw ClassCastException when the lookup result is assigned in bind.
   */
  @NonNull
  public final AppCompatTextView rateLevel;

  @NonNull
  public final LinearLayout ratedLayout;

  @NonNull
  public final AppCompatTextView repeatWd;

  @NonNull
  public final AppCompatTextView trackWd;

  /**
   * This refers to the same object as rootView, because bind takes it from the root itself rather
   * than searching the children.
   */
  @NonNull
  public final LinearLayout walletTransactionItem;

  private FragmentWalletTransactionItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout giveRateLayout, @NonNull ImageView imgWalletTxnFail,
      @NonNull ImageView imgWalletTxnFlowBack, @NonNull ImageView imgWalletTxnInProgress,
      @NonNull ImageView imgWalletTxnSuccess, @NonNull ImageView ivRightArrow,
      @NonNull TextView lblTnxType, @NonNull TextView lblTnxWithdrawType,
      @NonNull TextView lblWalletDepositName, @NonNull TextView lblWalletTransactionAmount,
      @NonNull TextView lblWalletTransactionDate,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand, so parent only supplies
    // layout params during inflation; attachToParent true needs a non-null parent, or addView
    // fails.
    View root = inflater.inflate(R.layout.fragment_wallet_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletTransactionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its search, so after a break, id names the view that was missing,
    // and the code after the block reports it.
    missingId: {
      // The order of these steps decides which id is reported when several are absent: with both
      // divider and trackWd gone, only divider is named.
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
      // The generic lookup result is cast to the declared type on assignment, so a view of the
      // wrong class fails here rather than later.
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

      // The layout's root carries the walletTransactionItem id, and ViewBindings.findChildViewById
      // searches below the root, not the root itself, so the root is cast and reused directly.
      LinearLayout walletTransactionItem = (LinearLayout) rootView;

      // The cast throws ClassCastException if bind receives a root that is not a LinearLayout; the
      // same cast on the previous line would already have thrown.
      return new FragmentWalletTransactionItemBinding((LinearLayout) rootView, divider, giveRateLayout,
          imgWalletTxnFail, imgWalletTxnFlowBack, imgWalletTxnInProgress, imgWalletTxnSuccess,
          ivRightArrow, lblTnxType, lblTnxWithdrawType, lblWalletDepositName,
          lblWalletTransactionAmount, lblWalletTransactionDate, lblWalletTransactionStatusFail,
          lblWalletTransactionStatusFlowBack, lblWalletTransactionStatusInProgress,
          lblWalletTransactionStatusSuccess, rateLayout, rateLevel, ratedLayout, repeatWd, trackWd,
          walletTransactionItem);
    }
    // For example, if giveRateLayout is missing, the loop of checks stops at the second step, id
    // equals R.id.giveRateLayout, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
