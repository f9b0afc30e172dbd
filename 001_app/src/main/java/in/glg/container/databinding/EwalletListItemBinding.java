/*
 * Holds typed references to the views of the ewallet_list_item layout, whose ConstraintLayout root
 * holds a divider, two images and a name text. bind finds the four child views in order and reuses
 * the root itself for mainLayout. It throws on the first id it cannot find.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class EwalletListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any kind of view under the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView ivArrowMobikwik;

  /**
   * This is the same object as rootView; bind assigns it from the root instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final AppCompatTextView name;

  private EwalletListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView ivArrowMobikwik,
      @NonNull ConstraintLayout mainLayout, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.ivArrowMobikwik = ivArrowMobikwik;
    this.mainLayout = mainLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EwalletListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is inflated unattached, added by
   * hand, then bound.
   */
  @NonNull
  public static EwalletListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ewallet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EwalletListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivArrowMobikwik;
      AppCompatImageView ivArrowMobikwik = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMobikwik == null) {
        break missingId;
      }

      // No lookup and no check happen here: findChildViewById skips the root, so the root is used
      // directly. The name lookup after it still runs.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new EwalletListItemBinding((ConstraintLayout) rootView, divider, icon, ivArrowMobikwik,
          mainLayout, name);
    }
    // id holds the failing lookup's id, because it is set before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
