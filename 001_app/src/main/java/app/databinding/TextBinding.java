/*
 * Binds one string to one text view through TextBindingAdapter.setText. setText stores the string,
 * sets bit 0x1 and requests a rebind. executeBindings calls the adapter when that bit or the
 * full-rebind bit 0x2 is set, so the first pass after construction always writes the view, even
 * while the text is still null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

public class TextBinding extends SimpleTextBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id lookup table is given, and the only view fills slot 0 of the one-slot array built by
   * mapBindings.
   */
  private static final android.util.SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public TextBinding(DataBindingComponent bindingComponent, View root) {
    this(
      bindingComponent,
      root,
      mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)
    );
  }

  private TextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
      bindingComponent,
      root,
      0,
      (android.widget.TextView) bindings[0]
    );
    this.valueText.setTag(null);
    setRootTag(root);
    // invalidate flags
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false and leaves the binding unchanged.
    if (990 == variableId) {
      setText((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setText(
    @Nullable
    java.lang.String Text
  ) {
    this.labelText = Text;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(990);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String labelText = this.labelText;
    // Mask 0x3 combines the text bit with the full-rebind bit.
    if ((dirtyFlags & 0x3L) != 0) {
      TextBindingAdapter.setText(this.valueText, labelText);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): labelText
      flag 1 (0x2L): null
    flag mapping end*/
}
