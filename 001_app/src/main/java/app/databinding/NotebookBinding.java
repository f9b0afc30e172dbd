/*
 * Binds a title string and a click listener onto a notebook row that has a root ConstraintLayout,
 * an image and a text view. setTitle and setClickListener each store their value, set bit 0x1 or
 * 0x2 and request a rebind. executeBindings takes and clears the bits under the lock, then
 * rewrites the text or reinstalls the debounced root listener. It does each only if its own bit or
 * the full bit 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class NotebookBinding extends ImageTextViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * iv_notebook is found by id into slot 2. The text view in slot 1 and the root in slot 0 are
   * located from the layout.
   */
  private static final SparseIntArray sViewsWithIds =
      new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_notebook, 2);
  }

  /**
   * All bits start set, and the constructor's invalidateAll narrows them to 0x4.
   */
  private long mDirtyFlags = -1L;
  private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

  public NotebookBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private NotebookBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Id 308 is the title and 554 the click listener. Others return false.
    if (308 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (554 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * The bit is set under the lock before requestRebind, so the scheduled pass finds it.
   */
  public void setTitle(java.lang.String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(308);
    super.requestRebind();
  }
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(554);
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
    // Taking and clearing together means a setter that runs after this point schedules a new pass
    // instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x1: title, 0x2: click listener, 0x4: full rebind
    java.lang.String title = this.title;
    android.view.View.OnClickListener clickListener = this.clickListener;
    // After setTitle alone the flags are 0x1: 0x1 & 0x6 is 0, so the listener is kept, and 0x1 &
    // 0x5 is nonzero, so the text is rewritten. On a full rebind (0x4) both steps run.
    if ((dirtyFlags & 0x6L) != 0) {
      app.ui.binding.ViewBindings.setDebouncedClickListener(this.mRootLayout, clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      adapters.TextBindingAdapter.setText(this.textView, title);
    }
  }
}
