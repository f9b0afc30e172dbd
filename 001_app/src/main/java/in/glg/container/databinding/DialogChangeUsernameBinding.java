/*
 * Holds typed references to the views of the change-username dialog layout. The inflate overloads
 * inflate R.layout.dialog_change_username and hand the root to bind. bind resolves each child id
 * in turn and either returns a fully populated holder or throws naming the first absent id.
 * Callers then reach the input field, progress bar, success views and error views through the
 * public final fields.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DialogChangeUsernameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSuccessText;

  @NonNull
  public final LinearLayout llUsernameChange;

  /**
   * Set from the root view itself in bind, not found by id.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final EditText newUsernameTv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlSuccessLayout;

  @NonNull
  public final ImageView successGif;

  @NonNull
  public final LinearLayout unameEtLayout;

  @NonNull
  public final Button updateBtn;

  @NonNull
  public final TextView updateUsenameTitle;

  /**
   * Reachable only through bind, which guarantees that each argument is a view found in the
   * inflated tree.
   */
  private DialogChangeUsernameBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorTv, @NonNull ImageView ivClose,
      @NonNull LinearLayout llSuccessText, @NonNull LinearLayout llUsernameChange,
      @NonNull RelativeLayout mainLayout, @NonNull EditText newUsernameTv,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rlSuccessLayout,
      @NonNull ImageView successGif, @NonNull LinearLayout unameEtLayout,
      @NonNull Button updateBtn, @NonNull TextView updateUsenameTitle) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorTv = errorTv;
    this.ivClose = ivClose;
    this.llSuccessText = llSuccessText;
    this.llUsernameChange = llUsernameChange;
    this.mainLayout = mainLayout;
    this.newUsernameTv = newUsernameTv;
    this.progress = progress;
    this.rlSuccessLayout = rlSuccessLayout;
    this.successGif = successGif;
    this.unameEtLayout = unameEtLayout;
    this.updateBtn = updateBtn;
    this.updateUsenameTitle = updateUsenameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no parent layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, because inflate returns the parent, not the new root,
    // when it attaches itself. The parent is still passed so its layout params are applied to the
    // root.
    View root = inflater.inflate(R.layout.dialog_change_username, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeUsernameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checks run in this fixed order; the first failure decides which id the exception reports,
      // so error_layout is reported ahead of update_usename_title when both are missing.
      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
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

      id = R.id.ll_success_text;
      LinearLayout llSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (llSuccessText == null) {
        break missingId;
      }

      id = R.id.ll_username_change;
      LinearLayout llUsernameChange = ViewBindings.findChildViewById(rootView, id);
      if (llUsernameChange == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root's own view is obtained by
      // casting. A root of another type throws ClassCastException here.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.new_username_tv;
      EditText newUsernameTv = ViewBindings.findChildViewById(rootView, id);
      if (newUsernameTv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_success_layout;
      RelativeLayout rlSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSuccessLayout == null) {
        break missingId;
      }

      id = R.id.success_gif;
      ImageView successGif = ViewBindings.findChildViewById(rootView, id);
      if (successGif == null) {
        break missingId;
      }

      id = R.id.uname_et_layout;
      LinearLayout unameEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (unameEtLayout == null) {
        break missingId;
      }

      id = R.id.update_btn;
      Button updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.update_usename_title;
      TextView updateUsenameTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateUsenameTitle == null) {
        break missingId;
      }

      // Only reached after all lookups succeed.
      return new DialogChangeUsernameBinding((RelativeLayout) rootView, errorLayout, errorTv,
          ivClose, llSuccessText, llUsernameChange, mainLayout, newUsernameTv, progress,
          rlSuccessLayout, successGif, unameEtLayout, updateBtn, updateUsenameTitle);
    }
    // id holds the identifier from the last assignment before the break, so the message names the
    // view that was absent, such as one ending in ":id/new_username_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception prevents a partly bound holder from ever reaching a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
