/*
 * Holds typed references to the views of the dialog_pending_withdraw_track_new layout, so callers
 * can reach them without doing their own lookups. Callers start at one of the inflate methods or
 * at bind. Inflate builds the view tree from the layout resource and passes its root to bind. Bind
 * finds each required child by id, stops at the first one that is absent, and otherwise passes
 * every view to the private constructor. The resulting object keeps the root and thirty-seven
 * children in final fields, so its references never change once bind has returned.
 */
package com.pribenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribenia.app.R;

/**
 * Implements ViewBinding, so getRoot is the one member it shares with other bindings; everything
 * else is reached through the public final fields.
 */
public final class DialogPendingWithdrawTrackNewBinding implements ViewBinding {
  /**
   * The outermost view of the inflated tree, cast to RelativeLayout in bind; it is private and
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountManagerCall;

  @NonNull
  public final AppCompatButton btnWithdrawFlowBack;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView ibBadge;

  /**
   * Declared as a plain ImageView, and bind assigns the found view to this type. A view under this
   * id that is not an ImageView makes bind fail with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public final ImageView iv1;

  /**
   * Typed only as View, so callers get just the View API. A widget of any class under this id
   * passes the lookup in bind.
   */
  @NonNull
  public final View iv1Extension;

  /**
   * Declared as a TextView despite the iv prefix, so callers use text APIs on it, not image ones.
   */
  @NonNull
  public final TextView iv2;

  @NonNull
  public final View iv2Extension;

  @NonNull
  public final TextView iv3;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Declared as an AppCompatTextView despite the iv prefix; bind's typed assignment requires a
   * view of that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView ivInProcess;

  @NonNull
  public final LinearLayout llBankdetail;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final AppCompatImageView progressBarIv;

