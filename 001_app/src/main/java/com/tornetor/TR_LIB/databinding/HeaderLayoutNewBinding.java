/*
 * Wraps the header_layout_new layout, giving typed access to its root LinearLayout and four
 * LinearLayout sections. inflate builds the layout and passes the root to bind. bind finds each
 * section by id and throws if any is absent, so a returned binding always has all four set.
 */
package com.tornetor.TR_LIB.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetor.TR_LIB.R;

public final class HeaderLayoutNewBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout must start with one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHeaderAddCash;

  @NonNull
  public final LinearLayout llHeaderPromotion;

  @NonNull
  public final LinearLayout llHeaderReferFriend;

  @NonNull
  public final LinearLayout llProfileMenu;

  private HeaderLayoutNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHeaderAddCash, @NonNull LinearLayout llHeaderPromotion,
      @NonNull LinearLayout llHeaderReferFriend, @NonNull LinearLayout llProfileMenu) {
    this.rootView = rootView;
    this.llHeaderAddCash = llHeaderAddCash;
    this.llHeaderPromotion = llHeaderPromotion;
    this.llHeaderReferFriend = llHeaderReferFriend;
    this.llProfileMenu = llProfileMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent, so the view is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater returns the layout root instead of the parent;
    // attachment happens on the next lines when requested.
    View root = inflater.inflate(R.layout.header_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return HeaderLayoutNewBinding.bind(root);
  }

  @NonNull
  public static HeaderLayoutNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. The first one that returns null exits the block with id
    // still set to that lookup.
    missingId: {
      id = R.id.ll_header_add_cash;
      LinearLayout llHeaderAddCash = rootView.findViewById(id);
      if (llHeaderAddCash == null) {
        break missingId;
      }

      id = R.id.ll_header_promotion;
      LinearLayout llHeaderPromotion = rootView.findViewById(id);
      if (llHeaderPromotion == null) {
        break missingId;
      }

      id = R.id.ll_header_refer_friend;
      LinearLayout llHeaderReferFriend = rootView.findViewById(id);
      if (llHeaderReferFriend == null) {
        break missingId;
      }

      id = R.id.ll_profile_menu;
      LinearLayout llProfileMenu = rootView.findViewById(id);
      if (llProfileMenu == null) {
        break missingId;
      }

      // All four sections were found, so the constructor receives only non-null views.
      return new HeaderLayoutNewBinding((LinearLayout) rootView, llHeaderAddCash,
          llHeaderPromotion, llHeaderReferFriend, llProfileMenu);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
