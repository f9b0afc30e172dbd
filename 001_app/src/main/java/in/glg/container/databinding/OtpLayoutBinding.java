/*
 * Builds typed references to the views of the otp_layout resource so callers can reach each child
 * without their own id lookups. Either inflate call inflates the layout and hands the resulting
 * view to bind, which finds every required child by id, binds a nested SuccessLayoutBinding for
 * the success_gif_container view, and passes everything to the private constructor. If any
 * required child is absent, bind throws a NullPointerException naming that child, so a returned
 * instance always has every field non-null. The instance keeps no state beyond these final
 * references and has no lifecycle of its own.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

/**
 * Implements ViewBinding, so getRoot is the single entry back to the inflated tree; all other
 * views are public final fields fixed at construction.
 */
public final class OtpLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; bind casts the view it is given to this type, and
   * getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnResendOtp;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView enterOptTv;

  @NonNull
  public final ImageView imgOtpResend;

  @NonNull
  public final LinearLayout invalidOtpLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView lblInvalidOtpError;

  @NonNull
  public final LinearLayout optEtLayout;

  /**
   * The six OTP EditText fields are separate fields, each found by its own id (otp_1_et through
   * otp_6_et), not held in an array, so code that walks them must name each one.
   */
  @NonNull
  public final EditText otp1Et;

  @NonNull
  public final EditText otp2Et;

  @NonNull
  public final EditText otp3Et;

  @NonNull
  public final EditText otp4Et;

  @NonNull
  public final EditText otp5Et;

  @NonNull
  public final EditText otp6Et;

  @NonNull
  public final ImageView otpInvalidInfo;

  @NonNull
  public final AppCompatImageView processingIv;

  @NonNull
  public final LinearLayout processingLayout;

  @NonNull
  public final LinearLayout resendLayout;

  @NonNull
  public final AppCompatTextView resendTv;

  @NonNull
  public final AppCompatTextView resendTvRed;

  /**
   * Different from rootView and getRoot(): this is a ConstraintLayout child found by R.id.root
   * beneath the inflated root, not the inflated root itself.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subTv;

  @NonNull
  public final AppCompatTextView subTv1;

  @NonNull
  public final AppCompatTextView subTv2;

  /**
   * Holds a nested binding rather than a View; it is built in bind from the view found under
   * success_gif_container.
   */
  @NonNull
  public final SuccessLayoutBinding successGifContainer;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView wdAmtProcessing;

  @NonNull
  public final AppCompatTextView wdBal;

  @NonNull
  public final AppCompatTextView wdHead;

  /**
   * Private so that only bind creates instances, after every lookup has succeeded; it stores each
   * argument unchanged and checks nothing itself.
   */
  private OtpLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnResendOtp,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView enterOptTv,
      @NonNull ImageView imgOtpResend, @NonNull LinearLayout invalidOtpLayout,
      @NonNull AppCompatImageView ivClose, @NonNull TextView lblInvalidOtpError,
      @NonNull LinearLayout optEtLayout, @NonNull EditText otp1Et, @NonNull EditText otp2Et,
      @NonNull EditText otp3Et, @NonNull EditText otp4Et, @NonNull EditText otp5Et,
      @NonNull EditText otp6Et, @NonNull ImageView otpInvalidInfo,
      @NonNull AppCompatImageView processingIv, @NonNull LinearLayout processingLayout,
      @NonNull LinearLayout resendLayout, @NonNull AppCompatTextView resendTv,
      @NonNull AppCompatTextView resendTvRed, @NonNull ConstraintLayout root,
      @NonNull TextView subTv, @NonNull AppCompatTextView subTv1, @NonNull AppCompatTextView subTv2,
      @NonNull SuccessLayoutBinding successGifContainer, @NonNull LinearLayout successLayout,
      @NonNull LinearLayout titleLayout, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView wdAmtProcessing, @NonNull AppCompatTextView wdBal,
      @NonNull AppCompatTextView wdHead) {
    this.rootView = rootView;
    this.btnResendOtp = btnResendOtp;
    this.contentLayout = contentLayout;
    this.enterOptTv = enterOptTv;
    this.imgOtpResend = imgOtpResend;
    this.invalidOtpLayout = invalidOtpLayout;
    this.ivClose = ivClose;
    this.lblInvalidOtpError = lblInvalidOtpError;
    this.optEtLayout = optEtLayout;
    this.otp1Et = otp1Et;
    this.otp2Et = otp2Et;
    this.otp3Et = otp3Et;
    this.otp4Et = otp4Et;
    this.otp5Et = otp5Et;
    this.otp6Et = otp6Et;
    this.otpInvalidInfo = otpInvalidInfo;
    this.processingIv = processingIv;
    this.processingLayout = processingLayout;
    this.resendLayout = resendLayout;
    this.resendTv = resendTv;
    this.resendTvRed = resendTvRed;
    this.root = root;
    this.subTv = subTv;
    this.subTv1 = subTv1;
    this.subTv2 = subTv2;
    this.successGifContainer = successGifContainer;
    this.successLayout = successLayout;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.wdAmtProcessing = wdAmtProcessing;
    this.wdBal = wdBal;
    this.wdHead = wdHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind, already cast to RelativeLayout there.
    return rootView;
  }

  @NonNull
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated layout comes back detached from any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case, because LayoutInflater returns the parent
    // instead of the inflated view when attaching. Passing the parent still lets the inflated
    // root's layout parameters be generated for that parent type.
    View root = inflater.inflate(R.layout.otp_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since it is
      // dereferenced here with no check.
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing child is reported only once the view is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static OtpLayoutBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // Labeled block used as a single exit for every failed lookup. Normal completion leaves
    // through the return inside it, so the code after the block runs only after a break.
    missingId: {
      id = R.id.btn_resend_otp;
      // Each lookup searches beneath rootView only, and the order of the checks decides which
      // missing id is reported. For example, if both btn_resend_otp and wd_head are absent, only
      // btn_resend_otp is named.
      TextView btnResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnResendOtp == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.enter_opt_tv;
      AppCompatTextView enterOptTv = ViewBindings.findChildViewById(rootView, id);
      if (enterOptTv == null) {
        break missingId;
      }

      id = R.id.img_otp_resend;
      ImageView imgOtpResend = ViewBindings.findChildViewById(rootView, id);
      if (imgOtpResend == null) {
        break missingId;
      }

      id = R.id.invalid_otp_layout;
      LinearLayout invalidOtpLayout = ViewBindings.findChildViewById(rootView, id);
      if (invalidOtpLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lblInvalidOtpError;
      TextView lblInvalidOtpError = ViewBindings.findChildViewById(rootView, id);
      if (lblInvalidOtpError == null) {
        break missingId;
      }

      id = R.id.opt_et_layout;
      LinearLayout optEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (optEtLayout == null) {
        break missingId;
      }

      id = R.id.otp_1_et;
      EditText otp1Et = ViewBindings.findChildViewById(rootView, id);
      if (otp1Et == null) {
        break missingId;
      }

      id = R.id.otp_2_et;
      EditText otp2Et = ViewBindings.findChildViewById(rootView, id);
      if (otp2Et == null) {
        break missingId;
      }

      id = R.id.otp_3_et;
      EditText otp3Et = ViewBindings.findChildViewById(rootView, id);
      if (otp3Et == null) {
        break missingId;
      }

      id = R.id.otp_4_et;
      EditText otp4Et = ViewBindings.findChildViewById(rootView, id);
      if (otp4Et == null) {
        break missingId;
      }

      id = R.id.otp_5_et;
      EditText otp5Et = ViewBindings.findChildViewById(rootView, id);
      if (otp5Et == null) {
        break missingId;
      }

      id = R.id.otp_6_et;
      EditText otp6Et = ViewBindings.findChildViewById(rootView, id);
      if (otp6Et == null) {
        break missingId;
      }

      id = R.id.otp_invalid_info;
      ImageView otpInvalidInfo = ViewBindings.findChildViewById(rootView, id);
      if (otpInvalidInfo == null) {
        break missingId;
      }

      id = R.id.processing_iv;
      AppCompatImageView processingIv = ViewBindings.findChildViewById(rootView, id);
      if (processingIv == null) {
        break missingId;
      }

      id = R.id.processing_layout;
      LinearLayout processingLayout = ViewBindings.findChildViewById(rootView, id);
      if (processingLayout == null) {
        break missingId;
      }

      id = R.id.resend_layout;
      LinearLayout resendLayout = ViewBindings.findChildViewById(rootView, id);
      if (resendLayout == null) {
        break missingId;
      }

      id = R.id.resend_tv;
      AppCompatTextView resendTv = ViewBindings.findChildViewById(rootView, id);
      if (resendTv == null) {
        break missingId;
      }

      id = R.id.resend_tv_red;
      AppCompatTextView resendTvRed = ViewBindings.findChildViewById(rootView, id);
      if (resendTvRed == null) {
        break missingId;
      }

      // This looks up a child whose id is R.id.root; it does not refer to rootView.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.subTv;
      TextView subTv = ViewBindings.findChildViewById(rootView, id);
      if (subTv == null) {
        break missingId;
      }

      id = R.id.sub_tv1;
      AppCompatTextView subTv1 = ViewBindings.findChildViewById(rootView, id);
      if (subTv1 == null) {
        break missingId;
      }

      id = R.id.sub_tv2;
      AppCompatTextView subTv2 = ViewBindings.findChildViewById(rootView, id);
      if (subTv2 == null) {
        break missingId;
      }

      id = R.id.success_gif_container;
      // Found as a plain View because it is the root of an included layout, which is then bound by
      // its own binding class.
      View successGifContainer = ViewBindings.findChildViewById(rootView, id);
      if (successGifContainer == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it is evaluated even when a later
      // child such as success_layout turns out to be missing.
      SuccessLayoutBinding binding_successGifContainer = SuccessLayoutBinding.bind(successGifContainer);

      id = R.id.success_layout;
      LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wd_amt_processing;
      AppCompatTextView wdAmtProcessing = ViewBindings.findChildViewById(rootView, id);
      if (wdAmtProcessing == null) {
        break missingId;
      }

      id = R.id.wdBal;
      AppCompatTextView wdBal = ViewBindings.findChildViewById(rootView, id);
      if (wdBal == null) {
        break missingId;
      }

      id = R.id.wd_head;
      AppCompatTextView wdHead = ViewBindings.findChildViewById(rootView, id);
      if (wdHead == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the view given to bind to be a
      // RelativeLayout, otherwise it throws ClassCastException. Arguments follow the constructor's
      // parameter order, which matches the field order.
      return new OtpLayoutBinding((RelativeLayout) rootView, btnResendOtp, contentLayout,
          enterOptTv, imgOtpResend, invalidOtpLayout, ivClose, lblInvalidOtpError, optEtLayout,
          otp1Et, otp2Et, otp3Et, otp4Et, otp5Et, otp6Et, otpInvalidInfo, processingIv,
          processingLayout, resendLayout, resendTv, resendTvRed, root, subTv, subTv1, subTv2,
          binding_successGifContainer, successLayout, titleLayout, tvTitle, wdAmtProcessing, wdBal,
          wdHead);
    }
    // Converts the numeric id held at the break into its resource name for the message, so the
    // report shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast instead of returning null, which is why callers of bind and inflate need no null
    // checks. If R.id.btn_resend_otp is the first missing id, the message ends with that
    // resource's full name, in the form package:id/btn_resend_otp.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
