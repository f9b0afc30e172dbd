/*
 * Binding for a layout whose only mapped view is its root, built on ItemFailedMessageBinding and
 * holding no bound variables. The dirty-flag bookkeeping still runs. invalidateAll sets bit 0x1
 * and schedules a pass, and executeBindings clears the bit without touching any view, so
 * hasPendingBindings turns false after that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleLayoutBinding extends ItemFailedMessageBinding {

  private static final IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEW_IDS = null;

  // views
  private final ConstraintLayout rootLayout;

  // dirty flag
  private long dirtyFlags = -1;

  public SingleLayoutBinding(DataBindingComponent bindingComponent, View view) {
    // Asks for a single slot, slot 0, which holds the root ConstraintLayout.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1,
        INCLUDES, VIEW_IDS));
  }

  private SingleLayoutBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    super(bindingComponent, view, 0
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags under the lock; with no variables there is nothing to apply.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
