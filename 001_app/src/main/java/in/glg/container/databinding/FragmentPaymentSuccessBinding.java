/*
 * Binds the payment result layout: a FrameLayout root holding four ScrollView panels
 * (success_layout, failure_layout, error_layout and poolingLayout) plus buttons, amount and order
 * texts, minute and second timer texts and status images. The inflate overloads load
 * fragment_payment_success and pass its root to bind. bind resolves 28 ids in the alphabetical
 * order of the field names and calls the private constructor only when every one is present. The
 * binding sets nothing on the views, so which panel shows and what the texts hold are left to
 * whoever holds the binding.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class FragmentPaymentSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; the 28 public fields are all found by searching beneath this FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView balance;

  /**
   * Like every field here it is final and non-null once bind returns, so callers need no null
   * checks on it.
   */
  @NonNull
  public final ConstraintLayout clProcess;

  @NonNull
  public final AppCompatImageView closeDialog;

  @NonNull
  public final Button depositAgain;

  @NonNull
  public final TextView depositAmount;

  /**
   * One of the four ScrollView panels; bind only checks that error_layout exists, and each panel's
   * visibility stays whatever the layout sets until a caller changes it.
   */
  @NonNull
  public final ScrollView errorLayout;

  @NonNull
  public final ScrollView failureLayout;

  @NonNull
  public final TextView failureOrderId;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final ImageView gifStatus;

  @NonNull
  public final Button goBack;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView header2;

  @NonNull
  public final AppCompatImageView ivProcess;

  @NonNull
  public final LinearLayout llMainLayout;

  /**
   * minTv and secTv are typed AppCompatTextView rather than TextView, so the views under these ids
   * must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView minTv;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final Button playNow;

  @NonNull
  public final ImageView poolIv;

  @NonNull
  public final ScrollView poolingLayout;

  @NonNull
  public final AppCompatTextView secTv;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final ScrollView successLayout;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView txnTime;

  @NonNull
  public final LinearLayout waitPoolLayout;

  /**
   * All 29 arguments are positional and many share a type, such as the ten TextView ones, so
   * swapping two of them in the call in bind still compiles but binds the wrong views to the
   * fields.
   */
  private FragmentPaymentSuccessBinding(@NonNull FrameLayout rootView, @NonNull TextView balance,
      @NonNull ConstraintLayout clProcess, @NonNull AppCompatImageView closeDialog,
      @NonNull Button depositAgain, @NonNull TextView depositAmount,
      @NonNull ScrollView errorLayout, @NonNull ScrollView failureLayout,
      @NonNull TextView failureOrderId, @NonNull FrameLayout flStatus, @NonNull ImageView gifStatus,
      @NonNull Button goBack, @NonNull TextView header, @NonNull TextView header2,
      @NonNull AppCompatImageView ivProcess, @NonNull LinearLayout llMainLayout,
      @NonNull AppCompatTextView minTv, @NonNull TextView orderId, @NonNull TextView orderStatus,
      @NonNull Button playNow, @NonNull ImageView poolIv, @NonNull ScrollView poolingLayout,
      @NonNull AppCompatTextView secTv, @NonNull TextView subHeader,
      @NonNull ScrollView successLayout, @NonNull LinearLayout timerLayout,
      @NonNull TextView tvAmount, @NonNull TextView txnTime, @NonNull LinearLayout waitPoolLayout) {
    this.rootView = rootView;
    this.balance = balance;
    this.clProcess = clProcess;
    this.closeDialog = closeDialog;
    this.depositAgain = depositAgain;
    this.depositAmount = depositAmount;
    this.errorLayout = errorLayout;
    this.failureLayout = failureLayout;
    this.failureOrderId = failureOrderId;
    this.flStatus = flStatus;
    this.gifStatus = gifStatus;
    this.goBack = goBack;
    this.header = header;
    this.header2 = header2;
    this.ivProcess = ivProcess;
    this.llMainLayout = llMainLayout;
    this.minTv = minTv;
    this.orderId = orderId;
    this.orderStatus = orderStatus;
    this.playNow = playNow;
    this.poolIv = poolIv;
    this.poolingLayout = poolingLayout;
    this.secTv = secTv;
    this.subHeader = subHeader;
    this.successLayout = successLayout;
    this.timerLayout = timerLayout;
    this.tvAmount = tvAmount;
    this.txnTime = txnTime;
    this.waitPoolLayout = waitPoolLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // needs; attaching is done by hand, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Ids mix snake_case and camelCase, for example R.id.deposit_again beside R.id.clProcess, so
      // each must match the layout's android:id exactly, while the field names are camelCase
      // either way.
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.clProcess;
      ConstraintLayout clProcess = ViewBindings.findChildViewById(rootView, id);
      if (clProcess == null) {
        break missingId;
      }

      id = R.id.closeDialog;
      AppCompatImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.deposit_again;
      Button depositAgain = ViewBindings.findChildViewById(rootView, id);
      if (depositAgain == null) {
        break missingId;
      }

      id = R.id.deposit_amount;
      TextView depositAmount = ViewBindings.findChildViewById(rootView, id);
      if (depositAmount == null) {
        break missingId;
      }

      id = R.id.error_layout;
      ScrollView errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.failure_layout;
      ScrollView failureLayout = ViewBindings.findChildViewById(rootView, id);
      if (failureLayout == null) {
        break missingId;
      }

      id = R.id.failure_order_id;
      TextView failureOrderId = ViewBindings.findChildViewById(rootView, id);
      if (failureOrderId == null) {
        break missingId;
      }

      id = R.id.flStatus;
      FrameLayout flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.gifStatus;
      ImageView gifStatus = ViewBindings.findChildViewById(rootView, id);
      if (gifStatus == null) {
        break missingId;
      }

      id = R.id.go_back;
      Button goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      // header and header2 are separate ids; a missing header2 is still reported when header was
      // found, because each lookup that succeeds just moves on to the next.
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header2;
      TextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.ivProcess;
      AppCompatImageView ivProcess = ViewBindings.findChildViewById(rootView, id);
      if (ivProcess == null) {
        break missingId;
      }

      id = R.id.llMainLayout;
      LinearLayout llMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMainLayout == null) {
        break missingId;
      }

      id = R.id.minTv;
      AppCompatTextView minTv = ViewBindings.findChildViewById(rootView, id);
      if (minTv == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.play_now;
      Button playNow = ViewBindings.findChildViewById(rootView, id);
      if (playNow == null) {
        break missingId;
      }

      // poolIv and poolingLayout are separate lookups; renaming either in the layout makes bind
      // break out at that id.
      id = R.id.poolIv;
      ImageView poolIv = ViewBindings.findChildViewById(rootView, id);
      if (poolIv == null) {
        break missingId;
      }

      id = R.id.poolingLayout;
      ScrollView poolingLayout = ViewBindings.findChildViewById(rootView, id);
      if (poolingLayout == null) {
        break missingId;
      }

      id = R.id.secTv;
      AppCompatTextView secTv = ViewBindings.findChildViewById(rootView, id);
      if (secTv == null) {
        break missingId;
      }

      id = R.id.subHeader;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.success_layout;
      ScrollView successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.timerLayout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.txn_time;
      TextView txnTime = ViewBindings.findChildViewById(rootView, id);
      if (txnTime == null) {
        break missingId;
      }

      // waitPoolLayout is the last of the 28 lookups, so a layout missing only this id still runs
      // all 27 earlier searches before throwing.
      id = R.id.waitPoolLayout;
      LinearLayout waitPoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitPoolLayout == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeed; the cast assumes the layout's root is a
      // FrameLayout and throws ClassCastException otherwise.
      return new FragmentPaymentSuccessBinding((FrameLayout) rootView, balance, clProcess,
          closeDialog, depositAgain, depositAmount, errorLayout, failureLayout, failureOrderId,
          flStatus, gifStatus, goBack, header, header2, ivProcess, llMainLayout, minTv, orderId,
          orderStatus, playNow, poolIv, poolingLayout, secTv, subHeader, successLayout, timerLayout,
          tvAmount, txnTime, waitPoolLayout);
    }
    // Worked example: with header2 and txn_time both missing, the walk stops at header2, the
    // thirteenth lookup, so the message names header2, and txn_time is reported only once header2
    // is present again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
