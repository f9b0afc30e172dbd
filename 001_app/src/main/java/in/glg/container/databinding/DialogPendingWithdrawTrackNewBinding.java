/*
 * Binds the views of the dialog_pending_withdraw_track_new layout into one object whose public
 * final fields give typed access to 37 child views, plus the RelativeLayout root. Either inflate
 * overload inflates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * looks up every child by id in a fixed order and hands them to the private constructor. If any id
 * is absent, it throws a NullPointerException naming the first missing one, so a returned instance
 * has every field non-null.
 */
package in.glg.container.databinding;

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

import in.glg.container.R;

/**
 * Implementing ViewBinding lets generic code that only knows the interface still reach the
 * inflated root through getRoot().
 */
public final class DialogPendingWithdrawTrackNewBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout. It is kept private and exposed only
   * through getRoot().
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

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final View iv1Extension;

  @NonNull
  public final TextView iv2;

  @NonNull
  public final View iv2Extension;

  @NonNull
  public final TextView iv3;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView ivInProcess;

  /**
   * Looked up with the resource id ll_bankdetail. The field uses camel case, so search the layout
   * for the underscored id, not for this name.
   */
  @NonNull
  public final LinearLayout llBankdetail;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final AppCompatImageView progressBarIv;

  /**
   * This is a ConstraintLayout child whose id is rootLayout. It is a different view from rootView
   * and from what getRoot() returns, which is the outer RelativeLayout.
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

  /**
   * Looked up with the resource id success_amt, not with the camel-case field name.
   */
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

  /**
   * Looked up with the resource id tv_account_type. The next field, tvAccountTypeBonus, likewise
   * maps to tv_account_type_bonus.
   */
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

  /**
   * Looked up with the resource id withdraw_status_lay.
   */
  @NonNull
  public final ConstraintLayout withdrawStatusLay;

  /**
   * The constructor is private, so bind is the only way to get an instance, whether called
   * directly or through inflate. It stores its arguments without checking them and relies on bind
   * to have rejected nulls. Many parameters share a type, such as the AppCompatTextView and
   * ConstraintLayout ones. Swapping two of them in the call inside bind would still compile and
   * would silently bind the wrong views.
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
    // Each field is assigned once here and is final. The views themselves stay mutable and are
    // shared with the view tree.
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

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root therefore gets no LayoutParams from a parent, and
   * nothing is attached. The caller must add getRoot() to a container or dialog itself.
   */
  @NonNull
  public static DialogPendingWithdrawTrackNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPendingWithdrawTrackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the layout's root, and bind would then
    // search and cast the wrong view. The parent is still passed so the root gets LayoutParams
    // generated from it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_pending_withdraw_track_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added. A missing view therefore throws while the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds this layout's ids, for example a root inflated elsewhere.
   * rootView itself must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static DialogPendingWithdrawTrackNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, with id
    // still holding the id that failed. Reaching the return statement inside the block means every
    // lookup succeeded.
    missingId: {
      // Lookups run in field order and stop at the first null. If both accountManagerCall and
      // tvTitle were absent, only accountManagerCall would be named in the exception.
      id = R.id.accountManagerCall;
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

      // The id here is underscored while the local variable is camel case. An error for this view
      // reports the resource form, ending in ":id/ll_bankdetail".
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

      id = R.id.viewTc;
      View viewTc = ViewBindings.findChildViewById(rootView, id);
      if (viewTc == null) {
        break missingId;
      }

      id = R.id.withdraw_status_lay;
      ConstraintLayout withdrawStatusLay = ViewBindings.findChildViewById(rootView, id);
      if (withdrawStatusLay == null) {
        break missingId;
      }

      // The cast runs only after all 37 lookups have passed. A root of the wrong type therefore
      // surfaces as a ClassCastException only when every id was found.
      return new DialogPendingWithdrawTrackNewBinding((RelativeLayout) rootView, accountManagerCall,
          btnWithdrawFlowBack, contentLayout, ibBadge, iv1, iv1Extension, iv2, iv2Extension, iv3,
          ivClose, ivInProcess, llBankdetail, llSuccess, progressBarIv, rootLayout, scrollView,
          statusHeader, statusLayout1, statusLayout2, statusLayout3, statusReceivedHead,
          statusReceivedHead2, statusReceivedHead3, subHeadTv1, subHeadTv2, successAmt,
          successPopupGif, supportTeamLayout, tcLayout, tvAcNo, tvAccountType, tvAccountTypeBonus,
          tvAmount, tvReturnTO, tvTitle, viewTc, withdrawStatusLay);
    }
    // getResourceName turns the saved int id into a "package:type/entry" string. For example, a
    // missing success_amt yields a message ending in ":id/success_amt".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
