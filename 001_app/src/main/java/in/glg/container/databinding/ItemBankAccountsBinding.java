/*
 * Inflates item_bank_accounts, or binds a copy that is already inflated, and holds final
 * references to its ConstraintLayout root and the views under it: a Barrier, a content
 * LinearLayout, a divider, two image views and four text views. bind looks the views up by ID in
 * declaration order and throws a NullPointerException naming the first absent one. The root field
 * is the one exception: it is taken from rootView itself instead of being looked up, so root and
 * getRoot() return the same object.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class ItemBankAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is a ConstraintLayout helper rather than content, yet bind still requires it to be
   * present under the root.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * divider is typed as a plain View, so a view of any type with that ID satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivUpi;

  /**
   * Same object as rootView; both fields exist, so changes made through either one affect the
   * single root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvBank;

  @NonNull
  public final AppCompatTextView tvPrimary;

  /**
   * tvUPi and ivUpi differ only in case and prefix but are different views with different IDs.
   */
  @NonNull
  public final AppCompatTextView tvUPi;

  @NonNull
  public final AppCompatTextView wdTv;

  private ItemBankAccountsBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull LinearLayout contentLayout, @NonNull View divider,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivUpi,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView tvBank,
      @NonNull AppCompatTextView tvPrimary, @NonNull AppCompatTextView tvUPi,
      @NonNull AppCompatTextView wdTv) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivUpi = ivUpi;
    this.root = root;
    this.tvBank = tvBank;
    this.tvPrimary = tvPrimary;
    this.tvUPi = tvUPi;
    this.wdTv = wdTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning this layout's root rather than parent, which bind
    // needs; attaching is done afterwards only when asked.
    View root = inflater.inflate(R.layout.item_bank_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankAccountsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in id so a missing view can be named in the exception.
    int id;
    // A failed check breaks to the throw with id still set, so the first missing ID in declaration
    // order is the one reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivUpi;
      AppCompatImageView ivUpi = ViewBindings.findChildViewById(rootView, id);
      if (ivUpi == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root cannot be found by its
      // own ID; it is cast instead, and no missing-ID case exists for it.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvBank;
      AppCompatTextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      AppCompatTextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tvUPi;
      AppCompatTextView tvUPi = ViewBindings.findChildViewById(rootView, id);
      if (tvUPi == null) {
        break missingId;
      }

      id = R.id.wd_tv;
      AppCompatTextView wdTv = ViewBindings.findChildViewById(rootView, id);
      if (wdTv == null) {
        break missingId;
      }

      // rootView goes to the constructor twice, as rootView and as root, so the two fields always
      // refer to one view.
      return new ItemBankAccountsBinding((ConstraintLayout) rootView, barrier, contentLayout,
          divider, ivArrow, ivUpi, root, tvBank, tvPrimary, tvUPi, wdTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
