/*
 * Holds typed references to the views of a profile-editing layout, so callers read fields instead
 * of repeating id lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind, and both paths end in bind. bind looks up
 * each required id beneath the root in a fixed order and wraps each included error block in its
 * own ErrorEtLayoutBinding. Only when every lookup succeeds does it hand all the references to the
 * private constructor. The first id that cannot be found aborts the binding with a
 * NullPointerException naming that id, so no partly filled instance is ever returned.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

/**
 * Instances come only from bind, either called directly or through inflate, because the
 * constructor is private. Every public field is final and non-null once built, so screen code can
 * dereference them without checks.
 */
public final class FragmentProfileOverviewNewBinding implements ViewBinding {
  /**
   * Top view of the bound layout. It is kept private and exposed through getRoot, which returns it
   * as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Included error block under the first address field. bind passes the found view to
   * ErrorEtLayoutBinding.bind, so this field is a nested binding object rather than a raw View.
   */
  @NonNull
  public final ErrorEtLayoutBinding addErrorLayout1;

  /**
   * Second address error block, bound the same way as addErrorLayout1 but from its own id.
   */
  @NonNull
  public final ErrorEtLayoutBinding addErrorLayout2;

  /**
   * Typed as AppCompatTextView, not Button. The view found at R.id.btUpdate is assigned to this
   * type, so a view of another class at that id fails with ClassCastException during bind.
   */
  @NonNull
  public final AppCompatTextView btUpdate;

  @NonNull
  public final ErrorEtLayoutBinding cityErrorLayout;

  /**
   * Divider fields are plain View references. bind only checks that they exist, so they offer no
   * type-specific API beyond View.
   */
  @NonNull
  public final View dividerAddress;

  @NonNull
  public final View dividerAddress1;

  @NonNull
  public final View dividerCity;

  @NonNull
  public final View dividerDisplayName;

  @NonNull
  public final View dividerDob;

  /**
   * Bound from the id divider_email, and the field name is its camel-case form. Searching the
   * layout for dividerEmail will not find the view.
   */
  @NonNull
  public final View dividerEmail;

  @NonNull
  public final View dividerGender;

  @NonNull
  public final View dividerLastName;

  @NonNull
  public final View dividerName;

  /**
   * Bound from divider_phone, following the same id-to-field naming rule as dividerEmail.
   */
  @NonNull
  public final View dividerPhone;

  @NonNull
  public final View dividerPinCode;

  @NonNull
  public final View dividerState;

  @NonNull
  public final View dividerUserName;

  /**
   * Another included error block, found under R.id.dobErrorLayout and wrapped as a nested binding
   * like the other ErrorEtLayoutBinding fields.
   */
  @NonNull
  public final ErrorEtLayoutBinding dobErrorLayout;

  /**
   * Bound from email_edit_tv. The email_* and mobileNumber_* ids keep snake case in bind, so the
   * ids and the field names differ.
   */
  @NonNull
  public final TextView emailEditTv;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final ImageView emailVerifiedTick;

  @NonNull
  public final TextView emailVerifiedTv;

  @NonNull
  public final TextView generateOtpTv;

  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final AppCompatImageView ivAddress2;

  @NonNull
  public final AppCompatImageView ivCity;

  @NonNull
  public final AppCompatImageView ivDisplayName;

  @NonNull
  public final AppCompatImageView ivDob;

  @NonNull
  public final AppCompatImageView ivFirstName;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatImageView ivLastName;

  @NonNull
  public final AppCompatImageView ivPinCode;

  @NonNull
  public final AppCompatImageView ivState;

  @NonNull
  public final AppCompatImageView ivUserName;

  @NonNull
  public final ErrorEtLayoutBinding lastNameErrorLayout;

