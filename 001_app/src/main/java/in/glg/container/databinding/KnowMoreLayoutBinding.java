/*
 * Binds the know-more popup layout: a LinearLayout root, a WebView, a close ImageView, and
 * LinearLayout and RelativeLayout children. bind resolves the four child views by id in a fixed
 * order and throws on the first one that is absent. llPopupFilterLayout is the root itself, so it
 * can never be missing. Callers reach the views through the public final fields once inflate or
 * bind returns.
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

public final class KnowMoreLayoutBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout llPopupFilterLayout;

  private KnowMoreLayoutBinding(@NonNull LinearLayout rootView,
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
  public static KnowMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attaching stays manual, so bind receives the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.know_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowMoreLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Reaching the end of this block means every lookup succeeded. Any break falls through to the
    // throw, with id naming the view that failed.
    missingId: {
      id = R.id.black_tansparent_top_layout;
      LinearLayout blackTansparentTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (blackTansparentTopLayout == null) {
        break missingId;
      }

      id = R.id.common_dialog_text;
      // If the view under common_dialog_text is not a WebView, the implicit cast from the generic
      // lookup throws ClassCastException here instead of reporting the view as missing.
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

      // This field is not looked up, because findChildViewById searches only below the root, so
      // the root fills this role by being cast. The same cast is repeated for the rootView
      // argument, so both fields hold one object.
      LinearLayout llPopupFilterLayout = (LinearLayout) rootView;

      return new KnowMoreLayoutBinding((LinearLayout) rootView, blackTansparentTopLayout,
          commonDialogText, gameFilterLayout, ivCloseFilterLayout, llPopupFilterLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
