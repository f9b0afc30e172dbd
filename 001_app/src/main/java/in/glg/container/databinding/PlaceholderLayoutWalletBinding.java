/*
 * Binds the three id'd views of the placeholder_layout_wallet layout under a LinearLayout root.
 * inflate feeds bind, which builds an instance only when all three ids are found and otherwise
 * throws a NullPointerException naming the first missing one.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class PlaceholderLayoutWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tableType;

  @NonNull
  public final TextView tvGameType;

  private PlaceholderLayoutWalletBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tableType, @NonNull TextView tvGameType) {
    this.rootView = rootView;
    this.container = container;
    this.tableType = tableType;
    this.tvGameType = tvGameType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderLayoutWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderLayoutWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned, then adds it to the parent by hand if
    // asked; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.placeholder_layout_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderLayoutWalletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The same R.id values as in PlaceholderLayoutBinding are reused here, but each binding
    // searches only its own tree, so they do not clash.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.table_type;
      TextView tableType = ViewBindings.findChildViewById(rootView, id);
      if (tableType == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new PlaceholderLayoutWalletBinding((LinearLayout) rootView, container, tableType,
          tvGameType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
