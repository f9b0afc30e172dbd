/*
 * Binds the single WebView of the activity_web_view_game_play layout to a typed field. inflate
 * reads the layout and calls bind. bind finds the WebView under web_view_game_play and builds the
 * binding, or throws a NullPointerException naming that id when it is absent.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class ActivityWebViewGamePlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webViewGamePlay;

  private ActivityWebViewGamePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webViewGamePlay) {
    this.rootView = rootView;
    this.webViewGamePlay = webViewGamePlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater returns this layout's root.
    // attachToParent true with a null parent would throw there.
    View root = inflater.inflate(R.layout.activity_web_view_game_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewGamePlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.web_view_game_play;
      // Looked up among the root's children and typed as WebView, so a view of another class under
      // this id fails with a ClassCastException.
      WebView webViewGamePlay = ViewBindings.findChildViewById(rootView, id);
      if (webViewGamePlay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityWebViewGamePlayBinding((ConstraintLayout) rootView, webViewGamePlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
