/*
 * Binds a single click listener onto the root ConstraintLayout of an invite row. The row's image
 * and text views are found by id and handed to the parent class. setClickListener stores the
 * listener, sets bit 0x1 and requests a rebind. executeBindings then installs it, debounced, on
 * the root whenever that bit or the full-rebind bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class InvitePlayerBinding extends ImageMaterialTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * iv_invite maps to slot 1 and tv_player_name to slot 2 of the three-slot array, and slot 0 is
   * the root.
   */
  private static final SparseIntArray sViewsWithIds =
      new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_invite, 1);
    sViewsWithIds.put(R.id.tv_player_name, 2);
  }

  private long mDirtyFlags = -1L;
  private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

  public InvitePlayerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private InvitePlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // No observed fields are used, so a local field count of 0 is passed. The image and text views
    // are only passed on, and no binding here touches them.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      );
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-rebind bit alone marks the initial state, and it is enough because the one bind
        // step tests it.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 583 is accepted here. Any other id returns false without changes.
    if (583 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(583);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default :
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x1: click listener, 0x2: full rebind
    android.view.View.OnClickListener clickListener = this.clickListener;
    // Mask 0x3 covers both bits, so the root's listener is set on the first pass even before
    // setClickListener is called; it is then null.
    if ((dirtyFlags & 0x3L) != 0) {
      app.ui.binding.ViewBindings.setDebouncedClickListener(this.mRootLayout, clickListener);
    }
  }
}
