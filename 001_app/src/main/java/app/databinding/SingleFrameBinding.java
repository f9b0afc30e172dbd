/*
 * Binds a layout whose root is a single FrameLayout and that has no variables or observed fields.
 * setVariable accepts any id, onFieldChange reports no change, and executeBindings only clears the
 * dirty flag. Its only state is that flag, which invalidateAll raises and hasPendingBindings
 * reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleFrameBinding extends BaseBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout rootView;

  private long mDirtyFlags = -1;

  static {
    // There are no includes and no id-only views, so mapBindings fills just slot 0, with the root.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public SingleFrameBinding(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private SingleFrameBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // call super
    super(bindingComponent, root, 0
        );
    rootView = (FrameLayout) bindings[0];
    rootView.setTag(null);
    // register data binding
    setRootTag(root);

    // invalidate all bindings
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
       // Bit 1 marks pending work, and hasPendingBindings returns true until the next
       // executeBindings clears it.
       mDirtyFlags=1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
          return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and stores nothing, so a caller sees success for any variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
