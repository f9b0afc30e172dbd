/*
 * Binding for the fragment_account_history layout, which exposes no child views by id, so it holds
 * only the root ConstraintLayout. inflate builds the tree, and bind wraps it without any lookups.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.glg.container.R;

public final class FragmentAccountHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentAccountHistoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountHistoryBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard. It turns a null root into a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new FragmentAccountHistoryBinding((ConstraintLayout) rootView);
  }
}