  /**
   * Bound from ll_resend_edit and typed LinearLayout, so the view at that id must be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout llResendEdit;

  @NonNull
  public final TextView mobileNumberEditTv;

  @NonNull
  public final TextView mobileNumberTv;

  @NonNull
  public final TextView mobileNumberVerifiedTv;

  @NonNull
  public final ImageView mobileVerifiedTick;

  @NonNull
  public final ErrorEtLayoutBinding nameErrorLayout;

  @NonNull
  public final ErrorEtLayoutBinding pinErrorLayout;

  @NonNull
  public final TextView resendEmailTv;

  /**
   * The scroll container is a required descendant of the root. It is not the root itself, which
   * bind casts to LinearLayout.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed AppCompatSpinner, so the view at R.id.spState must be that class or a subclass.
   */
  @NonNull
  public final AppCompatSpinner spState;

  @NonNull
  public final ErrorEtLayoutBinding stateErrorLayout;

  /**
   * Declared as plain EditText, unlike AppCompatEditText fields such as tvCity. Only the EditText
   * API is available here without a cast.
   */
  @NonNull
  public final EditText tvAddress;

  @NonNull
  public final EditText tvAddress2;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvAddressTitle2;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final AppCompatEditText tvCity;

  @NonNull
  public final AppCompatTextView tvCityTitle;

  @NonNull
  public final AppCompatEditText tvDisplayName;

  @NonNull
  public final AppCompatTextView tvDisplayNameTitle;

  @NonNull
  public final AppCompatEditText tvDob;

  @NonNull
  public final AppCompatTextView tvDobTitle;

  /**
   * tvFemale and tvMale are plain text views, so any selected state between the two has to be
   * tracked by the code using them.
   */
  @NonNull
  public final AppCompatTextView tvFemale;

  @NonNull
  public final AppCompatEditText tvFirstName;

  @NonNull
  public final AppCompatTextView tvFirstNameTitle;

  @NonNull
  public final AppCompatTextView tvGenderTitle;

  @NonNull
  public final AppCompatEditText tvLastName;

  @NonNull
  public final AppCompatTextView tvLastNameTitle;

  @NonNull
  public final AppCompatTextView tvMale;

  @NonNull
  public final AppCompatEditText tvPinCode;

  /**
   * Spelled Pincode with a lowercase c, whereas tvPinCode uses PinCode. Each spelling follows its
   * own id, R.id.tvPincodeTitle and R.id.tvPinCode.
   */
  @NonNull
  public final AppCompatTextView tvPincodeTitle;

  @NonNull
  public final AppCompatTextView tvStateTitle;

  @NonNull
  public final AppCompatEditText tvUserName;

  @NonNull
  public final AppCompatTextView tvUserNameTitle;

  /**
   * Bound from update_displayname and typed Button.
   */
  @NonNull
  public final Button updateDisplayname;

  /**
   * Bound from update_username and typed Button. It is the last field that bind looks up.
   */
  @NonNull
  public final Button updateUsername;

