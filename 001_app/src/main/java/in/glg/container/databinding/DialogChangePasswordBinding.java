/*
 * Gives typed access to the widgets of the change-password dialog layout, so callers can use them
 * without looking up ids. A caller gets an instance from one of the inflate methods, which inflate
 * R.layout.dialog_change_password and pass the new root to bind, or calls bind directly on a root
 * that is already inflated. bind looks up each required child by id in a fixed order. It then
 * either builds the holder with every reference filled or throws, naming the first id it could not
 * find. All references are final, so they stay tied to the views found at bind time.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DialogChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final EditText currentPasswordEt;

  @NonNull
  public final RelativeLayout currentPasswordLayout;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTextFieldContainer;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final EditText newPasswordEt;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView showConfirmPasswordIv;

  @NonNull
  public final ImageView showNewPasswordIv;

  @NonNull
  public final ImageView successGif;

  @NonNull
  public final FrameLayout successLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleTvLoginFlow;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final Button updateBtn;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked are
   * present.
   */
  private DialogChangePasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button closeBtn,
      @NonNull EditText currentPasswordEt, @NonNull RelativeLayout currentPasswordLayout,
      @NonNull TextView errorTv, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTextFieldContainer, @NonNull RelativeLayout mainLayout,
      @NonNull EditText newPasswordEt, @NonNull ProgressBar progress,
      @NonNull ImageView showConfirmPasswordIv, @NonNull ImageView showNewPasswordIv,
      @NonNull ImageView successGif, @NonNull FrameLayout successLayout, @NonNull TextView titleTv,
      @NonNull TextView titleTvLoginFlow, @NonNull AppCompatTextView tvHint,
      @NonNull Button updateBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.currentPasswordEt = currentPasswordEt;
    this.currentPasswordLayout = currentPasswordLayout;
    this.errorTv = errorTv;
    this.ivClose = ivClose;
    this.llTextFieldContainer = llTextFieldContainer;
    this.mainLayout = mainLayout;
    this.newPasswordEt = newPasswordEt;
    this.progress = progress;
    this.showConfirmPasswordIv = showConfirmPasswordIv;
    this.showNewPasswordIv = showNewPasswordIv;
    this.successGif = successGif;
    this.successLayout = successLayout;
    this.titleTv = titleTv;
    this.titleTvLoginFlow = titleTvLoginFlow;
    this.tvHint = tvHint;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere; the caller must add getRoot
    // to a dialog or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate returns the parent instead
    // of the new root when it attaches. Inflating detached keeps root as the layout's own view,
    // while passing parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.dialog_change_password, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in this order, so if several views are missing, the exception names the
      // earliest one in this sequence; for example close_btn is reported before update_btn.
      id = R.id.close_btn;
      // findChildViewById casts its result to the declared local type, so a view with this id but
      // a different widget class fails with ClassCastException rather than with the missing-view
      // exception.
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.currentPassword_et;
      EditText currentPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEt == null) {
        break missingId;
      }

      id = R.id.current_password_layout;
      RelativeLayout currentPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordLayout == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llTextFieldContainer;
      LinearLayout llTextFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextFieldContainer == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById searches the root's
      // descendants and would not match the root's own id. A root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.newPassword_et;
      EditText newPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEt == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.show_confirm_password_iv;
      ImageView showConfirmPasswordIv = ViewBindings.findChildViewById(rootView, id);
      if (showConfirmPasswordIv == null) {
        break missingId;
      }

      id = R.id.show_new_password_iv;
      ImageView showNewPasswordIv = ViewBindings.findChildViewById(rootView, id);
      if (showNewPasswordIv == null) {
        break missingId;
      }

      id = R.id.success_gif;
      ImageView successGif = ViewBindings.findChildViewById(rootView, id);
      if (successGif == null) {
        break missingId;
      }

      id = R.id.success_layout;
      FrameLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_tv_login_flow;
      TextView titleTvLoginFlow = ViewBindings.findChildViewById(rootView, id);
      if (titleTvLoginFlow == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.update_btn;
      Button updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no field of the result is null.
      return new DialogChangePasswordBinding((RelativeLayout) rootView, closeBtn, currentPasswordEt,
          currentPasswordLayout, errorTv, ivClose, llTextFieldContainer, mainLayout, newPasswordEt,
          progress, showConfirmPasswordIv, showNewPasswordIv, successGif, successLayout, titleTv,
          titleTvLoginFlow, tvHint, updateBtn);
    }
    // id still holds the failed lookup's identifier, because each id is assigned just before its
    // check. getResourceName turns it into a readable name ending in ":id/progress", for example,
    // when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a holder with only some views
    // bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
