/*
 * Inflates item_bank_list, or binds a copy that is already inflated, and holds final references to
 * its ConstraintLayout root and four descendants: a nested ConstraintLayout, a divider View, an
 * arrow image and a name text view. bind finds the four in order by ID and throws a
 * NullPointerException naming the first absent one, so a returned binding never has a null field.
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

public final class ItemBankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dataLayout is found by a search below the root, so it is a separate ConstraintLayout, never
   * the object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout dataLayout;

  /**
   * Typed as a plain View, so any view with the divider ID satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivArrowGpay;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemBankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dataLayout, @NonNull View divider,
      @NonNull AppCompatImageView ivArrowGpay, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.divider = divider;
    this.ivArrowGpay = ivArrowGpay;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, which bind expects, while parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.item_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID in id so a missing view can be named in the exception.
    int id;
    // Each check breaks to the throw with id still holding the failed lookup; if both divider and
    // tvName are absent, divider is reported.
    missingId: {
      id = R.id.dataLayout;
      ConstraintLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrowGpay;
      AppCompatImageView ivArrowGpay = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowGpay == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemBankListBinding((ConstraintLayout) rootView, dataLayout, divider, ivArrowGpay,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