  /**
   * Stores each reference as given, with no checks of its own. The non-null guarantee comes from
   * bind, its only caller, which never gets here if a view is missing. Many parameters share a
   * type, so the argument list in bind must match this order exactly. A swap would still compile
   * but would put the wrong view in a field.
   */
  private FragmentProfileOverviewNewBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorEtLayoutBinding addErrorLayout1, @NonNull ErrorEtLayoutBinding addErrorLayout2,
      @NonNull AppCompatTextView btUpdate, @NonNull ErrorEtLayoutBinding cityErrorLayout,
      @NonNull View dividerAddress, @NonNull View dividerAddress1, @NonNull View dividerCity,
      @NonNull View dividerDisplayName, @NonNull View dividerDob, @NonNull View dividerEmail,
      @NonNull View dividerGender, @NonNull View dividerLastName, @NonNull View dividerName,
      @NonNull View dividerPhone, @NonNull View dividerPinCode, @NonNull View dividerState,
      @NonNull View dividerUserName, @NonNull ErrorEtLayoutBinding dobErrorLayout,
      @NonNull TextView emailEditTv, @NonNull TextView emailTv,
      @NonNull ImageView emailVerifiedTick, @NonNull TextView emailVerifiedTv,
      @NonNull TextView generateOtpTv, @NonNull AppCompatImageView ivAddress,
      @NonNull AppCompatImageView ivAddress2, @NonNull AppCompatImageView ivCity,
      @NonNull AppCompatImageView ivDisplayName, @NonNull AppCompatImageView ivDob,
      @NonNull AppCompatImageView ivFirstName, @NonNull AppCompatImageView ivGender,
      @NonNull AppCompatImageView ivLastName, @NonNull AppCompatImageView ivPinCode,
      @NonNull AppCompatImageView ivState, @NonNull AppCompatImageView ivUserName,
      @NonNull ErrorEtLayoutBinding lastNameErrorLayout, @NonNull LinearLayout llResendEdit,
      @NonNull TextView mobileNumberEditTv, @NonNull TextView mobileNumberTv,
      @NonNull TextView mobileNumberVerifiedTv, @NonNull ImageView mobileVerifiedTick,
      @NonNull ErrorEtLayoutBinding nameErrorLayout, @NonNull ErrorEtLayoutBinding pinErrorLayout,
      @NonNull TextView resendEmailTv, @NonNull ScrollView scrollView,
      @NonNull AppCompatSpinner spState, @NonNull ErrorEtLayoutBinding stateErrorLayout,
      @NonNull EditText tvAddress, @NonNull EditText tvAddress2,
      @NonNull AppCompatTextView tvAddressTitle, @NonNull AppCompatTextView tvAddressTitle2,
      @NonNull TextView tvChangePassword, @NonNull AppCompatEditText tvCity,
      @NonNull AppCompatTextView tvCityTitle, @NonNull AppCompatEditText tvDisplayName,
      @NonNull AppCompatTextView tvDisplayNameTitle, @NonNull AppCompatEditText tvDob,
      @NonNull AppCompatTextView tvDobTitle, @NonNull AppCompatTextView tvFemale,
      @NonNull AppCompatEditText tvFirstName, @NonNull AppCompatTextView tvFirstNameTitle,
      @NonNull AppCompatTextView tvGenderTitle, @NonNull AppCompatEditText tvLastName,
      @NonNull AppCompatTextView tvLastNameTitle, @NonNull AppCompatTextView tvMale,
      @NonNull AppCompatEditText tvPinCode, @NonNull AppCompatTextView tvPincodeTitle,
      @NonNull AppCompatTextView tvStateTitle, @NonNull AppCompatEditText tvUserName,
      @NonNull AppCompatTextView tvUserNameTitle, @NonNull Button updateDisplayname,
      @NonNull Button updateUsername) {
    this.rootView = rootView;
    this.addErrorLayout1 = addErrorLayout1;
    this.addErrorLayout2 = addErrorLayout2;
    this.btUpdate = btUpdate;
    this.cityErrorLayout = cityErrorLayout;
    this.dividerAddress = dividerAddress;
    this.dividerAddress1 = dividerAddress1;
    this.dividerCity = dividerCity;
    this.dividerDisplayName = dividerDisplayName;
    this.dividerDob = dividerDob;
    this.dividerEmail = dividerEmail;
    this.dividerGender = dividerGender;
    this.dividerLastName = dividerLastName;
    this.dividerName = dividerName;
    this.dividerPhone = dividerPhone;
    this.dividerPinCode = dividerPinCode;
    this.dividerState = dividerState;
    this.dividerUserName = dividerUserName;
    this.dobErrorLayout = dobErrorLayout;
    this.emailEditTv = emailEditTv;
    this.emailTv = emailTv;
    this.emailVerifiedTick = emailVerifiedTick;
    this.emailVerifiedTv = emailVerifiedTv;
    this.generateOtpTv = generateOtpTv;
    this.ivAddress = ivAddress;
    this.ivAddress2 = ivAddress2;
    this.ivCity = ivCity;
    this.ivDisplayName = ivDisplayName;
    this.ivDob = ivDob;
    this.ivFirstName = ivFirstName;
    this.ivGender = ivGender;
    this.ivLastName = ivLastName;
    this.ivPinCode = ivPinCode;
    this.ivState = ivState;
    this.ivUserName = ivUserName;
    this.lastNameErrorLayout = lastNameErrorLayout;
    this.llResendEdit = llResendEdit;
    this.mobileNumberEditTv = mobileNumberEditTv;
    this.mobileNumberTv = mobileNumberTv;
    this.mobileNumberVerifiedTv = mobileNumberVerifiedTv;
    this.mobileVerifiedTick = mobileVerifiedTick;
    this.nameErrorLayout = nameErrorLayout;
    this.pinErrorLayout = pinErrorLayout;
    this.resendEmailTv = resendEmailTv;
    this.scrollView = scrollView;
    this.spState = spState;
    this.stateErrorLayout = stateErrorLayout;
    this.tvAddress = tvAddress;
    this.tvAddress2 = tvAddress2;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAddressTitle2 = tvAddressTitle2;
    this.tvChangePassword = tvChangePassword;
    this.tvCity = tvCity;
    this.tvCityTitle = tvCityTitle;
    this.tvDisplayName = tvDisplayName;
    this.tvDisplayNameTitle = tvDisplayNameTitle;
    this.tvDob = tvDob;
    this.tvDobTitle = tvDobTitle;
    this.tvFemale = tvFemale;
    this.tvFirstName = tvFirstName;
    this.tvFirstNameTitle = tvFirstNameTitle;
    this.tvGenderTitle = tvGenderTitle;
    this.tvLastName = tvLastName;
    this.tvLastNameTitle = tvLastNameTitle;
    this.tvMale = tvMale;
    this.tvPinCode = tvPinCode;
    this.tvPincodeTitle = tvPincodeTitle;
    this.tvStateTitle = tvStateTitle;
    this.tvUserName = tvUserName;
    this.tvUserNameTitle = tvUserNameTitle;
    this.updateDisplayname = updateDisplayname;
    this.updateUsername = updateUsername;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated without parent layout params and is not attached to
   * any view group.
   */
  @NonNull
  public static FragmentProfileOverviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static FragmentProfileOverviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the returned view is the
    // layout's own root rather than the parent. A non-null parent still supplies layout params for
    // that root. Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_profile_overview_new, parent, false);
    if (attachToParent) {
      // Adds the root only after inflation, so bind receives the same view whether or not it was
      // attached. addView with no index appends the root as the parent's last child.
      parent.addView(root);
    }
    // A missing id surfaces here as the NullPointerException from bind. By then the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all the required ids, including one inflated elsewhere.
   * The root itself must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentProfileOverviewNewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is declared outside the labeled block so the
    // failure path after the block can read the id assigned last.
    int id;
    // Labeled block used as a single exit for missing views. Each failed lookup runs break
    // missingId, which skips the return and falls through to the throw. Lookups run in the same
    // order as the fields, so when several ids are absent only the first one in that order is
    // reported.
    missingId: {
      // Assigning id before each lookup is what makes the error message name the right view. A new
      // lookup added without this assignment would report the previous id instead.
      id = R.id.addErrorLayout1;
      // Searches below rootView for the included error block. A null result means the layout has
      // no view with this id.
      View addErrorLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (addErrorLayout1 == null) {
        break missingId;
      }
      // Wraps the found view in its own binding object, which is what the field stores instead of
      // the raw view.
      ErrorEtLayoutBinding binding_addErrorLayout1 = ErrorEtLayoutBinding.bind(addErrorLayout1);

      id = R.id.addErrorLayout2;
      View addErrorLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (addErrorLayout2 == null) {
        break missingId;
      }
      ErrorEtLayoutBinding binding_addErrorLayout2 = ErrorEtLayoutBinding.bind(addErrorLayout2);

      id = R.id.btUpdate;
      // The result is assigned straight to AppCompatTextView. A view of another class at this id
      // fails at this assignment with ClassCastException and never reaches the missing-id path.
      AppCompatTextView btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.cityErrorLayout;
      View cityErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityErrorLayout == null) {
        break missingId;
      }
      ErrorEtLayoutBinding binding_cityErrorLayout = ErrorEtLayoutBinding.bind(cityErrorLayout);

      // Dividers only need to exist. Storing them as plain View accepts any view class at these
      // ids.
      id = R.id.dividerAddress;
      View dividerAddress = ViewBindings.findChildViewById(rootView, id);
      if (dividerAddress == null) {
        break missingId;
      }

      id = R.id.dividerAddress1;
      View dividerAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerAddress1 == null) {
        break missingId;
      }

      id = R.id.dividerCity;
      View dividerCity = ViewBindings.findChildViewById(rootView, id);
      if (dividerCity == null) {
        break missingId;
      }

      id = R.id.dividerDisplayName;
      View dividerDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (dividerDisplayName == null) {
        break missingId;
      }

      id = R.id.dividerDob;
      View dividerDob = ViewBindings.findChildViewById(rootView, id);
      if (dividerDob == null) {
        break missingId;
      }

      // The id here is divider_email, while the field is dividerEmail. The constant must match the
      // layout's id, not the field name.
      id = R.id.divider_email;
      View dividerEmail = ViewBindings.findChildViewById(rootView, id);
      if (dividerEmail == null) {
        break missingId;
      }

      id = R.id.dividerGender;
      View dividerGender = ViewBindings.findChildViewById(rootView, id);
      if (dividerGender == null) {
        break missingId;
      }

      id = R.id.dividerLastName;
      View dividerLastName = ViewBindings.findChildViewById(rootView, id);
      if (dividerLastName == null) {
        break missingId;
      }

      id = R.id.dividerName;
      View dividerName = ViewBindings.findChildViewById(rootView, id);
      if (dividerName == null) {
        break missingId;
      }

      id = R.id.divider_phone;
      View dividerPhone = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhone == null) {
        break missingId;
      }

      id = R.id.dividerPinCode;
      View dividerPinCode = ViewBindings.findChildViewById(rootView, id);
      if (dividerPinCode == null) {
        break missingId;
      }

      id = R.id.dividerState;
      View dividerState = ViewBindings.findChildViewById(rootView, id);
      if (dividerState == null) {
        break missingId;
      }

      id = R.id.dividerUserName;
      View dividerUserName = ViewBindings.findChildViewById(rootView, id);
      if (dividerUserName == null) {
        break missingId;
      }

      id = R.id.dobErrorLayout;
      View dobErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobErrorLayout == null) {
        break missingId;
      }
      ErrorEtLayoutBinding binding_dobErrorLayout = ErrorEtLayoutBinding.bind(dobErrorLayout);

      // Snake-case id again. The local variable and field take the camel-case form emailEditTv.
      id = R.id.email_edit_tv;
      TextView emailEditTv = ViewBindings.findChildViewById(rootView, id);
      if (emailEditTv == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.email_verified_tick;
      ImageView emailVerifiedTick = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifiedTick == null) {
        break missingId;
      }

      id = R.id.email_verified_tv;
      TextView emailVerifiedTv = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifiedTv == null) {
        break missingId;
      }

      id = R.id.generate_otp_tv;
      TextView generateOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (generateOtpTv == null) {
        break missingId;
      }

      id = R.id.ivAddress;
      AppCompatImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.ivAddress2;
      AppCompatImageView ivAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress2 == null) {
        break missingId;
      }

      id = R.id.ivCity;
      AppCompatImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.ivDisplayName;
      AppCompatImageView ivDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (ivDisplayName == null) {
        break missingId;
      }

      id = R.id.ivDob;
      AppCompatImageView ivDob = ViewBindings.findChildViewById(rootView, id);
      if (ivDob == null) {
        break missingId;
      }

      id = R.id.ivFirstName;
      AppCompatImageView ivFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstName == null) {
        break missingId;
      }

      id = R.id.ivGender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.ivLastName;
      AppCompatImageView ivLastName = ViewBindings.findChildViewById(rootView, id);
      if (ivLastName == null) {
        break missingId;
      }

      id = R.id.ivPinCode;
      AppCompatImageView ivPinCode = ViewBindings.findChildViewById(rootView, id);
      if (ivPinCode == null) {
        break missingId;
      }

      id = R.id.ivState;
      AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.ivUserName;
      AppCompatImageView ivUserName = ViewBindings.findChildViewById(rootView, id);
      if (ivUserName == null) {
        break missingId;
      }

      id = R.id.lastNameErrorLayout;
      View lastNameErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameErrorLayout == null) {
        break missingId;
      }
      ErrorEtLayoutBinding binding_lastNameErrorLayout = ErrorEtLayoutBinding.bind(lastNameErrorLayout);

      // Assigned to LinearLayout, so a different view class at ll_resend_edit fails with
      // ClassCastException here, not with the missing-id message.
      id = R.id.ll_resend_edit;
      LinearLayout llResendEdit = ViewBindings.findChildViewById(rootView, id);
      if (llResendEdit == null) {
        break missingId;
      }

      id = R.id.mobileNumber_edit_tv;
      TextView mobileNumberEditTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEditTv == null) {
        break missingId;
      }

      id = R.id.mobileNumber_tv;
      TextView mobileNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTv == null) {
        break missingId;
      }

      id = R.id.mobileNumber_verified_tv;
      TextView mobileNumberVerifiedTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberVerifiedTv == null) {
        break missingId;
      }

      id = R.id.mobile_verified_tick;
      ImageView mobileVerifiedTick = ViewBindings.findChildViewById(rootView, id);
      if (mobileVerifiedTick == null) {
        break missingId;
      }

      id = R.id.nameErrorLayout;
      View nameErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameErrorLayout == null) {
        break missingId;
      }
      ErrorEtLayoutBinding binding_nameErrorLayout = ErrorEtLayoutBinding.bind(nameErrorLayout);

      id = R.id.pinErrorLayout;
      View pinErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinErrorLayout == null) {
        break missingId;
      }
      ErrorEtLayoutBinding binding_pinErrorLayout = ErrorEtLayoutBinding.bind(pinErrorLayout);

      id = R.id.resend_email_tv;
      TextView resendEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (resendEmailTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Found below the root like every other view. The root passed to bind is the LinearLayout
      // that contains this scroll view.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spState;
      // Spinner lookup. The view at this id must be an AppCompatSpinner, or the assignment fails
      // with ClassCastException.
      AppCompatSpinner spState = ViewBindings.findChildViewById(rootView, id);
      if (spState == null) {
        break missingId;
      }

      id = R.id.stateErrorLayout;
      View stateErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateErrorLayout == null) {
        break missingId;
      }
      ErrorEtLayoutBinding binding_stateErrorLayout = ErrorEtLayoutBinding.bind(stateErrorLayout);

      id = R.id.tvAddress;
      // Assigned to EditText, so any EditText subclass at this id is accepted.
      EditText tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress2;
      EditText tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle2;
      AppCompatTextView tvAddressTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle2 == null) {
        break missingId;
      }

      // Bound from tv_change_password, the only tv-prefixed id here written in snake case.
      id = R.id.tv_change_password;
      TextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePassword == null) {
        break missingId;
      }

      id = R.id.tvCity;
      AppCompatEditText tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCityTitle;
      AppCompatTextView tvCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTitle == null) {
        break missingId;
      }

      id = R.id.tvDisplayName;
      AppCompatEditText tvDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayName == null) {
        break missingId;
      }

      id = R.id.tvDisplayNameTitle;
      AppCompatTextView tvDisplayNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayNameTitle == null) {
        break missingId;
      }

      id = R.id.tvDob;
      AppCompatEditText tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvDobTitle;
      AppCompatTextView tvDobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDobTitle == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      AppCompatTextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      AppCompatEditText tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvFirstNameTitle;
      AppCompatTextView tvFirstNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNameTitle == null) {
        break missingId;
      }

      id = R.id.tvGenderTitle;
      AppCompatTextView tvGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderTitle == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      AppCompatEditText tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvLastNameTitle;
      AppCompatTextView tvLastNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNameTitle == null) {
        break missingId;
      }

      id = R.id.tvMale;
      AppCompatTextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvPinCode;
      AppCompatEditText tvPinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPinCode == null) {
        break missingId;
      }

      id = R.id.tvPincodeTitle;
      AppCompatTextView tvPincodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPincodeTitle == null) {
        break missingId;
      }

      id = R.id.tvStateTitle;
      AppCompatTextView tvStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatEditText tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNameTitle;
      AppCompatTextView tvUserNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameTitle == null) {
        break missingId;
      }

      // Bound from update_displayname, whose field name capitalizes only the first word boundary.
      id = R.id.update_displayname;
      Button updateDisplayname = ViewBindings.findChildViewById(rootView, id);
      if (updateDisplayname == null) {
        break missingId;
      }

      id = R.id.update_username;
      // The final lookup. Passing this null check means every required id was found under the
      // root.
      Button updateUsername = ViewBindings.findChildViewById(rootView, id);
      if (updateUsername == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list. rootView is cast to LinearLayout
      // here, so a root of another class throws ClassCastException only after all the lookups have
      // succeeded.
      return new FragmentProfileOverviewNewBinding((LinearLayout) rootView, binding_addErrorLayout1,
          binding_addErrorLayout2, btUpdate, binding_cityErrorLayout, dividerAddress,
          dividerAddress1, dividerCity, dividerDisplayName, dividerDob, dividerEmail,
          dividerGender, dividerLastName, dividerName, dividerPhone, dividerPinCode, dividerState,
          dividerUserName, binding_dobErrorLayout, emailEditTv, emailTv, emailVerifiedTick,
          emailVerifiedTv, generateOtpTv, ivAddress, ivAddress2, ivCity, ivDisplayName, ivDob,
          ivFirstName, ivGender, ivLastName, ivPinCode, ivState, ivUserName, binding_lastNameErrorLayout,
          llResendEdit, mobileNumberEditTv, mobileNumberTv, mobileNumberVerifiedTv,
          mobileVerifiedTick, binding_nameErrorLayout, binding_pinErrorLayout, resendEmailTv,
          scrollView, spState, binding_stateErrorLayout, tvAddress, tvAddress2, tvAddressTitle,
          tvAddressTitle2, tvChangePassword, tvCity, tvCityTitle, tvDisplayName, tvDisplayNameTitle,
          tvDob, tvDobTitle, tvFemale, tvFirstName, tvFirstNameTitle, tvGenderTitle, tvLastName,
          tvLastNameTitle, tvMale, tvPinCode, tvPincodeTitle, tvStateTitle, tvUserName,
          tvUserNameTitle, updateDisplayname, updateUsername);
    }
    // Reached only through break, and id still holds the id assigned last. Example: if email_tv is
    // absent, every lookup through emailEditTv succeeds, then id is set to R.id.email_tv and the
    // null check breaks out. getResourceName turns that id into its package:id/email_tv form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the rule that a returned binding has every
    // field set. Callers see a single exception, for the first missing view only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
