/*
 * Binds a click listener and a text string onto a card made of a root ConstraintLayout, an icon
 * and a title. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits are set. The listener goes, debounced, on both the icon and the root. The text goes through
 * TextBindingAdapter into the title view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class ClickableCardBinding extends ImageTextBaseBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only R.id.v_divider is found by id, landing in slot 3 of the four-slot bindings array. Slots 0
   * to 2, the root, title and icon, are located by mapBindings from the layout itself.
   */
  private static final SparseIntArray sViewsWithIds =
      new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.v_divider, 3);
  }

  /**
   * It starts with every bit set, and the constructor's invalidateAll replaces that with the
   * full-rebind bit 0x4. Every read and write of this mask happens inside synchronized(this).
   */
  private long mDirtyFlags = -1L;
  private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

  public ClickableCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ClickableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.view.View) bindings[3]
      );
    // The mapped views have their tags cleared, and then setRootTag marks the root with this
    // binding.
    this.iconView.setTag(null);
    this.titleView.setTag(null);
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // The constructor ends by scheduling the first full rebind, so both views are filled before
    // any setter is called.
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
    // Id 137 is the click listener and 467 the text. Any other id changes nothing and returns
    // false, so the caller can tell that this layout has no such variable.
    if (137 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (467 == variableId) {
      setText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * The dirty bit is set before requestRebind, so the pass it schedules already sees which value
   * changed.
   */
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(137);
    super.requestRebind();
  }
  public void setText(java.lang.String Text) {
    this.label = Text;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(467);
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
      // The snapshot and clear happen in one locked step. A setter that runs after the clear sets
      // a fresh bit and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x1: click listener, 0x2: text, 0x4: full rebind
    android.view.View.OnClickListener clickListener = this.clickListener;
    java.lang.String text = this.label;
    // Mask 0x5 is listener or full rebind, and 0x6 is text or full rebind. After setText alone the
    // flags are 0x2: 0x2 & 0x5 is 0, so the listeners are left alone, while 0x2 & 0x6 is nonzero,
    // so the title is rewritten.
    if ((dirtyFlags & 0x5L) != 0) {
      app.ui.binding.ViewBindings.setDebouncedClickListener(this.iconView, clickListener);
      app.ui.binding.ViewBindings.setDebouncedClickListener(this.mRootLayout, clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      adapters.TextBindingAdapter.setText(this.titleView, text);
    }
  }
}
