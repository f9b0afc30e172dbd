/*
 * Inflates invite_and_earn_btn, or binds a copy that is already inflated, holding its LinearLayout
 * root and one LinearLayout descendant, inviteLayout. With only one lookup, bind does without the
 * labelled block: it checks the single result and at once throws a NullPointerException naming the
 * ID if the view is absent.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class InviteAndEarnBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout inviteLayout;

  private InviteAndEarnBtnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inviteLayout) {
    this.rootView = rootView;
    this.inviteLayout = inviteLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteAndEarnBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteAndEarnBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invite_and_earn_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteAndEarnBtnBinding bind(@NonNull View rootView) {
    // findChildViewById searches only below rootView, so inviteLayout must be a descendant; a root
    // that itself carries this ID would not be found.
    int id = R.id.invite_layout;
    LinearLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
    if (inviteLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is cast, so a top view that is not a LinearLayout throws ClassCastException.
    return new InviteAndEarnBtnBinding((LinearLayout) rootView, inviteLayout);
  }
}
