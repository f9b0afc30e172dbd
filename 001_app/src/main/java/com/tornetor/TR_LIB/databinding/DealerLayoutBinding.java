/*
 * Binds the dealer_layout layout, a LinearLayout root with one required ImageView,
 * player_dealer_iv. inflate builds the tree and passes the root to bind. bind throws a
 * NullPointerException naming that id if it is absent, and otherwise returns the binding.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class DealerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView playerDealerIv;

  private DealerLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView playerDealerIv) {
    this.rootView = rootView;
    this.playerDealerIv = playerDealerIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true needs a non-null
    // parent, and a failing bind leaves the root already added.
    View root = inflater.inflate(R.layout.dealer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.player_dealer_iv;
    ImageView playerDealerIv = rootView.findViewById(id);
    if (playerDealerIv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if dealer_layout's root is not a LinearLayout.
    return new DealerLayoutBinding((LinearLayout) rootView, playerDealerIv);
  }
}
