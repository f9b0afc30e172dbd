/*
 * Ties the views of the activity_registration_portrait layout to typed fields, so callers can
 * reach them without their own findViewById calls. A caller starts with one of the inflate
 * methods, or with bind when the layout is already inflated, and inflate always ends in bind. bind
 * looks up each required id below the root and hands the three included layouts to their own
 * binding classes. Only then does it call the private constructor, so an instance exists only when
 * every view was found; otherwise bind throws and names the first id it could not find.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;

import in.glg.container.R;

/**
 * Holds one public final reference per view, so callers read the views directly but cannot swap
 * one after binding. The class is final and its constructor private, so bind is the only way to
 * get an instance.
 */
public final class ActivityRegistrationPortraitBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and given out through getRoot. bind casts it to
   * RelativeLayout, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyReferralCode;

  @NonNull
  public final Button createAccountButton;

  @NonNull
  public final AutoCompleteTextView email;

  @NonNull
  public final EditText email1;

  @NonNull
  public final ImageView emailCheckIv;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView errorMessageTv;

  @NonNull
  public final AutoCompleteTextView etRefferalCode;

  @NonNull
  public final EditText etRefferalCode1;

  @NonNull
  public final RelativeLayout facebookLogin;

  @NonNull
  public final Button haveAccountBtn;

  /**
   * Not a view but the binding of an included layout, built by HeaderLayout2Binding.bind from the
   * view found under header_layout; that layout's own views are reached through this object.
   */
  @NonNull
  public final HeaderLayout2Binding headerLayout;

  @NonNull
  public final ImageView ivCloseActivity;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final LinearLayout llBottomPart;

  @NonNull
  public final LinearLayout llFbLogin;

  @NonNull
  public final LinearLayout llGoogleLogin;

  @NonNull
  public final LinearLayout llInviteByFriend;

  @NonNull
  public final LinearLayout llLoginLayout;

  /**
   * Typed as the Facebook SDK's LoginButton widget, so the view under login_button has to be that
   * class for binding to succeed.
   */
  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final ImageView mobCheckIv;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final LinearLayout newHeaderLayout;

  @NonNull
  public final LinearLayout optLayout;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final RelativeLayout referalCodeLayout;

  @NonNull
  public final TextView referralCodeTv;

  @NonNull
  public final ImageView regCheckIv;

  @NonNull
  public final RelativeLayout regForm;

  @NonNull
  public final ProgressBar regPb;

  @NonNull
  public final LinearLayout registerSocialLayout;

  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final ImageView showPasswordIv;

  @NonNull
  public final RelativeLayout signInButton;

  /**
   * Binding of an included layout, built by SuccessLayoutBinding.bind from the view under
   * success_layout.
   */
  @NonNull
  public final SuccessLayoutBinding successLayout;

  /**
   * Binding of an included layout, built by TermsLayoutLoginBinding.bind from the view under
   * terms_layout.
   */
  @NonNull
  public final TermsLayoutLoginBinding termsLayout;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final TextView tvLabelEnterCode;

  @NonNull
  public final TextView tvLabelInvitedByFreind;

  @NonNull
  public final AutoCompleteTextView userName;

  private ActivityRegistrationPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyReferralCode, @NonNull Button createAccountButton,
      @NonNull AutoCompleteTextView email, @NonNull EditText email1, @NonNull ImageView emailCheckIv,
      @NonNull LinearLayout emailLayout, @NonNull TextView errorMessageTv,
      @NonNull AutoCompleteTextView etRefferalCode, @NonNull EditText etRefferalCode1,
      @NonNull RelativeLayout facebookLogin, @NonNull Button haveAccountBtn,
      @NonNull HeaderLayout2Binding headerLayout, @NonNull ImageView ivCloseActivity,
      @NonNull ImageView line1, @NonNull ImageView line2, @NonNull LinearLayout llBottomPart,
      @NonNull LinearLayout llFbLogin, @NonNull LinearLayout llGoogleLogin,
      @NonNull LinearLayout llInviteByFriend, @NonNull LinearLayout llLoginLayout,
      @NonNull LoginButton loginButton, @NonNull ImageView mobCheckIv, @NonNull EditText mobile,
      @NonNull LinearLayout newHeaderLayout, @NonNull LinearLayout optLayout,
      @NonNull EditText password, @NonNull TextView privacyPolicy,
      @NonNull RelativeLayout referalCodeLayout, @NonNull TextView referralCodeTv,
      @NonNull ImageView regCheckIv, @NonNull RelativeLayout regForm, @NonNull ProgressBar regPb,
      @NonNull LinearLayout registerSocialLayout, @NonNull LinearLayout scrollView,
      @NonNull ImageView showPasswordIv, @NonNull RelativeLayout signInButton,
      @NonNull SuccessLayoutBinding successLayout, @NonNull TermsLayoutLoginBinding termsLayout,
      @NonNull TextView termsOfService, @NonNull TextView tvLabelEnterCode,
      @NonNull TextView tvLabelInvitedByFreind, @NonNull AutoCompleteTextView userName) {
    this.rootView = rootView;
    this.applyReferralCode = applyReferralCode;
    this.createAccountButton = createAccountButton;
    this.email = email;
    this.email1 = email1;
    this.emailCheckIv = emailCheckIv;
    this.emailLayout = emailLayout;
    this.errorMessageTv = errorMessageTv;
    this.etRefferalCode = etRefferalCode;
    this.etRefferalCode1 = etRefferalCode1;
    this.facebookLogin = facebookLogin;
    this.haveAccountBtn = haveAccountBtn;
    this.headerLayout = headerLayout;
    this.ivCloseActivity = ivCloseActivity;
    this.line1 = line1;
    this.line2 = line2;
    this.llBottomPart = llBottomPart;
    this.llFbLogin = llFbLogin;
    this.llGoogleLogin = llGoogleLogin;
    this.llInviteByFriend = llInviteByFriend;
    this.llLoginLayout = llLoginLayout;
    this.loginButton = loginButton;
    this.mobCheckIv = mobCheckIv;
    this.mobile = mobile;
    this.newHeaderLayout = newHeaderLayout;
    this.optLayout = optLayout;
    this.password = password;
    this.privacyPolicy = privacyPolicy;
    this.referalCodeLayout = referalCodeLayout;
    this.referralCodeTv = referralCodeTv;
    this.regCheckIv = regCheckIv;
    this.regForm = regForm;
    this.regPb = regPb;
    this.registerSocialLayout = registerSocialLayout;
    this.scrollView = scrollView;
    this.showPasswordIv = showPasswordIv;
    this.signInButton = signInButton;
    this.successLayout = successLayout;
    this.termsLayout = termsLayout;
    this.termsOfService = termsOfService;
    this.tvLabelEnterCode = tvLabelEnterCode;
    this.tvLabelInvitedByFreind = tvLabelInvitedByFreind;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must put getRoot() into a window or container itself,
    // for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it. Attaching is
    // left false here and done by the addView below, so the inflater returns the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_registration_portrait, parent, false);
    // attachToParent true needs a non-null parent, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up every required view in a fixed order and builds the binding. The first lookup that
   * returns null ends the search.
   */
  @NonNull
  public static ActivityRegistrationPortraitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Labeled block: each failed lookup breaks out to the error code after the block, and full
    // success returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.apply_referral_code;
      // findChildViewById searches the children of rootView, not rootView itself. The result goes
      // into a typed local, so a view of the wrong class under this id fails with a
      // ClassCastException instead of yielding null.
      TextView applyReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (applyReferralCode == null) {
        break missingId;
      }

      id = R.id.create_account_button;
      Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      // Lookups run in this order, so if both email and password are missing, the error names
      // email, the earlier one.
      id = R.id.email;
      AutoCompleteTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email1;
      EditText email1 = ViewBindings.findChildViewById(rootView, id);
      if (email1 == null) {
        break missingId;
      }

      id = R.id.email_check_iv;
      ImageView emailCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (emailCheckIv == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.errorMessage_tv;
      TextView errorMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTv == null) {
        break missingId;
      }

      id = R.id.et_refferal_code;
      AutoCompleteTextView etRefferalCode = ViewBindings.findChildViewById(rootView, id);
      if (etRefferalCode == null) {
        break missingId;
      }

      id = R.id.et_refferal_code1;
      EditText etRefferalCode1 = ViewBindings.findChildViewById(rootView, id);
      if (etRefferalCode1 == null) {
        break missingId;
      }

      id = R.id.facebook_login;
      RelativeLayout facebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (facebookLogin == null) {
        break missingId;
      }

      id = R.id.have_account_btn;
      Button haveAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (haveAccountBtn == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // An included layout is fetched as a plain View, because its own binding class, not this
      // one, knows its inner views.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any failure raised inside the header's own bind
      // surfaces before a later missing id here can be reported.
      HeaderLayout2Binding binding_headerLayout = HeaderLayout2Binding.bind(headerLayout);

      id = R.id.iv_close_activity;
      ImageView ivCloseActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseActivity == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_part;
      LinearLayout llBottomPart = ViewBindings.findChildViewById(rootView, id);
      if (llBottomPart == null) {
        break missingId;
      }

      id = R.id.ll_fb_login;
      LinearLayout llFbLogin = ViewBindings.findChildViewById(rootView, id);
      if (llFbLogin == null) {
        break missingId;
      }

      id = R.id.ll_google_login;
      LinearLayout llGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (llGoogleLogin == null) {
        break missingId;
      }

      id = R.id.ll_invite_by_friend;
      LinearLayout llInviteByFriend = ViewBindings.findChildViewById(rootView, id);
      if (llInviteByFriend == null) {
        break missingId;
      }

      id = R.id.ll_login_layout;
      LinearLayout llLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLoginLayout == null) {
        break missingId;
      }

      id = R.id.login_button;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.mob_check_iv;
      ImageView mobCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (mobCheckIv == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.new_header_layout;
      LinearLayout newHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (newHeaderLayout == null) {
        break missingId;
      }

      id = R.id.opt_layout;
      LinearLayout optLayout = ViewBindings.findChildViewById(rootView, id);
      if (optLayout == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.referal_code_layout;
      RelativeLayout referalCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (referalCodeLayout == null) {
        break missingId;
      }

      id = R.id.referral_code_tv;
      TextView referralCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeTv == null) {
        break missingId;
      }

      id = R.id.reg_check_iv;
      ImageView regCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (regCheckIv == null) {
        break missingId;
      }

      id = R.id.reg_form;
      RelativeLayout regForm = ViewBindings.findChildViewById(rootView, id);
      if (regForm == null) {
        break missingId;
      }

      id = R.id.reg_pb;
      ProgressBar regPb = ViewBindings.findChildViewById(rootView, id);
      if (regPb == null) {
        break missingId;
      }

      id = R.id.register_social_layout;
      LinearLayout registerSocialLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerSocialLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      LinearLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.show_password_iv;
      ImageView showPasswordIv = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordIv == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      RelativeLayout signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.success_layout;
      View successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }
      // Same pattern as the header: the view found under success_layout is handed to its own
      // binding class before the lookups continue.
      SuccessLayoutBinding binding_successLayout = SuccessLayoutBinding.bind(successLayout);

      id = R.id.terms_layout;
      View termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }
      // The terms layout is bound the same way, and its binding object, not the raw view, is what
      // the constructor receives.
      TermsLayoutLoginBinding binding_termsLayout = TermsLayoutLoginBinding.bind(termsLayout);

      id = R.id.termsOfService;
      TextView termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      id = R.id.tv_label_enter_code;
      TextView tvLabelEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEnterCode == null) {
        break missingId;
      }

      id = R.id.tv_label_invited_by_freind;
      TextView tvLabelInvitedByFreind = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelInvitedByFreind == null) {
        break missingId;
      }

      id = R.id.user_name;
      AutoCompleteTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to RelativeLayout here, and the
      // three nested bindings take the places where the included views were found.
      return new ActivityRegistrationPortraitBinding((RelativeLayout) rootView, applyReferralCode,
          createAccountButton, email, email1, emailCheckIv, emailLayout, errorMessageTv,
          etRefferalCode, etRefferalCode1, facebookLogin, haveAccountBtn, binding_headerLayout,
          ivCloseActivity, line1, line2, llBottomPart, llFbLogin, llGoogleLogin, llInviteByFriend,
          llLoginLayout, loginButton, mobCheckIv, mobile, newHeaderLayout, optLayout, password,
          privacyPolicy, referalCodeLayout, referralCodeTv, regCheckIv, regForm, regPb,
          registerSocialLayout, scrollView, showPasswordIv, signInButton, binding_successLayout,
          binding_termsLayout, termsOfService, tvLabelEnterCode, tvLabelInvitedByFreind, userName);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into a full
    // resource name, so a missing password field yields a message ending in a name of the form
    // package:id/password rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers of bind and of both inflate methods
    // get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
