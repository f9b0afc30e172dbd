/*
 * Wraps one inflated fragment_view_promotion layout and holds typed references to its two buttons,
 * its web view, the container around it and an included toolbar binding. Both inflate overloads
 * inflate the layout and pass the root to bind, while callers that already hold the view call bind
 * directly. bind resolves each required child by id and either builds the binding or throws,
 * naming the first id it could not find.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class FragmentViewPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button depositNowBtn;

  @NonNull
  public final Button playNowBtn;

  @NonNull
  public final LinearLayout rlWebview;

  /**
   * The toolbar is an included layout, so this field holds a nested binding built from that child
   * view rather than the raw view.
   */
  @NonNull
  public final ToolbarBinding topBar;

  @NonNull
  public final WebView webView;

  private FragmentViewPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull Button depositNowBtn, @NonNull Button playNowBtn, @NonNull LinearLayout rlWebview,
      @NonNull ToolbarBinding topBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.depositNowBtn = depositNowBtn;
    this.playNowBtn = playNowBtn;
    this.rlWebview = rlWebview;
    this.topBar = topBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added afterwards, so parent can supply
    // layout params without the inflater attaching it; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_view_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewPromotionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id at the
    // first view not found.
    missingId: {
      id = R.id.deposit_now_btn;
      Button depositNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (depositNowBtn == null) {
        break missingId;
      }

      id = R.id.play_now_btn;
      Button playNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (playNowBtn == null) {
        break missingId;
      }

      id = R.id.rlWebview;
      LinearLayout rlWebview = ViewBindings.findChildViewById(rootView, id);
      if (rlWebview == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentViewPromotionBinding((LinearLayout) rootView, depositNowBtn, playNowBtn,
          rlWebview, binding_topBar, webView);
    }
    // For example, if play_now_btn is absent, id still holds R.id.play_now_btn and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
