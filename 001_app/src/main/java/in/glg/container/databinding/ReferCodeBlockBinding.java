/*
 * Gives typed access to the three required child views of the refer_code_block layout, whose root
 * must be a LinearLayout. The inflate overloads build the tree and pass its root to bind. bind
 * looks up clipboard_copy, ref_share and refer_code_tv in that order. It either constructs the
 * binding from all three or throws, naming the first id not found.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class ReferCodeBlockBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is not looked up by id, only cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView clipboardCopy;

  @NonNull
  public final AppCompatImageView refShare;

  @NonNull
  public final AppCompatTextView referCodeTv;

  private ReferCodeBlockBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView clipboardCopy, @NonNull AppCompatImageView refShare,
      @NonNull AppCompatTextView referCodeTv) {
    this.rootView = rootView;
    this.clipboardCopy = clipboardCopy;
    this.refShare = refShare;
    this.referCodeTv = referCodeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferCodeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferCodeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root that bind needs; attaching is done
    // by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.refer_code_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferCodeBlockBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Leaving this block through a break keeps id set to the lookup that failed.
    missingId: {
      id = R.id.clipboard_copy;
      AppCompatImageView clipboardCopy = ViewBindings.findChildViewById(rootView, id);
      if (clipboardCopy == null) {
        break missingId;
      }

      id = R.id.ref_share;
      AppCompatImageView refShare = ViewBindings.findChildViewById(rootView, id);
      if (refShare == null) {
        break missingId;
      }

      id = R.id.refer_code_tv;
      AppCompatTextView referCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (referCodeTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new ReferCodeBlockBinding((LinearLayout) rootView, clipboardCopy, refShare,
          referCodeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
