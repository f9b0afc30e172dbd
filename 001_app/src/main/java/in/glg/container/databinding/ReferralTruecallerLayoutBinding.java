/*
 * Collects the three required views of a referral-code layout under a LinearLayout root: a button,
 * a text view and an edit text. Either inflate overload builds the tree and calls bind. bind tries
 * confirm_referral, then referral_skip_step, then the edit text's id, and constructs the binding
 * only after all three succeed. Otherwise it throws, naming the id whose lookup returned null.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class ReferralTruecallerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmReferral;

  @NonNull
  public final TextView referralSkipStep;

  @NonNull
  public final EditText txtReferralCodeTrueCaller;

  private ReferralTruecallerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmReferral, @NonNull TextView referralSkipStep,
      @NonNull EditText txtReferralCodeTrueCaller) {
    this.rootView = rootView;
    this.confirmReferral = confirmReferral;
    this.referralSkipStep = referralSkipStep;
    this.txtReferralCodeTrueCaller = txtReferralCodeTrueCaller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralTruecallerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralTruecallerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the new root rather than parent; parent still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.referral_truecaller_layout, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralTruecallerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each failed check breaks out to the exception code below, skipping the constructor call.
    missingId: {
      id = R.id.confirm_referral;
      Button confirmReferral = ViewBindings.findChildViewById(rootView, id);
      if (confirmReferral == null) {
        break missingId;
      }

      id = R.id.referral_skip_step;
      TextView referralSkipStep = ViewBindings.findChildViewById(rootView, id);
      if (referralSkipStep == null) {
        break missingId;
      }

      id = R.id.txtReferralCode_trueCaller;
      EditText txtReferralCodeTrueCaller = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralCodeTrueCaller == null) {
        break missingId;
      }

      return new ReferralTruecallerLayoutBinding((LinearLayout) rootView, confirmReferral,
          referralSkipStep, txtReferralCodeTrueCaller);
    }
    // Maps the failed id to a package:id/name string, for example package:id/referral_skip_step
    // when that view is absent but the button exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
