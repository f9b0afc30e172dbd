/*
 * Wraps one inflated promo-code item and gives typed references to its ConstraintLayout root and
 * seven child views, so callers read fields instead of searching the view tree. Both inflate
 * overloads end in bind, which resolves every child once, after which the fields never change for
 * the life of the binding. If the layout lacks any of the seven ids, bind throws instead of
 * returning a partial binding.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class ItemPromocodeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvKnowmore;

  @NonNull
  public final AppCompatTextView tvPercentage;

  private ItemPromocodeNewBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View divider, @NonNull TextView tvApply, @NonNull AppCompatTextView tvCode,
      @NonNull TextView tvDescription, @NonNull TextView tvKnowmore,
      @NonNull AppCompatTextView tvPercentage) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider = divider;
    this.tvApply = tvApply;
    this.tvCode = tvCode;
    this.tvDescription = tvDescription;
    this.tvKnowmore = tvKnowmore;
    this.tvPercentage = tvPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromocodeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_ attributes are not turned into layout
    // params and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromocodeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from it. Attaching is done in the
    // next step, so the inflater returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_promocode_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromocodeNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return, so control reaches the throw below with id
    // still holding the lookup that failed. The lookups run in a fixed order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.barrier;
      // The view's type comes from the variable it is assigned to. If a view with this id exists
      // but is not a Barrier, the implicit cast throws ClassCastException instead of breaking out.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvKnowmore;
      TextView tvKnowmore = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowmore == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      AppCompatTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast fails after all seven lookups
      // have succeeded.
      return new ItemPromocodeNewBinding((ConstraintLayout) rootView, barrier, divider, tvApply,
          tvCode, tvDescription, tvKnowmore, tvPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name has the form package:type/entry, so a missing tvCode gives a message
    // ending in :id/tvCode.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
