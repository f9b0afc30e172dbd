/*
 * Holds direct references to the views of the activity_webview_open layout, so callers reach its
 * two buttons, inner container, included toolbar and WebView without repeated lookups. Either
 * inflate overload builds the layout and hands its root to bind. bind looks up each required child
 * in a fixed order and calls the private constructor only after every lookup succeeds, so an
 * instance never holds a null field. A missing view makes bind throw a NullPointerException naming
 * the first absent id.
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

public final class ActivityWebviewOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button depositNowBtn;

  @NonNull
  public final Button playNowBtn;

  @NonNull
  public final LinearLayout rlWebview;

  /**
   * Typed as ToolbarBinding rather than View: bind finds the included root under R.id.topBar and
   * wraps it with ToolbarBinding.bind before storing it.
   */
  @NonNull
  public final ToolbarBinding topBar;

  @NonNull
  public final WebView webView;

  private ActivityWebviewOpenBinding(@NonNull LinearLayout rootView,
      @NonNull Button depositNowBtn, @NonNull Button playNowBtn,
      @NonNull LinearLayout rlWebview, @NonNull ToolbarBinding topBar, @NonNull WebView webView) {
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
  public static ActivityWebviewOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned view is the layout's
    // own root, which bind needs, while parent still supplies layout params; the manual addView
    // afterwards requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewOpenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if deposit_now_btn is found but play_now_btn is not, id still holds
    // R.id.play_now_btn at the break, so the message names that view and the later lookups never
    // run.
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWebviewOpenBinding((LinearLayout) rootView, depositNowBtn, playNowBtn,
          rlWebview, binding_topBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
