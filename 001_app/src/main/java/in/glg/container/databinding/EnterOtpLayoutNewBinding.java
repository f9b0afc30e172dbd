/*
 * Holds typed references to the views of the enter_otp_layout_new layout: three TextViews and six
 * EditTexts named txtOtp1 to txtOtp6, under a LinearLayout root. Either inflate method leads to
 * bind, which finds each required view below the root in field order. bind then either builds the
 * binding or throws naming the first missing id. The class keeps no state beyond these final
 * references, so any behaviour linking the fields is left to callers.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class EnterOtpLayoutNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOtpSentMsg;

  @NonNull
  public final TextView tvResendOtp;

  @NonNull
  public final TextView tvWrongNumber;

  /**
   * txtOtp1 to txtOtp6 are six separate fields rather than an array, so code that walks them must
   * name each one.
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

  /**
   * The constructor is private and is reached only from bind, once all nine child lookups
   * succeeded.
   */
  private EnterOtpLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOtpSentMsg, @NonNull TextView tvResendOtp,
      @NonNull TextView tvWrongNumber, @NonNull EditText txtOtp1, @NonNull EditText txtOtp2,
      @NonNull EditText txtOtp3, @NonNull EditText txtOtp4, @NonNull EditText txtOtp5,
      @NonNull EditText txtOtp6) {
    this.rootView = rootView;
    this.tvOtpSentMsg = tvOtpSentMsg;
    this.tvResendOtp = tvResendOtp;
    this.tvWrongNumber = tvWrongNumber;
    this.txtOtp1 = txtOtp1;
    this.txtOtp2 = txtOtp2;
    this.txtOtp3 = txtOtp3;
    this.txtOtp4 = txtOtp4;
    this.txtOtp5 = txtOtp5;
    this.txtOtp6 = txtOtp6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent, so nothing is attached and the root's
   * layout params are not matched to a parent.
   */
  @NonNull
  public static EnterOtpLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since parent.addView is then called. The
   * root is always inflated unattached first.
   */
  @NonNull
  public static EnterOtpLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enter_otp_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The nine ids are checked in field order, so if txtOtp3 and
   * txtOtp5 were both absent, the exception would name only txtOtp3.
   */
  @NonNull
  public static EnterOtpLayoutNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.tv_otp_sent_msg;
      TextView tvOtpSentMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpSentMsg == null) {
        break missingId;
      }

      id = R.id.tv_resend_otp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      id = R.id.tv_wrong_number;
      TextView tvWrongNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongNumber == null) {
        break missingId;
      }

      // The six input lookups run in ascending order, which decides which missing input is
      // reported first.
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

      return new EnterOtpLayoutNewBinding((LinearLayout) rootView, tvOtpSentMsg, tvResendOtp,
          tvWrongNumber, txtOtp1, txtOtp2, txtOtp3, txtOtp4, txtOtp5, txtOtp6);
    }
    // getResourceName turns the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
