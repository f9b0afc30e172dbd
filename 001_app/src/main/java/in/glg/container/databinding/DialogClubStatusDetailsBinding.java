/*
 * Provides typed access to the club-status details dialog, whose content area is a WebView.
 * inflate loads R.layout.dialog_club_status_details and passes the result to bind. bind finds each
 * required child by id and returns a holder, or throws naming the first id it could not find.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DialogClubStatusDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blackTansparentTopLayout;

  @NonNull
  public final WebView commonDialogText;

  @NonNull
  public final RelativeLayout gameFilterLayout;

  @NonNull
  public final ImageView ivCloseFilterLayout;

  /**
   * Taken from the root itself in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout llPopupFilterLayout;

  private DialogClubStatusDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blackTansparentTopLayout, @NonNull WebView commonDialogText,
      @NonNull RelativeLayout gameFilterLayout, @NonNull ImageView ivCloseFilterLayout,
      @NonNull LinearLayout llPopupFilterLayout) {
    this.rootView = rootView;
    this.blackTansparentTopLayout = blackTansparentTopLayout;
    this.commonDialogText = commonDialogText;
    this.gameFilterLayout = gameFilterLayout;
    this.ivCloseFilterLayout = ivCloseFilterLayout;
    this.llPopupFilterLayout = llPopupFilterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClubStatusDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClubStatusDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout's own view, since inflate would return the
    // parent if it attached. addView below then performs the attach.
    View root = inflater.inflate(R.layout.dialog_club_status_details, parent, false);
    // A parent must be supplied whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClubStatusDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids are checked in this order, and the exception reports the first one missing.
      id = R.id.black_tansparent_top_layout;
      LinearLayout blackTansparentTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (blackTansparentTopLayout == null) {
        break missingId;
      }

      id = R.id.common_dialog_text;
      WebView commonDialogText = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogText == null) {
        break missingId;
      }

      id = R.id.game_filter_layout;
      RelativeLayout gameFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameFilterLayout == null) {
        break missingId;
      }

      id = R.id.iv_close_filter_layout;
      ImageView ivCloseFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFilterLayout == null) {
        break missingId;
      }

      // The root cannot be matched by findChildViewById, which searches only its descendants, so
      // it is cast instead. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout llPopupFilterLayout = (LinearLayout) rootView;

      return new DialogClubStatusDetailsBinding((LinearLayout) rootView, blackTansparentTopLayout,
          commonDialogText, gameFilterLayout, ivCloseFilterLayout, llPopupFilterLayout);
    }
    // id is the value set just before the failed check, so the message names the missing view, for
    // example one ending in ":id/common_dialog_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
