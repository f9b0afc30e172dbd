/*
 * Binds the common error dialog layout to typed fields: a button, a content text, a header image
 * and a title. inflate loads R.layout.dialog_common_error and hands the root to bind. bind checks
 * each required id in order and either returns the holder or throws naming the first missing id.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DialogCommonErrorBinding implements ViewBinding {
  /**
   * Root of the layout. Unlike several sibling bindings, no field aliases it, because each of the
   * four fields is a distinct child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatImageView headIv;

  @NonNull
  public final AppCompatTextView titleHead;

  /**
   * Only bind creates instances, after confirming every view exists.
   */
  private DialogCommonErrorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnOk,
      @NonNull TextView content, @NonNull AppCompatImageView headIv,
      @NonNull AppCompatTextView titleHead) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.content = content;
    this.headIv = headIv;
    this.titleHead = titleHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, because inflate returns the parent instead of the root when
    // it attaches itself. The manual addView keeps root as the layout's own view.
    View root = inflater.inflate(R.layout.dialog_common_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checked in the order btnOk, content, headIv, titleHead; the exception names the earliest
      // one absent.
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.headIv;
      AppCompatImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.titleHead;
      AppCompatTextView titleHead = ViewBindings.findChildViewById(rootView, id);
      if (titleHead == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a different root type throws ClassCastException,
      // even though all children were found.
      return new DialogCommonErrorBinding((LinearLayout) rootView, btnOk, content, headIv,
          titleHead);
    }
    // id still holds the identifier from the failed check, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
