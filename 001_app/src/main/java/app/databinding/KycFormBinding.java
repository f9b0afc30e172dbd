/*
 * Declares the abstract binding for a form screen that holds a final reference to each of its
 * bound views. These include buttons, three prefixed text inputs with their layouts, icons,
 * labels, support buttons, a Compose view, an Epoxy list and a nested toolbar binding. Seven
 * abstract setters take the form strings, a click listener and a KycViewModel, and the protected
 * fields below hold the values for an implementation to bind. Only kycState has a getter here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;
import com.pribenia.app.ui.custom.PrefixEditText;
import com.pribenia.app.ui.custom.SupportButton;

public abstract class KycFormBinding extends ViewDataBinding {

  /**
   * Every view field is final and assigned once in the constructor, so each stays tied to the one
   * inflated layout for the binding's whole life.
   */
  @NonNull
  public final ClickInterceptLottieAnimationView lottieView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final ConstraintLayout summaryContainer;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final PrefixEditText firstNameInput;

  @NonNull
  public final PrefixEditText lastNameInput;

  @NonNull
  public final PrefixEditText phoneInput;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  /**
   * The toolbar is a separate FragNavupAppbarBinding object with its own setters; this class only
   * keeps the reference to it.
   */
  @NonNull
  public final FragNavupAppbarBinding toolbarBinding;

  @NonNull
  public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout firstLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout secondLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout thirdLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final SupportButton firstSupportButton;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final SupportButton secondSupportButton;

  @NonNull
  public final SupportButton thirdSupportButton;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final TextView eighthLabel;

  @NonNull
  public final TextView ninthLabel;

  @NonNull
  public final TextView tenthLabel;

  /**
   * Views arrive in a fixed positional order. Many neighbouring parameters share a type, such as
   * the PrefixEditText inputs, TextView labels and SupportButton views, so a subclass that passes
   * two of them swapped would still compile but bind the wrong views.
   */
  protected KycFormBinding(
    Object _bindingComponent,
    View _root,
    int _localFieldCount,
    com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView lottieView,
    MaterialButton submitButton,
    MaterialButton cancelButton,
    MaterialButton retryButton,
    ScrollView scrollView,
    ConstraintLayout formContainer,
    ConstraintLayout summaryContainer,
    ComposeView composeView,
    PrefixEditText firstNameInput,
    PrefixEditText lastNameInput,
    PrefixEditText phoneInput,
    ImageView firstIcon,
    ImageView secondIcon,
    ImageView thirdIcon,
    FragNavupAppbarBinding toolbarBinding,
    com.airbnb.epoxy.EpoxyRecyclerView recyclerView,
    com.google.android.material.textfield.TextInputLayout firstLayout,
    com.google.android.material.textfield.TextInputLayout secondLayout,
    com.google.android.material.textfield.TextInputLayout thirdLayout,
    TextView firstLabel,
    TextView secondLabel,
    SupportButton firstSupportButton,
    TextView thirdLabel,
    SupportButton secondSupportButton,
    SupportButton thirdSupportButton,
    TextView fourthLabel,
    TextView fifthLabel,
    TextView sixthLabel,
    TextView seventhLabel,
    TextView eighthLabel,
    TextView ninthLabel,
    TextView tenthLabel
  ) {
    // The local field count tells the base class how many observable fields a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);

    // These are plain assignments with no null check; the @NonNull annotations only document what
    // callers are expected to pass.
    this.lottieView = lottieView;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.retryButton = retryButton;
    this.scrollView = scrollView;
    this.formContainer = formContainer;
    this.summaryContainer = summaryContainer;
    this.composeView = composeView;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.phoneInput = phoneInput;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.toolbarBinding = toolbarBinding;
    this.recyclerView = recyclerView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.firstSupportButton = firstSupportButton;
    this.thirdLabel = thirdLabel;
    this.secondSupportButton = secondSupportButton;
    this.thirdSupportButton = thirdSupportButton;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
    this.ninthLabel = ninthLabel;
    this.tenthLabel = tenthLabel;
  }

  public abstract void setFirstName(@Nullable java.lang.String firstName);

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickEvents);

  public abstract void setLastName(@Nullable java.lang.String lastName);

  public abstract void setAddress(@Nullable java.lang.String address);

  public abstract void setPhone(@Nullable java.lang.String phone);

  public abstract void setEmail(@Nullable java.lang.String email);

  /**
   * Takes the view model object; getKycState simply returns whatever the kycState field holds,
   * which is null until something stores a value.
   */
  public abstract void setKycState(@Nullable com.pribenia.app.ui.wallet.kyc.KycViewModel kycState);

  @Nullable
  public com.pribenia.app.ui.wallet.kyc.KycViewModel getKycState() {
    return kycState;
  }

  /**
   * The fields are protected so a concrete subclass can write them in its setters and read them
   * when binding; each starts as null.
   */
  protected java.lang.String firstName;
  protected android.view.View.OnClickListener clickListener;
  protected java.lang.String lastName;
  protected java.lang.String address;
  protected java.lang.String phone;
  protected java.lang.String email;
  protected com.pribenia.app.ui.wallet.kyc.KycViewModel kycState;
}
