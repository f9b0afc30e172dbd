/*
 * Binds header_layout_new: a LinearLayout root with four LinearLayout entries for add-cash,
 * promotion, refer-a-friend and the profile menu. Callers use inflate to build and bind in one
 * step, or call bind on an existing view tree. Either way all four children must be present, since
 * bind returns only after finding each of them and otherwise throws with the missing ID's name.
 */
package com.pribenia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribenia.app.R;

public final class HeaderLayoutNewBinding implements ViewBinding {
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
    // Passes a null parent and false, so the root is detached and built without a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_layout_new, parent, false);
    // parent is dereferenced only when attaching, so a null parent is accepted only with
    // attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutNewBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched, so the message after the block can name the one that failed.
    int id;
    missingId: {
      id = R.id.ll_header_add_cash;
      LinearLayout llHeaderAddCash = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderAddCash == null) {
        break missingId;
      }

      id = R.id.ll_header_promotion;
      LinearLayout llHeaderPromotion = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderPromotion == null) {
        break missingId;
      }

      id = R.id.ll_header_refer_friend;
      LinearLayout llHeaderReferFriend = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderReferFriend == null) {
        break missingId;
      }

      id = R.id.ll_profile_menu;
      LinearLayout llProfileMenu = ViewBindings.findChildViewById(rootView, id);
      if (llProfileMenu == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root passed to bind to
      // be a LinearLayout.
      return new HeaderLayoutNewBinding((LinearLayout) rootView, llHeaderAddCash, llHeaderPromotion,
          llHeaderReferFriend, llProfileMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
