/*
 * Wraps the view tree of the activity_login layout in one object whose final fields give typed
 * access to each view the screen uses. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * every required child by its resource id in a fixed order and then hands the results to the
 * private constructor. The first id that cannot be found stops the lookup, and a
 * NullPointerException naming that resource is thrown. Once built, the object holds no mutable
 * state; it only keeps references to views owned by the inflated hierarchy.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import in.glg.container.R;

/**
 * Immutable holder for the login screen's views. The only way to get an instance is through bind,
 * so every field is known to be non-null after construction. The fields point into the tree under
 * rootView and live only as long as that tree is in use.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to ConstraintLayout. getRoot returns it, and the other
   * views sit somewhere beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TabLayout bannerTabs;

  @NonNull
  public final ViewPager2 bannerVp;

  @NonNull
  public final Button btnEmailNext;

  /**
   * Typed as a plain TextView, so callers get only TextView methods on it, whatever its name
   * suggests.
   */
  @NonNull
  public final TextView btnResendOtp;

  @NonNull
  public final AppCompatImageView checkboxIv;

  @NonNull
  public final AppCompatTextView dobTextTv;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgOtpResend;

  @NonNull
  public final LinearLayout invalidEmailLayout;

  @NonNull
  public final LinearLayout invalidOtpLayout;

  @NonNull
  public final ImageView ivChatLogin;

  @NonNull
  public final TextView lblInvalidEmailErro;

  @NonNull
  public final TextView lblInvalidOtpError;

  @NonNull
  public final TextView lblPP;

  @NonNull
  public final TextView lblReferralCode;

  @NonNull
  public final TextView lblTnC;

  /**
   * Declared as a RelativeLayout, not a LinearLayout; the field type follows the view class in the
   * layout, not the id's wording.
   */
  @NonNull
  public final RelativeLayout linear;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llChatLayout;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final ImageView otpBackBtn;

  @NonNull
  public final ImageView otpInvalidEmail;

  @NonNull
  public final ImageView otpInvalidInfo;

  @NonNull
  public final ConstraintLayout otpLayout;

  @NonNull
  public final LinearLayout resendOtpLayout;

  /**
   * A ScrollView found by id below the root. It is a separate view from rootView, so getRoot never
   * returns this one.
   */
  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final Button sendOtpBtn;

  @NonNull
  public final LinearLayout skipEmailLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Holds a binding object rather than a View. bind converts the included layout's root into its
   * own binding before storing it, so its children are reached through this object's fields.
   */
  @NonNull
  public final ReferralTruecallerLayoutBinding truecallerReferLayout;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final TextView txtOTPSendMsg;

  @NonNull
  public final TextView txtOTPSendText;

  @NonNull
  public final TextView txtOTPTimer;

  /**
   * First of six separate OTP entry fields, txtOtp1 through txtOtp6. Each is bound by its own id,
   * so every box is an independent EditText and any grouping of them is left to the caller.
   */
  @NonNull
  public final EditText txtOtp1;

  @NonNull
  public final EditText txtOtp2;

  @NonNull
  public final EditText txtOtp3;

  @NonNull
  public final EditText txtOtp4;

  @NonNull
  public final EditText txtOtp5;

  @NonNull
  public final EditText txtOtp6;

  @NonNull
  public final EditText txtPhoneNumber;

  @NonNull
  public final EditText txtReferralCode;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewReferrerCode;

  /**
   * Private so that nulls cannot get in. It does no checks of its own and relies on bind having
   * already rejected any missing view before calling it.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogo,
      @NonNull TabLayout bannerTabs, @NonNull ViewPager2 bannerVp, @NonNull Button btnEmailNext,
      @NonNull TextView btnResendOtp, @NonNull AppCompatImageView checkboxIv,
      @NonNull AppCompatTextView dobTextTv, @NonNull ConstraintLayout emailLayout,
      @NonNull ImageView imageView, @NonNull ImageView imgOtpResend,
      @NonNull LinearLayout invalidEmailLayout, @NonNull LinearLayout invalidOtpLayout,
      @NonNull ImageView ivChatLogin, @NonNull TextView lblInvalidEmailErro,
      @NonNull TextView lblInvalidOtpError, @NonNull TextView lblPP, @NonNull TextView lblReferralCode,
      @NonNull TextView lblTnC, @NonNull RelativeLayout linear, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llChatLayout, @NonNull ConstraintLayout loginLayout,
      @NonNull ProgressBar loginProgress, @NonNull ImageView otpBackBtn,
      @NonNull ImageView otpInvalidEmail, @NonNull ImageView otpInvalidInfo,
      @NonNull ConstraintLayout otpLayout, @NonNull LinearLayout resendOtpLayout,
      @NonNull ScrollView rootLayout, @NonNull Button sendOtpBtn,
      @NonNull LinearLayout skipEmailLayout, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull ReferralTruecallerLayoutBinding truecallerReferLayout,
      @NonNull EditText txtEmail, @NonNull TextView txtOTPSendMsg, @NonNull TextView txtOTPSendText,
      @NonNull TextView txtOTPTimer, @NonNull EditText txtOtp1, @NonNull EditText txtOtp2,
      @NonNull EditText txtOtp3, @NonNull EditText txtOtp4, @NonNull EditText txtOtp5,
      @NonNull EditText txtOtp6, @NonNull EditText txtPhoneNumber, @NonNull EditText txtReferralCode,
      @NonNull View view2, @NonNull View view3, @NonNull View viewReferrerCode) {
    // Plain field assignment. The argument order must match the call in bind exactly, because many
    // parameters share a type, and a swapped pair would compile but wire the wrong view to a
    // field.
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.bannerTabs = bannerTabs;
    this.bannerVp = bannerVp;
    this.btnEmailNext = btnEmailNext;
    this.btnResendOtp = btnResendOtp;
    this.checkboxIv = checkboxIv;
    this.dobTextTv = dobTextTv;
    this.emailLayout = emailLayout;
    this.imageView = imageView;
    this.imgOtpResend = imgOtpResend;
    this.invalidEmailLayout = invalidEmailLayout;
    this.invalidOtpLayout = invalidOtpLayout;
    this.ivChatLogin = ivChatLogin;
    this.lblInvalidEmailErro = lblInvalidEmailErro;
    this.lblInvalidOtpError = lblInvalidOtpError;
    this.lblPP = lblPP;
    this.lblReferralCode = lblReferralCode;
    this.lblTnC = lblTnC;
    this.linear = linear;
    this.linearLayout = linearLayout;
    this.llChatLayout = llChatLayout;
    this.loginLayout = loginLayout;
    this.loginProgress = loginProgress;
    this.otpBackBtn = otpBackBtn;
    this.otpInvalidEmail = otpInvalidEmail;
    this.otpInvalidInfo = otpInvalidInfo;
    this.otpLayout = otpLayout;
    this.resendOtpLayout = resendOtpLayout;
    this.rootLayout = rootLayout;
    this.sendOtpBtn = sendOtpBtn;
    this.skipEmailLayout = skipEmailLayout;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.truecallerReferLayout = truecallerReferLayout;
    this.txtEmail = txtEmail;
    this.txtOTPSendMsg = txtOTPSendMsg;
    this.txtOTPSendText = txtOTPSendText;
    this.txtOTPTimer = txtOTPTimer;
    this.txtOtp1 = txtOtp1;
    this.txtOtp2 = txtOtp2;
    this.txtOtp3 = txtOtp3;
    this.txtOtp4 = txtOtp4;
    this.txtOtp5 = txtOtp5;
    this.txtOtp6 = txtOtp6;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtReferralCode = txtReferralCode;
    this.view2 = view2;
    this.view3 = view3;
    this.viewReferrerCode = viewReferrerCode;
  }

  /**
   * Returns the same instance bind received, so attaching or removing this root moves the whole
   * bound hierarchy with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. Because LayoutInflater gets a null root here, the layout
   * root's own layout parameters are not turned into LayoutParams, and the view is left unattached
   * for the caller to place.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done with attachment turned off, even when the caller asked to attach.
    // Passing the parent still lets the inflater build LayoutParams suited to that parent, and the
    // attach step happens separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. A null parent with true fails here with a NullPointerException before any binding
    // is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a layout that lacks a required id still throws, but only
    // after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView in a fixed sequence, from app_logo down to
   * viewReferrerCode. The first id whose lookup returns null ends the sequence, with id still
   * holding that id. At the end, rootView is cast to ConstraintLayout, so passing a root of any
   * other class fails with a ClassCastException even when all children are present.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step first stores the id it is about to look up. That way, whichever lookup fails, id
      // holds the failing id when control leaves the labelled block.
      id = R.id.app_logo;
      // The lookup searches the hierarchy under rootView and yields null when no view there has
      // this id. Its result is assigned straight to the declared type, so a view of the wrong
      // class with a matching id surfaces as a ClassCastException rather than a null.
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.banner_tabs;
      TabLayout bannerTabs = ViewBindings.findChildViewById(rootView, id);
      if (bannerTabs == null) {
        break missingId;
      }

      id = R.id.banner_vp;
      ViewPager2 bannerVp = ViewBindings.findChildViewById(rootView, id);
      if (bannerVp == null) {
        break missingId;
      }

      id = R.id.btnEmailNext;
      Button btnEmailNext = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailNext == null) {
        break missingId;
      }

      id = R.id.btn_resend_otp;
      TextView btnResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnResendOtp == null) {
        break missingId;
      }

      id = R.id.checkbox_iv;
      AppCompatImageView checkboxIv = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIv == null) {
        break missingId;
      }

      id = R.id.dob_text_tv;
      AppCompatTextView dobTextTv = ViewBindings.findChildViewById(rootView, id);
      if (dobTextTv == null) {
        break missingId;
      }

      id = R.id.email_layout;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_otp_resend;
      ImageView imgOtpResend = ViewBindings.findChildViewById(rootView, id);
      if (imgOtpResend == null) {
        break missingId;
      }

      id = R.id.invalid_email_layout;
      LinearLayout invalidEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (invalidEmailLayout == null) {
        break missingId;
      }

      id = R.id.invalid_otp_layout;
      LinearLayout invalidOtpLayout = ViewBindings.findChildViewById(rootView, id);
      if (invalidOtpLayout == null) {
        break missingId;
      }

      id = R.id.ivChatLogin;
      ImageView ivChatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivChatLogin == null) {
        break missingId;
      }

      id = R.id.lblInvalidEmailErro;
      TextView lblInvalidEmailErro = ViewBindings.findChildViewById(rootView, id);
      if (lblInvalidEmailErro == null) {
        break missingId;
      }

      id = R.id.lblInvalidOtpError;
      TextView lblInvalidOtpError = ViewBindings.findChildViewById(rootView, id);
      if (lblInvalidOtpError == null) {
        break missingId;
      }

      id = R.id.lblPP;
      TextView lblPP = ViewBindings.findChildViewById(rootView, id);
      if (lblPP == null) {
        break missingId;
      }

      id = R.id.lblReferralCode;
      TextView lblReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (lblReferralCode == null) {
        break missingId;
      }

      id = R.id.lblTnC;
      TextView lblTnC = ViewBindings.findChildViewById(rootView, id);
      if (lblTnC == null) {
        break missingId;
      }

      id = R.id.linear;
      RelativeLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_chat_layout;
      LinearLayout llChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (llChatLayout == null) {
        break missingId;
      }

      id = R.id.login_layout;
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.otp_back_btn;
      ImageView otpBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (otpBackBtn == null) {
        break missingId;
      }

      id = R.id.otp_invalid_email;
      ImageView otpInvalidEmail = ViewBindings.findChildViewById(rootView, id);
      if (otpInvalidEmail == null) {
        break missingId;
      }

      id = R.id.otp_invalid_info;
      ImageView otpInvalidInfo = ViewBindings.findChildViewById(rootView, id);
      if (otpInvalidInfo == null) {
        break missingId;
      }

      id = R.id.otp_layout;
      ConstraintLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.resend_otp_layout;
      LinearLayout resendOtpLayout = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpLayout == null) {
        break missingId;
      }

      // Looked up like any other child. It is never confused with rootView, since the root is
      // supplied by the caller rather than searched for.
      id = R.id.rootLayout;
      ScrollView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.sendOtpBtn;
      Button sendOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpBtn == null) {
        break missingId;
      }

      id = R.id.skipEmailLayout;
      LinearLayout skipEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipEmailLayout == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.truecaller_refer_layout;
      // The included layout is first found as a plain View, because only its presence matters at
      // this point; its own children are resolved by the next call.
      View truecallerReferLayout = ViewBindings.findChildViewById(rootView, id);
      if (truecallerReferLayout == null) {
        break missingId;
      }
      // Wrapped immediately, before the remaining ids are checked. If this nested bind throws,
      // that error escapes bind directly instead of going through the missing-id message at the
      // end of this method.
      ReferralTruecallerLayoutBinding binding_truecallerReferLayout = ReferralTruecallerLayoutBinding.bind(truecallerReferLayout);

      id = R.id.txtEmail;
      EditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtOTPSendMsg;
      TextView txtOTPSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtOTPSendMsg == null) {
        break missingId;
      }

      id = R.id.txtOTPSendText;
      TextView txtOTPSendText = ViewBindings.findChildViewById(rootView, id);
      if (txtOTPSendText == null) {
        break missingId;
      }

      id = R.id.txtOTPTimer;
      TextView txtOTPTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtOTPTimer == null) {
        break missingId;
      }

      // The OTP boxes are checked in order. For example, if txtOtp1 to txtOtp3 exist but txtOtp4
      // does not, id is left as R.id.txtOtp4, and the error names that entry even though the
      // earlier three were found.
      id = R.id.txtOtp1;
      EditText txtOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (txtOtp1 == null) {
        break missingId;
      }

      id = R.id.txtOtp2;
      EditText txtOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOtp2 == null) {
        break missingId;
      }

      id = R.id.txtOtp3;
      EditText txtOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (txtOtp3 == null) {
        break missingId;
      }

      id = R.id.txtOtp4;
      EditText txtOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (txtOtp4 == null) {
        break missingId;
      }

      id = R.id.txtOtp5;
      EditText txtOtp5 = ViewBindings.findChildViewById(rootView, id);
      if (txtOtp5 == null) {
        break missingId;
      }

      id = R.id.txtOtp6;
      EditText txtOtp6 = ViewBindings.findChildViewById(rootView, id);
      if (txtOtp6 == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      EditText txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtReferralCode;
      EditText txtReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralCode == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Last required lookup. Getting past this check means every id in the sequence resolved to a
      // non-null view.
      id = R.id.viewReferrerCode;
      View viewReferrerCode = ViewBindings.findChildViewById(rootView, id);
      if (viewReferrerCode == null) {
        break missingId;
      }

      // The only successful exit. The cast and the argument order here must stay in step with the
      // constructor signature, and the nested binding is passed in place of the raw included view.
      return new ActivityLoginBinding((ConstraintLayout) rootView, appLogo, bannerTabs, bannerVp,
          btnEmailNext, btnResendOtp, checkboxIv, dobTextTv, emailLayout, imageView, imgOtpResend,
          invalidEmailLayout, invalidOtpLayout, ivChatLogin, lblInvalidEmailErro, lblInvalidOtpError,
          lblPP, lblReferralCode, lblTnC, linear, linearLayout, llChatLayout, loginLayout,
          loginProgress, otpBackBtn, otpInvalidEmail, otpInvalidInfo, otpLayout, resendOtpLayout,
          rootLayout, sendOtpBtn, skipEmailLayout, textView10, textView11, textView3, textView4,
          textView5, binding_truecallerReferLayout, txtEmail, txtOTPSendMsg, txtOTPSendText,
          txtOTPTimer, txtOtp1, txtOtp2, txtOtp3, txtOtp4, txtOtp5, txtOtp6, txtPhoneNumber,
          txtReferralCode, view2, view3, viewReferrerCode);
    }
    // Reached only through a break, so id is always the one that failed. getResourceName gives the
    // full resource name in package:type/entry form; for example, a missing view3 yields a name
    // ending in id/view3.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, matching what a caller would see on touching the absent
    // view. The message carries the resource name from the previous step, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
