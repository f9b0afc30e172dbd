/*
 * Binds a two-button bottom sheet layout whose view fields come from
 * PermSettingBottomSheetBinding. Four setters each store a title, a message or one of two click
 * listeners, set one bit in dirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the object lock and pushes only the changed values into the views. Bit 0x10 is
 * the full-rebind bit set by invalidateAll, and every mask in executeBindings includes it, so the
 * first pass after construction applies all four values, null ones included.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class ButtonPairBinding extends PermSettingBottomSheetBinding {

  private static final IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEW_IDS = null;

  // views
  private final ConstraintLayout rootLayout;

  // dirty flag
  private long dirtyFlags = -1;

  /**
   * Collects up to five views from the inflated layout into an array. There are no included
   * layouts and no id table, so only views carrying binding tags fill it. Slot 0 is the root.
   */
  public ButtonPairBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5,
        INCLUDES, VIEW_IDS));
  }

  private ButtonPairBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // The array slots decide which view lands in which inherited field: 4 is the positive button,
    // 2 the image, 3 the title and 1 the message. A slot holding the wrong view type throws
    // ClassCastException at these casts.
    super(bindingComponent, view, 0
        , (MaterialButton) bindings[4]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
    );
    // Clears the tag each mapped view carried once it has been placed in its field.
    this.positiveButton.setTag(null);
    this.imageView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.messageView.setTag(null);
    setRootTag(view);
    // Replaces the -1 from the field initializer with 0x10 and schedules the first full pass.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed in one locked step. A setter that runs after this copy sets
    // its bit on the cleared field, so its change is kept for the next pass rather than lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    View.OnClickListener mPositiveListener = this.mPositiveListener;
    String mMessage = this.mMessage;
    View.OnClickListener mNegativeListener = this.mNegativeListener;
    String mTitle = this.mTitle;
    long messageDirty;
    // Each mask is one variable's bit plus the full-rebind bit 0x10. For example, 18 = 0x10 | 0x2
    // for the message, 20 = 0x10 | 0x4, 24 = 0x10 | 0x8, and 17 below = 0x10 | 0x1 for the
    // positive listener.
    messageDirty = dirtyFlags & 18;
    long negativeListenerDirty;
    negativeListenerDirty = dirtyFlags & 20;
    long titleDirty;
    titleDirty = dirtyFlags & 24;
    if ((dirtyFlags & 17) != 0) {
      ViewBindings.setDebouncedClickListener(this.positiveButton, mPositiveListener);
    }
    // The negative listener is attached to the image view, not to a second button.
    if (negativeListenerDirty != 0) {
      ViewBindings.setDebouncedClickListener(this.imageView, mNegativeListener);
    }
    if (titleDirty != 0) {
      TextBindingAdapter.setText(this.titleView, mTitle);
    }
    if (messageDirty != 0) {
      TextBindingAdapter.setText(this.messageView, mMessage);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Casts the object and hands it to the matching setter. An unknown id returns false and
    // changes nothing; a value of the wrong type throws ClassCastException.
    switch (variableId) {
      case 296: {
        setPositiveListener((View.OnClickListener) variable);
        break;
      }
      case 1009: {
        setMessage((String) variable);
        break;
      }
      case 141: {
        setNegativeListener((View.OnClickListener) variable);
        break;
      }
      case 487: {
        setTitle((String) variable);
        break;
      }
      default: {
        return false;
      }
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // The local field count is 0, so no observable field is tracked and field changes never cause
    // a rebind here.
    return false;
  }

  @Override
  public void setPositiveListener(View.OnClickListener PositiveListener) {
    // The value is stored before bit 0x1 is set, so the next snapshot in executeBindings reads it.
    // notifyPropertyChanged then informs observers, and requestRebind schedules the pass. The
    // other three setters follow the same order with bits 0x4, 0x8 and 0x2.
    this.mPositiveListener = PositiveListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(296);
    super.requestRebind();
  }
  @Override
  public void setNegativeListener(View.OnClickListener NegativeListener) {
    this.mNegativeListener = NegativeListener;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(141);
    super.requestRebind();
  }
  @Override
  public void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(487);
    super.requestRebind();
  }
  @Override
  public void setMessage(String Message) {
    this.mMessage = Message;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1009);
    super.requestRebind();
  }
  /* flag mapping
        flag 0 (0x1L): positiveListener
        flag 1 (0x2L): message
        flag 2 (0x4L): negativeListener
        flag 3 (0x8L): title
        flag 4 (0x10L): null
      flag mapping end*/
}
