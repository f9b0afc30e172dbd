/*
 * Binds the fragment_banking_details layout, whose only child with an id is an included layout
 * that gets its own MyBankAccountFragmentBinding. bind finds the include by id, binds it through
 * that class and wraps both in this binding. inflate creates the tree first.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class FragmentBankingDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding, so the include's views are reached as fields of accountsLayoutInclude.
   */
  @NonNull
  public final MyBankAccountFragmentBinding accountsLayoutInclude;

  private FragmentBankingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyBankAccountFragmentBinding accountsLayoutInclude) {
    this.rootView = rootView;
    this.accountsLayoutInclude = accountsLayoutInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_banking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankingDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accounts_layout_include;
      View accountsLayoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (accountsLayoutInclude == null) {
        break missingId;
      }
      // Runs only after the include is found. Anything MyBankAccountFragmentBinding.bind throws
      // passes out of this method unchanged, so a failure can come from either level.
      MyBankAccountFragmentBinding binding_accountsLayoutInclude = MyBankAccountFragmentBinding.bind(accountsLayoutInclude);

      return new FragmentBankingDetailsBinding((ConstraintLayout) rootView,
          binding_accountsLayoutInclude);
    }
    // From this method's own check, only accounts_layout_include can reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
