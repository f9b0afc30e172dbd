/*
 * Holds typed references to the nine child views of the saved_card_item_new layout and to its
 * ConstraintLayout root, so callers read fields instead of searching the tree. Both inflate
 * overloads create the layout and hand it to bind. bind looks up each child by ID in a fixed order
 * and builds the object through the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming the first missing ID, so a returned binding has no null field.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class SavedCardItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox bankNameCb;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final EditText etCvv;

  @NonNull
  public final Group groupCvv;

  @NonNull
  public final AppCompatImageView ivCvv;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCvvTitle;

  @NonNull
  public final TextView tvPay;

  private SavedCardItemNewBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox bankNameCb,
      @NonNull TextView errorTv, @NonNull EditText etCvv, @NonNull Group groupCvv,
      @NonNull AppCompatImageView ivCvv, @NonNull TextView tvBankName,
      @NonNull TextView tvCardNumber, @NonNull TextView tvCvvTitle, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.bankNameCb = bankNameCb;
    this.errorTv = errorTv;
    this.etCvv = etCvv;
    // groupCvv is a ConstraintLayout Group helper, which applies its visibility to the views it
    // references; it is looked up by ID under the root like the other children.
    this.groupCvv = groupCvv;
    this.ivCvv = ivCvv;
    this.tvBankName = tvBankName;
    this.tvCardNumber = tvCardNumber;
    this.tvCvvTitle = tvCvvTitle;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedCardItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedCardItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but attaching is left
    // false here and done by hand below; with attachToParent true the parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.saved_card_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedCardItemNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID that failed; for example, if etCvv is absent, id equals R.id.etCvv at the
    // break.
    missingId: {
      id = R.id.bankName_cb;
      CheckBox bankNameCb = ViewBindings.findChildViewById(rootView, id);
      if (bankNameCb == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.etCvv;
      EditText etCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.groupCvv;
      Group groupCvv = ViewBindings.findChildViewById(rootView, id);
      if (groupCvv == null) {
        break missingId;
      }

      id = R.id.ivCvv;
      AppCompatImageView ivCvv = ViewBindings.findChildViewById(rootView, id);
      if (ivCvv == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvCvvTitle;
      TextView tvCvvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCvvTitle == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a ConstraintLayout
      // throws ClassCastException here.
      return new SavedCardItemNewBinding((ConstraintLayout) rootView, bankNameCb, errorTv, etCvv,
          groupCvv, ivCvv, tvBankName, tvCardNumber, tvCvvTitle, tvPay);
    }
    // Only reached after a break; the resource name of the failing ID goes into the message so the
    // missing view can be traced in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
