/*
 * Binds the fragment_custom_lobby layout, exposing its LinearLayout root both through getRoot and
 * as fragmentCommonLobby. It also provides a nested ToolbarBinding for the child with id toolBar.
 * Both inflate overloads feed the inflated root into bind, which is the only path to the private
 * constructor.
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

public final class FragmentCustomLobbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentCommonLobby;

  @NonNull
  public final ToolbarBinding toolBar;

  private FragmentCustomLobbyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentCommonLobby, @NonNull ToolbarBinding toolBar) {
    this.rootView = rootView;
    this.fragmentCommonLobby = fragmentCommonLobby;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_custom_lobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup. A root of another class therefore fails with
   * ClassCastException before the toolbar is even checked.
   */
  @NonNull
  public static FragmentCustomLobbyBinding bind(@NonNull View rootView) {
    // The lookup breaks out with the id of the missing view.
    LinearLayout fragmentCommonLobby = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Reached only once the toolBar view exists. Whatever ToolbarBinding.bind throws for its own
      // children passes straight out of this method.
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      return new FragmentCustomLobbyBinding((LinearLayout) rootView, fragmentCommonLobby,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
