/*
 * Inflates how_to_leaderboard_works, or binds a copy that is already inflated, and keeps final
 * references to its LinearLayout root, two AppCompatImageView icons, an AppCompatTextView label, a
 * TextView title and a WebView. Creation goes from inflate into bind, which looks up the five IDs
 * in order and throws a NullPointerException naming the first missing one. Loading content into
 * the WebView and handling clicks are left to callers.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class HowToLeaderboardWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * ivClose and ivClose1 are separate views with distinct IDs, and bind requires both, so a layout
   * that has only one of them fails to bind.
   */
  @NonNull
  public final AppCompatImageView ivClose1;

  @NonNull
  public final AppCompatTextView lblWalletTransactionDetailsName;

  @NonNull
  public final TextView title;

  /**
   * The WebView is only located here; no settings, client or URL are applied to it.
   */
  @NonNull
  public final WebView webView;

  private HowToLeaderboardWorksBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivClose1,
      @NonNull AppCompatTextView lblWalletTransactionDetailsName, @NonNull TextView title,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivClose1 = ivClose1;
    this.lblWalletTransactionDetailsName = lblWalletTransactionDetailsName;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowToLeaderboardWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowToLeaderboardWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own LinearLayout root, while parent still provides
    // layout parameters; attaching is then done by hand.
    View root = inflater.inflate(R.layout.how_to_leaderboard_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowToLeaderboardWorksBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in id so a missing view can be named in the exception.
    int id;
    // A break from any check below jumps to the throw with id set to the lookup that failed, so
    // the message names that view.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close1;
      AppCompatImageView ivClose1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.lblWalletTransactionDetailsName;
      AppCompatTextView lblWalletTransactionDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (lblWalletTransactionDetailsName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException here.
      return new HowToLeaderboardWorksBinding((LinearLayout) rootView, ivClose, ivClose1,
          lblWalletTransactionDetailsName, title, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
