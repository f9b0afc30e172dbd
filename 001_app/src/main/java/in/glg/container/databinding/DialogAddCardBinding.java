/*
 * Turns the dialog_add_card layout into a typed holder of its root ConstraintLayout and sixteen
 * child views. Callers either inflate the layout through one of the two inflate methods or hand an
 * already inflated view to bind, and both routes end in bind. bind looks up each required child by
 * id in a fixed order and calls the private constructor only once every child was found, so the
 * public fields are final and non-null from then on. A missing child stops binding with a
 * NullPointerException naming that id.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DialogAddCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as the ConstraintLayout
   * that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btAdd;

  @NonNull
  public final AppCompatEditText etBankName;

  @NonNull
  public final AppCompatEditText etCreditCard;

  @NonNull
  public final AppCompatEditText etCvv;

  @NonNull
  public final AppCompatEditText etExpiration;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivUpi;

  @NonNull
  public final LinearLayout llCardType;

  @NonNull
  public final Button newCreditCardBtn;

  @NonNull
  public final Button newDebitCardBtn;

  @NonNull
  public final CheckBox saveCardCb;

  @NonNull
  public final TextView tvCreditCardTitle;

  @NonNull
  public final TextView tvCvvTitle;

  @NonNull
  public final TextView tvExpiration;

  @NonNull
  public final AppCompatTextView tvNameTile;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogAddCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAdd,
      @NonNull AppCompatEditText etBankName, @NonNull AppCompatEditText etCreditCard,
      @NonNull AppCompatEditText etCvv, @NonNull AppCompatEditText etExpiration,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivUpi,
      @NonNull LinearLayout llCardType, @NonNull Button newCreditCardBtn,
      @NonNull Button newDebitCardBtn, @NonNull CheckBox saveCardCb,
      @NonNull TextView tvCreditCardTitle, @NonNull TextView tvCvvTitle,
      @NonNull TextView tvExpiration, @NonNull AppCompatTextView tvNameTile,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.etBankName = etBankName;
    this.etCreditCard = etCreditCard;
    this.etCvv = etCvv;
    this.etExpiration = etExpiration;
    this.ivClose = ivClose;
    this.ivUpi = ivUpi;
    this.llCardType = llCardType;
    this.newCreditCardBtn = newCreditCardBtn;
    this.newDebitCardBtn = newDebitCardBtn;
    this.saveCardCb = saveCardCb;
    this.tvCreditCardTitle = tvCreditCardTitle;
    this.tvCvvTitle = tvCvvTitle;
    this.tvExpiration = tvExpiration;
    this.tvNameTile = tvNameTile;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked to; with attaching on
    // it would return parent instead of the layout's root, and bind needs the root. parent is
    // still passed so the root gets layout parameters suited to that container.
    View root = inflater.inflate(R.layout.dialog_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in field order, btAdd first and tvTitle last, and stops at the first one
   * not found below rootView, so the reported id is always the earliest missing one in that order.
   * rootView must itself be a ConstraintLayout, or the cast in the return throws
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static DialogAddCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw with id still holding the view that was not found.
    missingId: {
      id = R.id.btAdd;
      Button btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.etBankName;
      AppCompatEditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etCreditCard;
      AppCompatEditText etCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (etCreditCard == null) {
        break missingId;
      }

      id = R.id.etCvv;
      AppCompatEditText etCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.etExpiration;
      AppCompatEditText etExpiration = ViewBindings.findChildViewById(rootView, id);
      if (etExpiration == null) {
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

      id = R.id.llCardType;
      LinearLayout llCardType = ViewBindings.findChildViewById(rootView, id);
      if (llCardType == null) {
        break missingId;
      }

      // Ids written in snake_case, such as new_credit_card_btn, are bound to camelCase fields such
      // as newCreditCardBtn.
      id = R.id.new_credit_card_btn;
      Button newCreditCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (newCreditCardBtn == null) {
        break missingId;
      }

      id = R.id.new_debit_card_btn;
      Button newDebitCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (newDebitCardBtn == null) {
        break missingId;
      }

      id = R.id.save_card_cb;
      CheckBox saveCardCb = ViewBindings.findChildViewById(rootView, id);
      if (saveCardCb == null) {
        break missingId;
      }

      id = R.id.tvCreditCardTitle;
      TextView tvCreditCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardTitle == null) {
        break missingId;
      }

      id = R.id.tvCvvTitle;
      TextView tvCvvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCvvTitle == null) {
        break missingId;
      }

      id = R.id.tvExpiration;
      TextView tvExpiration = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiration == null) {
        break missingId;
      }

      id = R.id.tvNameTile;
      AppCompatTextView tvNameTile = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTile == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAddCardBinding((ConstraintLayout) rootView, btAdd, etBankName,
          etCreditCard, etCvv, etExpiration, ivClose, ivUpi, llCardType, newCreditCardBtn,
          newDebitCardBtn, saveCardCb, tvCreditCardTitle, tvCvvTitle, tvExpiration, tvNameTile,
          tvTitle);
    }
    // Example: if the layout lacks tvCvvTitle, the twelve earlier lookups succeed, the thirteenth
    // breaks out with id set to R.id.tvCvvTitle, and getResourceName turns it into a
    // package:id/tvCvvTitle string that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
