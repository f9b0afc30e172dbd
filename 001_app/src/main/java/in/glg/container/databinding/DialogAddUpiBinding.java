/*
 * Binds the dialog_add_upi layout, whose root is a RelativeLayout, to seven typed child views:
 * btAdd, two edit fields, two image views and two text views. Inflating through either inflate
 * method and binding an existing view both end in bind. bind finds every child by id and builds
 * the holder through the private constructor only when none is missing; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DialogAddUpiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etUPI;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivUpi;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleName;

  /**
   * Reachable only from bind, so each view it stores has already been checked against null.
   */
  private DialogAddUpiBinding(@NonNull RelativeLayout rootView, @NonNull Button btAdd,
      @NonNull AppCompatEditText etName, @NonNull AppCompatEditText etUPI,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivUpi,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTitleName) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.etName = etName;
    this.etUPI = etUPI;
    this.ivClose = ivClose;
    this.ivUpi = ivUpi;
    this.tvTitle = tvTitle;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddUpiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddUpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that the returned view is the layout root bind expects;
    // parent is still used for the root's layout parameters, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_add_upi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddUpiBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups follow field order, btAdd first and tvTitleName last; the first null breaks out to
    // the throw below, so later ids are never checked.
    missingId: {
      id = R.id.btAdd;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etUPI;
      AppCompatEditText etUPI = ViewBindings.findChildViewById(rootView, id);
      if (etUPI == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivUpi;
      AppCompatImageView ivUpi = ViewBindings.findChildViewById(rootView, id);
      if (ivUpi == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      AppCompatTextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout; binding a view of another type
      // fails here with ClassCastException.
      return new DialogAddUpiBinding((RelativeLayout) rootView, btAdd, etName, etUPI, ivClose, ivUpi,
          tvTitle, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
