/*
 * Holds typed references to the views of the dialog_withdrawal_tax_info layout, so callers can
 * reach each view without their own lookups. Both inflate methods end in bind, and bind can also
 * be called on a tree that was inflated elsewhere. bind searches the root's descendants for every
 * required id in a fixed order and throws on the first one it cannot find. As a result, an
 * instance exists only when all of its views were found, and its fields never change after that.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cottacush.android.currencyedittext.CurrencyEditText;

import in.glg.container.R;

/**
 * Implementing ViewBinding lets code that accepts any binding call getRoot on this one.
 */
public final class DialogWithdrawalTaxInfoBinding implements ViewBinding {
  /**
   * This is the top view of the inflated layout, returned by getRoot. bind casts it to
   * RelativeLayout, so a layout whose top view is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final CurrencyEditText amtEt;

  @NonNull
  public final CurrencyEditText etAmount;

  @NonNull
  public final AppCompatImageView ivAlert;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final LinearLayout llBonusForfeiture;

  @NonNull
  public final LinearLayout llCashback;

  @NonNull
  public final LinearLayout llTdsLayout;

  @NonNull
  public final LinearLayout llUsernameChange;

  @NonNull
  public final LinearLayout llWithdrawfee;

  /**
   * bind fills this with the root itself rather than with a searched child, so it is the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatImageView secureIv;

  @NonNull
  public final TextView tvBonusForfeiture;

  @NonNull
  public final TextView tvTds;

  @NonNull
  public final TextView tvTdsCashback;

  @NonNull
  public final TextView tvTdsQuestion;

  @NonNull
  public final TextView tvWithdrawfee;

  @NonNull
  public final TextView tvWithdrawfeeQuestion;

  @NonNull
  public final Button updateBtn;

  @NonNull
  public final TextView updateUsenameTitle;

  /**
   * Both WebViews are required views: if either id is absent from the inflated tree, bind throws
   * rather than leaving the field null.
   */
  @NonNull
  public final WebView webviewTds;

  @NonNull
  public final WebView webviewWithdrawfee;