  /**
   * A ConstraintLayout found by id among the descendants of the root. It is a different object
   * from rootView, which is the RelativeLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView statusHeader;

  @NonNull
  public final ConstraintLayout statusLayout1;

  @NonNull
  public final ConstraintLayout statusLayout2;

  @NonNull
  public final ConstraintLayout statusLayout3;

  @NonNull
  public final AppCompatTextView statusReceivedHead;

  @NonNull
  public final AppCompatTextView statusReceivedHead2;

  @NonNull
  public final AppCompatTextView statusReceivedHead3;

  @NonNull
  public final AppCompatTextView subHeadTv1;

  @NonNull
  public final AppCompatTextView subHeadTv2;

  @NonNull
  public final TextView successAmt;

  @NonNull
  public final AppCompatImageView successPopupGif;

  @NonNull
  public final LinearLayout supportTeamLayout;

  @NonNull
  public final LinearLayout tcLayout;

  @NonNull
  public final TextView tvAcNo;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAccountTypeBonus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvReturnTO;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewTc;

  @NonNull
  public final ConstraintLayout withdrawStatusLay;

  /**
   * Private, so bind is the only path that creates an instance, and every argument has already
   * passed a null check there.
   */
  private DialogPendingWithdrawTrackNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountManagerCall, @NonNull AppCompatButton btnWithdrawFlowBack,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView ibBadge,
      @NonNull ImageView iv1, @NonNull View iv1Extension, @NonNull TextView iv2,
      @NonNull View iv2Extension, @NonNull TextView iv3, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView ivInProcess, @NonNull LinearLayout llBankdetail,
      @NonNull LinearLayout llSuccess, @NonNull AppCompatImageView progressBarIv,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView statusHeader, @NonNull ConstraintLayout statusLayout1,
      @NonNull ConstraintLayout statusLayout2, @NonNull ConstraintLayout statusLayout3,
      @NonNull AppCompatTextView statusReceivedHead, @NonNull AppCompatTextView statusReceivedHead2,
      @NonNull AppCompatTextView statusReceivedHead3, @NonNull AppCompatTextView subHeadTv1,
      @NonNull AppCompatTextView subHeadTv2, @NonNull TextView successAmt,
      @NonNull AppCompatImageView successPopupGif, @NonNull LinearLayout supportTeamLayout,
      @NonNull LinearLayout tcLayout, @NonNull TextView tvAcNo, @NonNull TextView tvAccountType,
      @NonNull TextView tvAccountTypeBonus, @NonNull TextView tvAmount, @NonNull TextView tvReturnTO,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewTc,
      @NonNull ConstraintLayout withdrawStatusLay) {
    this.rootView = rootView;
    this.accountManagerCall = accountManagerCall;
    this.btnWithdrawFlowBack = btnWithdrawFlowBack;
    this.contentLayout = contentLayout;
    this.ibBadge = ibBadge;
    this.iv1 = iv1;
    this.iv1Extension = iv1Extension;
    this.iv2 = iv2;
    this.iv2Extension = iv2Extension;
    this.iv3 = iv3;
    this.ivClose = ivClose;
    this.ivInProcess = ivInProcess;
    this.llBankdetail = llBankdetail;
    this.llSuccess = llSuccess;
    this.progressBarIv = progressBarIv;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.statusHeader = statusHeader;
    this.statusLayout1 = statusLayout1;
    this.statusLayout2 = statusLayout2;
    this.statusLayout3 = statusLayout3;
    this.statusReceivedHead = statusReceivedHead;
    this.statusReceivedHead2 = statusReceivedHead2;
    this.statusReceivedHead3 = statusReceivedHead3;
    this.subHeadTv1 = subHeadTv1;
    this.subHeadTv2 = subHeadTv2;
    this.successAmt = successAmt;
    this.successPopupGif = successPopupGif;
    this.supportTeamLayout = supportTeamLayout;
    this.tcLayout = tcLayout;
    this.tvAcNo = tvAcNo;
    this.tvAccountType = tvAccountType;
    this.tvAccountTypeBonus = tvAccountTypeBonus;
    this.tvAmount = tvAmount;
    this.tvReturnTO = tvReturnTO;
    this.tvTitle = tvTitle;
    this.viewTc = viewTc;
    this.withdrawStatusLay = withdrawStatusLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout on every call. When inflate was called without attaching,
    // this is the view the caller must place somewhere itself.
    return rootView;
  }

  @NonNull
  public static DialogPendingWithdrawTrackNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so LayoutInflater builds no layout params for
    // the root from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPendingWithdrawTrackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when attachToParent is true. The parent then only
    // supplies layout params, and the returned view stays the layout root rather than the parent.
    // Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_pending_withdraw_track_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the root may already sit in the parent's hierarchy when
    // the children are looked up.
    return bind(root);
  }

  @NonNull
  public static DialogPendingWithdrawTrackNewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error below can name it.
    int id;
    // Lookups run in declaration order, so when several views are absent only the first one
    // checked is reported. For example, with both ivClose and tvTitle missing, the block breaks at
    // ivClose and the message names ivClose.
    missingId: {
      id = R.id.accountManagerCall;
      // findChildViewById searches the descendants of rootView. Its result is assigned to the
      // declared type, so a view of an unrelated class under this id throws ClassCastException
      // here, before the null check is reached.
      LinearLayout accountManagerCall = ViewBindings.findChildViewById(rootView, id);
      if (accountManagerCall == null) {
        break missingId;
      }

      id = R.id.btnWithdrawFlowBack;
      AppCompatButton btnWithdrawFlowBack = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawFlowBack == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ibBadge;
      AppCompatTextView ibBadge = ViewBindings.findChildViewById(rootView, id);
      if (ibBadge == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv1Extension;
      View iv1Extension = ViewBindings.findChildViewById(rootView, id);
      if (iv1Extension == null) {
        break missingId;
      }

      id = R.id.iv2;
      TextView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv2Extension;
      View iv2Extension = ViewBindings.findChildViewById(rootView, id);
      if (iv2Extension == null) {
        break missingId;
      }

      id = R.id.iv3;
      TextView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivInProcess;
      AppCompatTextView ivInProcess = ViewBindings.findChildViewById(rootView, id);
      if (ivInProcess == null) {
        break missingId;
      }

      // The id keeps its underscores while the field is camel case, as also with success_amt,
      // tv_account_type, tv_account_type_bonus and withdraw_status_lay. Search for the id form
      // when tracing a field back to the layout.
      id = R.id.ll_bankdetail;
      LinearLayout llBankdetail = ViewBindings.findChildViewById(rootView, id);
      if (llBankdetail == null) {
        break missingId;
      }

      id = R.id.llSuccess;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.progressBarIv;
      AppCompatImageView progressBarIv = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIv == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statusHeader;
      AppCompatTextView statusHeader = ViewBindings.findChildViewById(rootView, id);
      if (statusHeader == null) {
        break missingId;
      }

      id = R.id.statusLayout1;
      ConstraintLayout statusLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout1 == null) {
        break missingId;
      }

      id = R.id.statusLayout2;
      ConstraintLayout statusLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout2 == null) {
        break missingId;
      }

      id = R.id.statusLayout3;
      ConstraintLayout statusLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout3 == null) {
        break missingId;
      }

      // Each of the three status heads is its own required lookup; the absence of any one of them
      // fails bind, even if the other two exist.
      id = R.id.statusReceivedHead;
      AppCompatTextView statusReceivedHead = ViewBindings.findChildViewById(rootView, id);
      if (statusReceivedHead == null) {
        break missingId;
      }

      id = R.id.statusReceivedHead2;
      AppCompatTextView statusReceivedHead2 = ViewBindings.findChildViewById(rootView, id);
      if (statusReceivedHead2 == null) {
        break missingId;
      }

      id = R.id.statusReceivedHead3;
      AppCompatTextView statusReceivedHead3 = ViewBindings.findChildViewById(rootView, id);
      if (statusReceivedHead3 == null) {
        break missingId;
      }

      id = R.id.subHeadTv1;
      AppCompatTextView subHeadTv1 = ViewBindings.findChildViewById(rootView, id);
      if (subHeadTv1 == null) {
        break missingId;
      }

      id = R.id.subHeadTv2;
      AppCompatTextView subHeadTv2 = ViewBindings.findChildViewById(rootView, id);
      if (subHeadTv2 == null) {
        break missingId;
      }

      id = R.id.success_amt;
      TextView successAmt = ViewBindings.findChildViewById(rootView, id);
      if (successAmt == null) {
        break missingId;
      }

      id = R.id.successPopupGif;
      AppCompatImageView successPopupGif = ViewBindings.findChildViewById(rootView, id);
      if (successPopupGif == null) {
        break missingId;
      }

      id = R.id.supportTeamLayout;
      LinearLayout supportTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportTeamLayout == null) {
        break missingId;
      }

      id = R.id.tcLayout;
      LinearLayout tcLayout = ViewBindings.findChildViewById(rootView, id);
      if (tcLayout == null) {
        break missingId;
      }

      id = R.id.tvAcNo;
      TextView tvAcNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAcNo == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_account_type_bonus;
      TextView tvAccountTypeBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTypeBonus == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvReturnTO;
      TextView tvReturnTO = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTO == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Like iv1Extension and iv2Extension, this view is kept as a plain View, so the lookup
      // accepts any widget class under this id.
      id = R.id.viewTc;
      View viewTc = ViewBindings.findChildViewById(rootView, id);
      if (viewTc == null) {
        break missingId;
      }

      // This is the last required lookup, so reaching the return below means all thirty-seven
      // children were found.
      id = R.id.withdraw_status_lay;
      ConstraintLayout withdrawStatusLay = ViewBindings.findChildViewById(rootView, id);
      if (withdrawStatusLay == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new DialogPendingWithdrawTrackNewBinding((RelativeLayout) rootView,
          accountManagerCall, btnWithdrawFlowBack, contentLayout, ibBadge, iv1, iv1Extension, iv2,
          iv2Extension, iv3, ivClose, ivInProcess, llBankdetail, llSuccess, progressBarIv,
          rootLayout, scrollView, statusHeader, statusLayout1, statusLayout2, statusLayout3,
          statusReceivedHead, statusReceivedHead2, statusReceivedHead3, subHeadTv1, subHeadTv2,
          successAmt, successPopupGif, supportTeamLayout, tcLayout, tvAcNo, tvAccountType,
          tvAccountTypeBonus, tvAmount, tvReturnTO, tvTitle, viewTc, withdrawStatusLay);
    }
    // Only reached through a break, so id holds the first missing view's id. getResourceName turns
    // it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked and not caught by either inflate method, so it reaches whichever caller started
    // inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
