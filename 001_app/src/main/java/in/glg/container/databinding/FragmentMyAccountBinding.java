/*
 * Wraps the inflated my-account layout in an object with typed references to a frame container and
 * two nested bindings, so callers reach those views without their own lookups. Either inflate
 * overload loads fragment_my_account and passes its root to bind, which resolves each required id
 * in turn and builds the object only when all are present. A view tree inflated some other way can
 * go straight to bind.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class FragmentMyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAccountOverview;

  @NonNull
  public final HeaderTabViewBinding headerTabsTop;

  @NonNull
  public final ToolbarBinding topBar;

  private FragmentMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAccountOverview, @NonNull HeaderTabViewBinding headerTabsTop,
      @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.flAccountOverview = flAccountOverview;
    this.headerTabsTop = headerTabsTop;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it; attaching is done
    // by hand below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_account_overview;
      FrameLayout flAccountOverview = ViewBindings.findChildViewById(rootView, id);
      if (flAccountOverview == null) {
        break missingId;
      }

      id = R.id.headerTabsTop;
      // Looked up as a plain View and then handed to HeaderTabViewBinding.bind, so the header's
      // own children are resolved by that class rather than here.
      View headerTabsTop = ViewBindings.findChildViewById(rootView, id);
      if (headerTabsTop == null) {
        break missingId;
      }
      HeaderTabViewBinding binding_headerTabsTop = HeaderTabViewBinding.bind(headerTabsTop);

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      // Reached only after all three lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentMyAccountBinding((ConstraintLayout) rootView, flAccountOverview,
          binding_headerTabsTop, binding_topBar);
    }
    // Worked example: if topBar is absent, id still holds R.id.topBar, and the message ends with a
    // name of the form package:id/topBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
