/*
 * Binds a layout whose only view is the CustomSnackBarView root, with no includes, no id lookups,
 * no variables and no observed fields. Its flag word only records whether invalidateAll has run
 * since the last executeBindings, which clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SnackBarBinding extends CustomSnackBarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags = -1L;

  public SnackBarBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings gets a single slot for the root; the null include and id tables mean nothing
    // else is mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private SnackBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no field is ever observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (com.pribenia.app.ui.custom.snackbar.CustomSnackBarView) bindings[0]
        );
    this.snackBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
	@Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
}
