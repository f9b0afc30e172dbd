/*
 * Binds the withdraw_account_selection layout, rooted at a ConstraintLayout, to typed fields. Two
 * of the fields are nested bindings: a bank-accounts section bound as MyBankAccountFragmentBinding
 * and a top bar bound as ToolbarBinding. Callers inflate through either overload, which both end
 * in bind, or call bind directly on an inflated view. bind checks each id in a fixed order and
 * wraps each included view as soon as it is found. The binding is built only if all nine are
 * found; otherwise bind throws a NullPointerException naming the missing id.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class WithdrawAccountSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included accounts section as its own binding, so its children are reached through
   * this object rather than through direct fields here.
   */
  @NonNull
  public final MyBankAccountFragmentBinding accountsLayoutInclude;

  @NonNull
  public final View dividerWdBal;

  /**
   * Nested ToolbarBinding for the included top bar, built in bind from the view found under
   * R.id.topBar.
   */
  @NonNull
  public final ToolbarBinding topBar;

  @NonNull
  public final TextView tvTds;

  @NonNull
  public final TextView tvTdsQuestion;

  @NonNull
  public final TextView tvWithdrawfee;

  @NonNull
  public final TextView tvWithdrawfeeQuestion;

  @NonNull
  public final TextView wdAmt;

  @NonNull
  public final TextView wdHead;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private WithdrawAccountSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyBankAccountFragmentBinding accountsLayoutInclude, @NonNull View dividerWdBal,
      @NonNull ToolbarBinding topBar, @NonNull TextView tvTds, @NonNull TextView tvTdsQuestion,
      @NonNull TextView tvWithdrawfee, @NonNull TextView tvWithdrawfeeQuestion,
      @NonNull TextView wdAmt, @NonNull TextView wdHead) {
    this.rootView = rootView;
    this.accountsLayoutInclude = accountsLayoutInclude;
    this.dividerWdBal = dividerWdBal;
    this.topBar = topBar;
    this.tvTds = tvTds;
    this.tvTdsQuestion = tvTdsQuestion;
    this.tvWithdrawfee = tvWithdrawfee;
    this.tvWithdrawfeeQuestion = tvWithdrawfeeQuestion;
    this.wdAmt = wdAmt;
    this.wdHead = wdHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller is responsible for placing getRoot into a
   * container.
   */
  @NonNull
  public static WithdrawAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so root is always the layout itself
    // and attaching is done only by the addView below.
    View root = inflater.inflate(R.layout.withdraw_account_selection, parent, false);
    // Attaching needs a non-null parent; passing null together with true throws
    // NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawAccountSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.accounts_layout_include;
      // The include is first found as a plain View and checked, so a missing include reports its
      // own id before MyBankAccountFragmentBinding.bind is called on it.
      View accountsLayoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (accountsLayoutInclude == null) {
        break missingId;
      }
      MyBankAccountFragmentBinding binding_accountsLayoutInclude = MyBankAccountFragmentBinding.bind(accountsLayoutInclude);

      id = R.id.divider_wd_bal;
      View dividerWdBal = ViewBindings.findChildViewById(rootView, id);
      if (dividerWdBal == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Same pattern as the accounts include: check that the view exists, then wrap it as a
      // ToolbarBinding.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      id = R.id.tv_tds;
      TextView tvTds = ViewBindings.findChildViewById(rootView, id);
      if (tvTds == null) {
        break missingId;
      }

      id = R.id.tv_tds_question;
      TextView tvTdsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvTdsQuestion == null) {
        break missingId;
      }

      id = R.id.tv_withdrawfee;
      TextView tvWithdrawfee = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawfee == null) {
        break missingId;
      }

      id = R.id.tv_withdrawfee_question;
      TextView tvWithdrawfeeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawfeeQuestion == null) {
        break missingId;
      }

      id = R.id.wd_amt;
      TextView wdAmt = ViewBindings.findChildViewById(rootView, id);
      if (wdAmt == null) {
        break missingId;
      }

      id = R.id.wd_head;
      TextView wdHead = ViewBindings.findChildViewById(rootView, id);
      if (wdHead == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the bound view to be a
      // ConstraintLayout.
      return new WithdrawAccountSelectionBinding((ConstraintLayout) rootView,
          binding_accountsLayoutInclude, dividerWdBal, binding_topBar, tvTds, tvTdsQuestion,
          tvWithdrawfee, tvWithdrawfeeQuestion, wdAmt, wdHead);
    }
    // id still holds the lookup that failed, so the message names that resource, for example one
    // ending in id/wd_amt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
