/*
 * Holds typed references to the views of the navigation_header layout, which is rooted at a
 * LinearLayout, including a nested binding for an included rating-bar layout. The inflate
 * overloads hand the inflated root to bind. bind resolves seven required children in a fixed order
 * and builds an instance only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class NavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object rather than a view: it wraps the layout found under R.id.clubStar, so the
   * views inside that layout are reached through this field.
   */
  @NonNull
  public final SideBarRatingBarViewBinding clubStar;

  @NonNull
  public final ImageView ivNavClose;

  @NonNull
  public final ImageView ivUsernameEdit;

  @NonNull
  public final TextView navTvClubName;

  @NonNull
  public final TextView navTvUserName;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final LinearLayout viewprofileLayout;

  private NavigationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SideBarRatingBarViewBinding clubStar, @NonNull ImageView ivNavClose,
      @NonNull ImageView ivUsernameEdit, @NonNull TextView navTvClubName,
      @NonNull TextView navTvUserName, @NonNull ImageView profilePic,
      @NonNull LinearLayout viewprofileLayout) {
    this.rootView = rootView;
    this.clubStar = clubStar;
    this.ivNavClose = ivNavClose;
    this.ivUsernameEdit = ivUsernameEdit;
    this.navTvClubName = navTvClubName;
    this.navTvUserName = navTvUserName;
    this.profilePic = profilePic;
    this.viewprofileLayout = viewprofileLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the layout's own root is returned, and bind
    // receives it; attaching to a non-null parent happens separately when requested.
    View root = inflater.inflate(R.layout.navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.clubStar;
      // The included layout is looked up as a plain View, and its null check runs before the
      // nested bind, so a missing include is reported under this layout's clubStar id.
      View clubStar = ViewBindings.findChildViewById(rootView, id);
      if (clubStar == null) {
        break missingId;
      }
      // The found view is handed to SideBarRatingBarViewBinding.bind, and the resulting binding,
      // not the view, is what the constructor stores.
      SideBarRatingBarViewBinding binding_clubStar = SideBarRatingBarViewBinding.bind(clubStar);

      id = R.id.iv_nav_close;
      ImageView ivNavClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNavClose == null) {
        break missingId;
      }

      id = R.id.iv_username_edit;
      ImageView ivUsernameEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivUsernameEdit == null) {
        break missingId;
      }

      id = R.id.nav_tv_club_name;
      TextView navTvClubName = ViewBindings.findChildViewById(rootView, id);
      if (navTvClubName == null) {
        break missingId;
      }

      id = R.id.nav_tv_user_name;
      TextView navTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (navTvUserName == null) {
        break missingId;
      }

      id = R.id.profile_pic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.viewprofile_layout;
      LinearLayout viewprofileLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewprofileLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new NavigationHeaderBinding((LinearLayout) rootView, binding_clubStar, ivNavClose,
          ivUsernameEdit, navTvClubName, navTvUserName, profilePic, viewprofileLayout);
    }
    // Runs only after a break, with id still set to the lookup that failed; for example, it is
    // R.id.profile_pic when every earlier view exists but that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
