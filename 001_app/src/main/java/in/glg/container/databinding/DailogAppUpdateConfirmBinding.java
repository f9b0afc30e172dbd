/*
 * Binds the dailog_app_update_confirm layout: a RelativeLayout root with an AppCompatImageView, an
 * ImageView, three text views, a TextView held as noBtn and an AppCompatButton held as updateBtn.
 * inflate creates the root and passes it to bind, which resolves all seven children by id before
 * building the binding. Callers then work with the views through the public fields.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

/**
 * All seven child fields are final and set once in the private constructor, so a binding always
 * points at the views of one inflated tree.
 */
public final class DailogAppUpdateConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView headIv;

  @NonNull
  public final ImageView ivCloseUpdate;

  @NonNull
  public final AppCompatTextView labelUpdateInclude;

  @NonNull
  public final TextView noBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView titleHead;

  @NonNull
  public final AppCompatButton updateBtn;

  private DailogAppUpdateConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView headIv, @NonNull ImageView ivCloseUpdate,
      @NonNull AppCompatTextView labelUpdateInclude, @NonNull TextView noBtn,
      @NonNull TextView title, @NonNull AppCompatTextView titleHead,
      @NonNull AppCompatButton updateBtn) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.ivCloseUpdate = ivCloseUpdate;
    this.labelUpdateInclude = labelUpdateInclude;
    this.noBtn = noBtn;
    this.title = title;
    this.titleHead = titleHead;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogAppUpdateConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that passes a null parent and no attach, leaving the returned root
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogAppUpdateConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is; attaching is done explicitly on
    // the next line, so the same bind call serves both cases.
    View root = inflater.inflate(R.layout.dailog_app_update_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogAppUpdateConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each step sets id before its lookup so that, on break, id is the view that failed. For
    // example, if no_btn is missing, headIv, iv_close_update and label_update_include were found
    // and the message reports no_btn.
    missingId: {
      id = R.id.headIv;
      AppCompatImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.iv_close_update;
      ImageView ivCloseUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseUpdate == null) {
        break missingId;
      }

      id = R.id.label_update_include;
      AppCompatTextView labelUpdateInclude = ViewBindings.findChildViewById(rootView, id);
      if (labelUpdateInclude == null) {
        break missingId;
      }

      id = R.id.no_btn;
      TextView noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      // title and titleHead are separate views with distinct ids, and both must be present.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleHead;
      AppCompatTextView titleHead = ViewBindings.findChildViewById(rootView, id);
      if (titleHead == null) {
        break missingId;
      }

      id = R.id.update_btn;
      AppCompatButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      return new DailogAppUpdateConfirmBinding((RelativeLayout) rootView, headIv, ivCloseUpdate,
          labelUpdateInclude, noBtn, title, titleHead, updateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
