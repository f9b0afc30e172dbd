/*
 * Finds four views in the top_bar_private_clubes layout and stores them in typed final fields
 * under a LinearLayout root. inflate creates the tree, attaching it to a parent only on request,
 * and then hands it to bind. bind builds the instance only after every lookup succeeds; otherwise
 * it names the first missing id.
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

public final class TopBarPrivateClubesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddCashHeader;

  @NonNull
  public final ImageView ivNotificationHeader;

  @NonNull
  public final LinearLayout llProfileMenu;

  @NonNull
  public final ImageView privateClubMenuIcon;

  private TopBarPrivateClubesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddCashHeader, @NonNull ImageView ivNotificationHeader,
      @NonNull LinearLayout llProfileMenu, @NonNull ImageView privateClubMenuIcon) {
    this.rootView = rootView;
    this.ivAddCashHeader = ivAddCashHeader;
    this.ivNotificationHeader = ivNotificationHeader;
    this.llProfileMenu = llProfileMenu;
    this.privateClubMenuIcon = privateClubMenuIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarPrivateClubesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarPrivateClubesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must not be
    // null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.top_bar_private_clubes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarPrivateClubesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and break at the first null, so the error names only the earliest
    // missing view, for example ll_profile_menu when that view and private_club_menu_icon are both
    // absent.
    missingId: {
      id = R.id.iv_add_cash_header;
      ImageView ivAddCashHeader = (ImageView) rootView.findViewById(id);
      if (ivAddCashHeader == null) {
        break missingId;
      }

      id = R.id.iv_notification_header;
      ImageView ivNotificationHeader = (ImageView) rootView.findViewById(id);
      if (ivNotificationHeader == null) {
        break missingId;
      }

      id = R.id.ll_profile_menu;
      LinearLayout llProfileMenu = (LinearLayout) rootView.findViewById(id);
      if (llProfileMenu == null) {
        break missingId;
      }

      id = R.id.private_club_menu_icon;
      ImageView privateClubMenuIcon = (ImageView) rootView.findViewById(id);
      if (privateClubMenuIcon == null) {
        break missingId;
      }

      // Casting the root succeeds only when the layout's top view is a LinearLayout; otherwise a
      // ClassCastException is thrown even though all four children were found.
      return new TopBarPrivateClubesBinding((LinearLayout) rootView, ivAddCashHeader,
          ivNotificationHeader, llProfileMenu, privateClubMenuIcon);
    }
    // id still holds the failed lookup, and getResourceName turns it into a package:id/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
