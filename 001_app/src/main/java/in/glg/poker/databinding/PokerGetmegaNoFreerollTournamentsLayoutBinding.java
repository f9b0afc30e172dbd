/*
 * Binds the poker_getmega_no_freeroll_tournaments_layout layout, whose RelativeLayout root holds
 * one required AppCompatButton. With a single lookup, bind checks it directly and throws a
 * NullPointerException naming poker_clear_filters_btn if it is absent, instead of using a labeled
 * block. Both inflate overloads end in that same bind.
 */
package in.glg.poker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.poker.R;

public final class PokerGetmegaNoFreerollTournamentsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton pokerClearFiltersBtn;

  private PokerGetmegaNoFreerollTournamentsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton pokerClearFiltersBtn) {
    this.rootView = rootView;
    this.pokerClearFiltersBtn = pokerClearFiltersBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PokerGetmegaNoFreerollTournamentsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PokerGetmegaNoFreerollTournamentsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.poker_getmega_no_freeroll_tournaments_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PokerGetmegaNoFreerollTournamentsLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.poker_clear_filters_btn;
    AppCompatButton pokerClearFiltersBtn = ViewBindings.findChildViewById(rootView, id);
    if (pokerClearFiltersBtn == null) {
      // The message carries the full resource name of the id, resolved through the root's
      // resources.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast assumes a RelativeLayout root, matching the type getRoot returns.
    return new PokerGetmegaNoFreerollTournamentsLayoutBinding((RelativeLayout) rootView,
        pokerClearFiltersBtn);
  }
}
