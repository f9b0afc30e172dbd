/*
 * Binds the dialog_btm_error layout: a RelativeLayout root with three text views (errorTv,
 * errorTvAmt, skipTv), a header image, a close image, a progress bar and a submit button. inflate
 * passes the inflated root to bind, which resolves all seven children by id and only then creates
 * the holder, so every public field is non-null from construction on. If any child is absent, bind
 * throws a NullPointerException naming the first missing id.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DialogBtmErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView errorTv;

  @NonNull
  public final AppCompatTextView errorTvAmt;

  @NonNull
  public final AppCompatImageView headerIv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView skipTv;

  @NonNull
  public final Button submitBtn;

  /**
   * Private; bind is its only caller and supplies views already checked against null.
   */
  private DialogBtmErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView errorTv, @NonNull AppCompatTextView errorTvAmt,
      @NonNull AppCompatImageView headerIv, @NonNull ImageView ivClose,
      @NonNull ProgressBar progress, @NonNull AppCompatTextView skipTv,
      @NonNull Button submitBtn) {
    this.rootView = rootView;
    this.errorTv = errorTv;
    this.errorTvAmt = errorTvAmt;
    this.headerIv = headerIv;
    this.ivClose = ivClose;
    this.progress = progress;
    this.skipTv = skipTv;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBtmErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBtmErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the view passed to bind is the layout root and
    // not parent.
    View root = inflater.inflate(R.layout.dialog_btm_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBtmErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The checks run errorTv, errorTvAmt, headerIv, iv_close, progress, skipTv, submitBtn. A
    // failure at iv_close, the fourth, means the first three were found, and the message names
    // iv_close.
    missingId: {
      id = R.id.errorTv;
      AppCompatTextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.errorTvAmt;
      AppCompatTextView errorTvAmt = ViewBindings.findChildViewById(rootView, id);
      if (errorTvAmt == null) {
        break missingId;
      }

      id = R.id.headerIv;
      AppCompatImageView headerIv = ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.skipTv;
      AppCompatTextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogBtmErrorBinding((RelativeLayout) rootView, errorTv, errorTvAmt, headerIv,
          ivClose, progress, skipTv, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
