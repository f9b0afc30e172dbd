/*
 * Binds the views of the mobile update dialog to typed fields, with a LinearLayout as the root.
 * Both inflate methods inflate the layout without attaching it, add it to the parent if asked, and
 * then call bind. bind looks up six children by id and stops at the first one missing, naming it
 * in a NullPointerException. mainLayout is not looked up: it is the root itself, so it and getRoot
 * return the same object.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DialogUpdateMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final AppCompatEditText mobileTv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatButton updateBtn;

  private DialogUpdateMobileBinding(@NonNull LinearLayout rootView, @NonNull TextView errorTv,
      @NonNull ImageView ivClose, @NonNull LinearLayout mainLayout,
      @NonNull AppCompatEditText mobileTv, @NonNull ProgressBar progress,
      @NonNull TextView titleTv, @NonNull AppCompatButton updateBtn) {
    this.rootView = rootView;
    this.errorTv = errorTv;
    this.ivClose = ivClose;
    this.mainLayout = mainLayout;
    this.mobileTv = mobileTv;
    this.progress = progress;
    this.titleTv = titleTv;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must put getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_mobile, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateMobileBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block with its id for the error message.
    int id;
    missingId: {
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

      // The root fills this role, so there is no lookup or null check. A root that is not a
      // LinearLayout throws ClassCastException here, before the later lookups run.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.mobile_tv;
      // The view with this id must be an AppCompatEditText; a view of another type makes this
      // assignment throw ClassCastException, not return null.
      AppCompatEditText mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.update_btn;
      AppCompatButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as mainLayout.
      return new DialogUpdateMobileBinding((LinearLayout) rootView, errorTv, ivClose, mainLayout,
          mobileTv, progress, titleTv, updateBtn);
    }
    // Only the first missing id is named: if both progress and title_tv are absent, the message
    // names progress, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
