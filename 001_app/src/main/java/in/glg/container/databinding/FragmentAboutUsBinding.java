/*
 * Binds the fragment_about_us layout: a frame container, a play-now button, a text view and an
 * included toolbar. The toolbar is exposed as its own ToolbarBinding rather than as a raw view.
 * The inflate overloads build the tree and delegate to bind. bind looks the four ids up in a fixed
 * order and either returns a binding holding all of them or throws, naming the first id it could
 * not find.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAboutUsOverview;

  @NonNull
  public final Button playNowBtn;

  @NonNull
  public final TextView showText;

  /**
   * Nested binding for the included toolbar, so its children are reached through topBar rather
   * than by searching this root.
   */
  @NonNull
  public final ToolbarBinding topBar;

  private FragmentAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAboutUsOverview, @NonNull Button playNowBtn,
      @NonNull TextView showText, @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.flAboutUsOverview = flAboutUsOverview;
    this.playNowBtn = playNowBtn;
    this.showText = showText;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_about_us_overview;
      FrameLayout flAboutUsOverview = ViewBindings.findChildViewById(rootView, id);
      if (flAboutUsOverview == null) {
        break missingId;
      }

      id = R.id.play_now_btn;
      Button playNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (playNowBtn == null) {
        break missingId;
      }

      id = R.id.show_text;
      TextView showText = ViewBindings.findChildViewById(rootView, id);
      if (showText == null) {
        break missingId;
      }

      // The include is found as a plain View first and is handed to ToolbarBinding.bind only after
      // the null check. Any exception from that nested bind passes straight out of this method.
      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      return new FragmentAboutUsBinding((LinearLayout) rootView, flAboutUsOverview, playNowBtn,
          showText, binding_topBar);
    }
    // Example: if show_text and topBar are both absent, id still holds show_text when the break
    // fires. The message then names that id in the package:id/show_text form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