  /**
   * The constructor is private, so instances only come out of bind after every view has been
   * checked non-null. It stores each argument as given, with no checks of its own.
   */
  private DialogWithdrawalTaxInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull CurrencyEditText amtEt,
      @NonNull CurrencyEditText etAmount, @NonNull AppCompatImageView ivAlert,
      @NonNull ImageView ivClose, @NonNull AppCompatImageView ivGift,
      @NonNull LinearLayout llBonusForfeiture, @NonNull LinearLayout llCashback,
      @NonNull LinearLayout llTdsLayout, @NonNull LinearLayout llUsernameChange,
      @NonNull LinearLayout llWithdrawfee, @NonNull RelativeLayout mainLayout,
      @NonNull ProgressBar progress, @NonNull AppCompatImageView secureIv,
      @NonNull TextView tvBonusForfeiture, @NonNull TextView tvTds, @NonNull TextView tvTdsCashback,
      @NonNull TextView tvTdsQuestion, @NonNull TextView tvWithdrawfee,
      @NonNull TextView tvWithdrawfeeQuestion, @NonNull Button updateBtn,
      @NonNull TextView updateUsenameTitle, @NonNull WebView webviewTds,
      @NonNull WebView webviewWithdrawfee) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.amtEt = amtEt;
    this.etAmount = etAmount;
    this.ivAlert = ivAlert;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.llBonusForfeiture = llBonusForfeiture;
    this.llCashback = llCashback;
    this.llTdsLayout = llTdsLayout;
    this.llUsernameChange = llUsernameChange;
    this.llWithdrawfee = llWithdrawfee;
    this.mainLayout = mainLayout;
    this.progress = progress;
    this.secureIv = secureIv;
    this.tvBonusForfeiture = tvBonusForfeiture;
    this.tvTds = tvTds;
    this.tvTdsCashback = tvTdsCashback;
    this.tvTdsQuestion = tvTdsQuestion;
    this.tvWithdrawfee = tvWithdrawfee;
    this.tvWithdrawfeeQuestion = tvWithdrawfeeQuestion;
    this.updateBtn = updateBtn;
    this.updateUsenameTitle = updateUsenameTitle;
    this.webviewTds = webviewTds;
    this.webviewWithdrawfee = webviewWithdrawfee;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached and its layout params are not resolved against
   * any parent.
   */
  @NonNull
  public static DialogWithdrawalTaxInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated with attachToRoot false and is added to parent only when
   * attachToParent is true. Passing parent still lets the inflater build layout params of the
   * parent's type. parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it.
   */
  @NonNull
  public static DialogWithdrawalTaxInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_withdrawal_tax_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Binds an already inflated tree. rootView must be a RelativeLayout holding a descendant for
   * each required id. Otherwise this throws a NullPointerException naming the first missing id, or
   * a ClassCastException from the root casts.
   */
  @NonNull
  public static DialogWithdrawalTaxInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // The ids are checked in this order. If, say, both amt_et and tv_tds were absent, only
      // amt_et would be named in the exception.
      id = R.id.amount_layout;
      // findChildViewById searches the descendants of rootView but never matches rootView itself.
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amt_et;
      CurrencyEditText amtEt = ViewBindings.findChildViewById(rootView, id);
      if (amtEt == null) {
        break missingId;
      }

      id = R.id.etAmount;
      CurrencyEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      AppCompatImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ll_bonus_forfeiture;
      LinearLayout llBonusForfeiture = ViewBindings.findChildViewById(rootView, id);
      if (llBonusForfeiture == null) {
        break missingId;
      }

      id = R.id.ll_cashback;
      LinearLayout llCashback = ViewBindings.findChildViewById(rootView, id);
      if (llCashback == null) {
        break missingId;
      }

      id = R.id.ll_tds_layout;
      LinearLayout llTdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTdsLayout == null) {
        break missingId;
      }

      id = R.id.ll_username_change;
      LinearLayout llUsernameChange = ViewBindings.findChildViewById(rootView, id);
      if (llUsernameChange == null) {
        break missingId;
      }

      id = R.id.ll_withdrawfee;
      LinearLayout llWithdrawfee = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawfee == null) {
        break missingId;
      }

      // Taken straight from the root with a cast, not searched for, so no missing-id check applies
      // to it. The lookups after it continue in the same order.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.secureIv;
      AppCompatImageView secureIv = ViewBindings.findChildViewById(rootView, id);
      if (secureIv == null) {
        break missingId;
      }

      id = R.id.tv_bonus_forfeiture;
      TextView tvBonusForfeiture = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusForfeiture == null) {
        break missingId;
      }

      id = R.id.tv_tds;
      TextView tvTds = ViewBindings.findChildViewById(rootView, id);
      if (tvTds == null) {
        break missingId;
      }

      id = R.id.tv_tds_cashback;
      TextView tvTdsCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvTdsCashback == null) {
        break missingId;
      }

      id = R.id.tv_tds_question;
      TextView tvTdsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTdsQuestion == null) {
        break missingId;
      }

      id = R.id.tv_withdrawfee;
      TextView tvWithdrawfee = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawfee == null) {
        break missingId;
      }

      id = R.id.tv_withdrawfee_question;
      TextView tvWithdrawfeeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawfeeQuestion == null) {
        break missingId;
      }

      id = R.id.update_btn;
      Button updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.update_usename_title;
      TextView updateUsenameTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateUsenameTitle == null) {
        break missingId;
      }

      id = R.id.webview_tds;
      WebView webviewTds = ViewBindings.findChildViewById(rootView, id);
      if (webviewTds == null) {
        break missingId;
      }

      id = R.id.webview_withdrawfee;
      WebView webviewWithdrawfee = ViewBindings.findChildViewById(rootView, id);
      if (webviewWithdrawfee == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument here is non-null.
      return new DialogWithdrawalTaxInfoBinding((RelativeLayout) rootView, amountLayout, amtEt,
          etAmount, ivAlert, ivClose, ivGift, llBonusForfeiture, llCashback, llTdsLayout,
          llUsernameChange, llWithdrawfee, mainLayout, progress, secureIv, tvBonusForfeiture, tvTds,
          tvTdsCashback, tvTdsQuestion, tvWithdrawfee, tvWithdrawfeeQuestion, updateBtn,
          updateUsenameTitle, webviewTds, webviewWithdrawfee);
    }
    // id still holds the last id tried, which is the one that failed. getResourceName turns it
    // into a readable form such as package:id/tv_tds.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; it signals a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
