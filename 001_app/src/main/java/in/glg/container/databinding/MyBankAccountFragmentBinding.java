/*
 * Holds typed references to the views of the my_bank_account_fragment layout, whose root is a
 * NestedScrollView, so callers can reach them without their own findViewById calls. Both inflate
 * overloads end in bind. bind looks up each required child by resource id and calls the private
 * constructor only after all sixteen are found, so no instance exists with a view left unset. If a
 * view is absent, bind instead throws a NullPointerException naming the first missing id. The
 * instance holds no other state, and every field is final and set once in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class MyBankAccountFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is kept private and exposed through getRoot with its concrete
   * NestedScrollView type, so callers get scroll-view methods without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout LLMyaccounts;

  @NonNull
  public final LinearLayout accountsLayoutMain;

  @NonNull
  public final LinearLayout addBankLayout;

  @NonNull
  public final ConstraintLayout addBankLayoutClick;

  @NonNull
  public final LinearLayout addUpiLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatImageView ivUpi;

  @NonNull
  public final LinearLayout llAccounts;

  @NonNull
  public final RecyclerView rvAccounts;

  /**
   * Typed as an image view despite its prefix, matching the type bind looks it up as; the same
   * holds for tvAddUPI below.
   */
  @NonNull
  public final AppCompatImageView tvAddBank;

  @NonNull
  public final AppCompatImageView tvAddUPI;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvUPi;

  @NonNull
  public final ConstraintLayout upiLayoutClick;

  private MyBankAccountFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout LLMyaccounts, @NonNull LinearLayout accountsLayoutMain,
      @NonNull LinearLayout addBankLayout, @NonNull ConstraintLayout addBankLayoutClick,
      @NonNull LinearLayout addUpiLayout, @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatImageView ivUpi,
      @NonNull LinearLayout llAccounts, @NonNull RecyclerView rvAccounts,
      @NonNull AppCompatImageView tvAddBank, @NonNull AppCompatImageView tvAddUPI,
      @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvUPi,
      @NonNull ConstraintLayout upiLayoutClick) {
    this.rootView = rootView;
    this.LLMyaccounts = LLMyaccounts;
    this.accountsLayoutMain = accountsLayoutMain;
    this.addBankLayout = addBankLayout;
    this.addBankLayoutClick = addBankLayoutClick;
    this.addUpiLayout = addUpiLayout;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView2 = appCompatTextView2;
    this.ivUpi = ivUpi;
    this.llAccounts = llAccounts;
    this.rvAccounts = rvAccounts;
    this.tvAddBank = tvAddBank;
    this.tvAddUPI = tvAddUPI;
    this.tvError = tvError;
    this.tvUPi = tvUPi;
    this.upiLayoutClick = upiLayoutClick;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBankAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBankAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the layout's own root is returned rather
    // than the parent, while a non-null parent still supplies layout params; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.my_bank_account_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBankAccountFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so on any break the variable holds the id of the
    // first view not found; for example, if tvError is absent, the first thirteen lookups succeed,
    // id is left as R.id.tvError, and control jumps past the return to the throw.
    missingId: {
      id = R.id.LLMyaccounts;
      LinearLayout LLMyaccounts = ViewBindings.findChildViewById(rootView, id);
      if (LLMyaccounts == null) {
        break missingId;
      }

      id = R.id.accounts_layout_main;
      LinearLayout accountsLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (accountsLayoutMain == null) {
        break missingId;
      }

      id = R.id.addBankLayout;
      LinearLayout addBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (addBankLayout == null) {
        break missingId;
      }

      id = R.id.addBankLayoutClick;
      ConstraintLayout addBankLayoutClick = ViewBindings.findChildViewById(rootView, id);
      if (addBankLayoutClick == null) {
        break missingId;
      }

      id = R.id.addUpiLayout;
      LinearLayout addUpiLayout = ViewBindings.findChildViewById(rootView, id);
      if (addUpiLayout == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.ivUpi;
      AppCompatImageView ivUpi = ViewBindings.findChildViewById(rootView, id);
      if (ivUpi == null) {
        break missingId;
      }

      id = R.id.llAccounts;
      LinearLayout llAccounts = ViewBindings.findChildViewById(rootView, id);
      if (llAccounts == null) {
        break missingId;
      }

      id = R.id.rvAccounts;
      RecyclerView rvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvAccounts == null) {
        break missingId;
      }

      id = R.id.tvAddBank;
      AppCompatImageView tvAddBank = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBank == null) {
        break missingId;
      }

      id = R.id.tvAddUPI;
      AppCompatImageView tvAddUPI = ViewBindings.findChildViewById(rootView, id);
      if (tvAddUPI == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvUPi;
      AppCompatTextView tvUPi = ViewBindings.findChildViewById(rootView, id);
      if (tvUPi == null) {
        break missingId;
      }

      id = R.id.upiLayoutClick;
      ConstraintLayout upiLayoutClick = ViewBindings.findChildViewById(rootView, id);
      if (upiLayoutClick == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; a root of any other type would
      // fail here with a ClassCastException rather than the missing-view error below.
      return new MyBankAccountFragmentBinding((NestedScrollView) rootView, LLMyaccounts,
          accountsLayoutMain, addBankLayout, addBankLayoutClick, addUpiLayout, appCompatImageView,
          appCompatImageView2, appCompatTextView2, ivUpi, llAccounts, rvAccounts, tvAddBank,
          tvAddUPI, tvError, tvUPi, upiLayoutClick);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name of
    // the form package:type/entry, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
