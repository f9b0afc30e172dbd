/*
 * Gives a list row built from the add_list_item layout typed access to its date, status and two
 * title text views. inflate produces the row, optionally under a parent, and passes it to bind.
 * bind finds the four views in the order date, status, title_left, title_right and only then
 * constructs the binding. If one is absent, bind throws a NullPointerException naming the first
 * missing id instead of returning a partial object.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class AddListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView titleLeft;

  @NonNull
  public final AppCompatTextView titleRight;

  private AddListItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView status, @NonNull AppCompatTextView titleLeft,
      @NonNull AppCompatTextView titleRight) {
    this.rootView = rootView;
    this.date = date;
    this.status = status;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind runs on the row's own root; attaching afterwards requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.add_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Layout ids use underscores while fields use camel case: R.id.title_left backs titleLeft,
      // so renaming the id in the layout means changing it here too.
      id = R.id.title_left;
      AppCompatTextView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_right;
      AppCompatTextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      // Requires the row's root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new AddListItemBinding((ConstraintLayout) rootView, date, status, titleLeft,
          titleRight);
    }
    // Turns the numeric id into its resource name, for example one ending in id/status when only
    // date was found, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
