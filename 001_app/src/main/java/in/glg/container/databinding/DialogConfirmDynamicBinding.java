/*
 * Binds a confirmation dialog layout with a title and two buttons, and also exposes the root under
 * its own field name. inflate loads R.layout.dialog_confirm_dynamic and passes the root to bind.
 * bind casts the root, looks up the three children by id, and either returns the holder or throws
 * naming the first missing id.
 */
package in.glg.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.glg.container.R;

public final class DialogConfirmDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root in bind, because findChildViewById searches only the root's descendants and
   * cannot match the root's own id.
   */
  @NonNull
  public final RelativeLayout dialogConfirmMainLayout;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yesBtn;

  private DialogConfirmDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogConfirmMainLayout, @NonNull Button noBtn,
      @NonNull TextView title, @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.dialogConfirmMainLayout = dialogConfirmMainLayout;
    this.noBtn = noBtn;
    this.title = title;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own view rather than the parent. addView
    // below attaches it only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any child is checked.
      RelativeLayout dialogConfirmMainLayout = (RelativeLayout) rootView;

      // Children are checked in the order no_btn, title, yes_btn; the first one missing is the one
      // reported.
      id = R.id.no_btn;
      Button noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      Button yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only if all three children were found.
      return new DialogConfirmDynamicBinding((RelativeLayout) rootView, dialogConfirmMainLayout,
          noBtn, title, yesBtn);
    }
    // id holds the identifier from the failed check. It is always assigned on the failure path,
    // because the cast above either succeeds or throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
