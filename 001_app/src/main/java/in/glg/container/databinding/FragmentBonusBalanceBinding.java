/*
 * Binds the fragment_bonus_balance layout: a relative root holding a scroll view, a web view and
 * an included toolbar exposed as a ToolbarBinding. inflate builds the tree and passes it to bind.
 * bind checks three ids in a fixed order, binds the toolbar include, and only then constructs the
 * binding with every field set.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class FragmentBonusBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScrollView playerBalanceScrollview;

  /**
   * Only the reference is held; nothing here loads content into the web view or configures it.
   */
  @NonNull
  public final WebView playerBonusInfoWebview;

  @NonNull
  public final ToolbarBinding topBar;

  private FragmentBonusBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView playerBalanceScrollview, @NonNull WebView playerBonusInfoWebview,
      @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.playerBalanceScrollview = playerBalanceScrollview;
    this.playerBonusInfoWebview = playerBonusInfoWebview;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lends layout params here. The tree is attached afterwards only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bonus_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusBalanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.player_balance_scrollview;
      ScrollView playerBalanceScrollview = ViewBindings.findChildViewById(rootView, id);
      if (playerBalanceScrollview == null) {
        break missingId;
      }

      id = R.id.player_bonus_info_webview;
      WebView playerBonusInfoWebview = ViewBindings.findChildViewById(rootView, id);
      if (playerBonusInfoWebview == null) {
        break missingId;
      }

      // Looked up last, so a missing topBar is reported only when the scroll view and web view
      // were both found.
      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Any failure inside ToolbarBinding.bind passes straight out, rather than being turned into
      // this method's missing-view error.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentBonusBalanceBinding((RelativeLayout) rootView, playerBalanceScrollview,
          playerBonusInfoWebview, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
