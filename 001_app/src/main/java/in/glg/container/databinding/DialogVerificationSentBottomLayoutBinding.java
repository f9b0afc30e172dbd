/*
 * Gives typed access to the verification-sent sheet's views. bind() resolves its six required
 * children by id in turn and stops at the first one that is absent, throwing with that id's
 * resource name, so a returned binding has every field set. inflate() creates the tree first and
 * then binds it.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

/**
 * Binds dialog_verification_sent_bottom_layout: the sheet that says a verification mail went out, with the address and a resend button.
 */
public final class DialogVerificationSentBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final ImageView typeIv;

  @NonNull
  public final TextView specTv;

  @NonNull
  public final EditText emailIdEt;

  @NonNull
  public final Button submitBtn;

  /**
   * Only bind() calls this, and only once all six children have been found.
   */
  private DialogVerificationSentBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView headerTv, @NonNull ImageView typeIv, @NonNull TextView specTv, @NonNull EditText emailIdEt, @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.headerTv = headerTv;
    this.typeIv = typeIv;
    this.specTv = specTv;
    this.emailIdEt = emailIdEt;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationSentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationSentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and the view is added by addView below, which fails
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_verification_sent_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationSentBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.header_tv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = ViewBindings.findChildViewById(rootView, id);
      if (typeIv == null) {
        break missingId;
      }

      id = R.id.spec_tv;
      TextView specTv = ViewBindings.findChildViewById(rootView, id);
      if (specTv == null) {
        break missingId;
      }

      id = R.id.email_id_et;
      // The generic lookup is cast to EditText at this assignment, so a view of another class
      // under this id throws ClassCastException.
      EditText emailIdEt = ViewBindings.findChildViewById(rootView, id);
      if (emailIdEt == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root class fails here with
      // ClassCastException.
      return new DialogVerificationSentBottomLayoutBinding((LinearLayout) rootView, ivClose, headerTv, typeIv, specTv, emailIdEt, submitBtn);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
