/*
 * Binds the dialog_add_bank_details layout: a RelativeLayout root with four AppCompatEditText
 * inputs, two AppCompatImageViews, a LinearLayout, an AppCompatTextView and a Button. inflate
 * builds the root and hands it to bind, which confirms that all nine children exist before the
 * binding is created. The public fields then give callers direct access to each input and control.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

/**
 * Every public field is non-null after construction, because bind is the only path to the private
 * constructor.
 */
public final class DialogAddBankDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final AppCompatEditText etAcNo;

  @NonNull
  public final AppCompatEditText etBankName;

  @NonNull
  public final AppCompatEditText etIfscCode;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivUpi;

  @NonNull
  public final LinearLayout llEditText;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogAddBankDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button btAdd,
      @NonNull AppCompatEditText etAcNo, @NonNull AppCompatEditText etBankName,
      @NonNull AppCompatEditText etIfscCode, @NonNull AppCompatEditText etName,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivUpi,
      @NonNull LinearLayout llEditText, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.etAcNo = etAcNo;
    this.etBankName = etBankName;
    this.etIfscCode = etIfscCode;
    this.etName = etName;
    this.ivClose = ivClose;
    this.ivUpi = ivUpi;
    this.llEditText = llEditText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent;
    // the binding must wrap that root, and attachment is then done by addView.
    View root = inflater.inflate(R.layout.dialog_add_bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBankDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Nine lookups run in field order, and any null jumps past the return to the error path. For
    // instance, with btAdd through etIfscCode present but etName absent, the chain stops at etName
    // and id still holds R.id.etName.
    missingId: {
      id = R.id.btAdd;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.etAcNo;
      AppCompatEditText etAcNo = ViewBindings.findChildViewById(rootView, id);
      if (etAcNo == null) {
        break missingId;
      }

      id = R.id.etBankName;
      AppCompatEditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etIfscCode;
      AppCompatEditText etIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (etIfscCode == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      // llEditText is looked up like any other child rather than taken as the root, so it is a
      // distinct LinearLayout under the RelativeLayout.
      id = R.id.llEditText;
      LinearLayout llEditText = ViewBindings.findChildViewById(rootView, id);
      if (llEditText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException for any other root type.
      return new DialogAddBankDetailsBinding((RelativeLayout) rootView, btAdd, etAcNo, etBankName,
          etIfscCode, etName, ivClose, ivUpi, llEditText, tvTitle);
    }
    // Resolving the name here, not earlier, means resources are only read on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
