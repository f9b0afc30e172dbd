/*
 * Binds a single TextView to three values: a label string and two integers that are handed
 * together to a styling helper. Each setter stores its value, sets one dirty bit under the object
 * lock, notifies observers and asks for a rebind. executeBindings later snapshots and clears the
 * bits, then runs only the view calls whose mask overlaps them. Bit 0x8 is the full-refresh bit
 * that invalidateAll sets, and it is part of every mask, so the first pass after construction
 * applies everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

@SuppressWarnings("unchecked")
public class CounterTextBinding extends SimpleStateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.TextView counterView;

  public CounterTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the layout and returns a one-slot array; slot 0 is the TextView, because
    // no ids or includes are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  // setters
  public void setCount(@Nullable Integer height) {
    this.height = height;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(950);
    super.requestRebind();
  }
  public void setMaxCount(@Nullable Integer width) {
    this.width = width;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(994);
    super.requestRebind();
  }
  public void setCounterLabel(@Nullable String title) {
    this.title = title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(990);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids are the same ones each setter passes to notifyPropertyChanged; an unknown id returns
    // false so the caller can tell that nothing was set.
    if (950 == variableId) {
      setCount((Integer) variable);
    }
    else if (994 == variableId) {
      setMaxCount((Integer) variable);
    }
    else if (990 == variableId) {
      setCounterLabel((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer height = this.height;
    java.lang.Integer width = this.width;
    java.lang.String title = this.title;
    int heightValue = 0;
    int widthValue = 0;
    // 0xb covers bits 0x1, 0x2 and 0x8, so a change to either integer unboxes both, because the
    // helper takes them as a pair; a null unboxes to 0.
    if ((dirtyFlags & 0xbL) != 0) {
      heightValue = ViewDataBinding.safeUnbox(height);
      widthValue = ViewDataBinding.safeUnbox(width);
    }
    // 0xc is the label bit 0x4 plus the full-refresh bit.
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterView, title);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      ViewBindings.setTextStyle(this.counterView, heightValue, widthValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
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
  public void invalidateAll() {
    synchronized(this) {
      // This replaces the flags rather than ORing into them, since 0x8 alone already matches every
      // mask in executeBindings.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  private CounterTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.counterView = (android.widget.TextView) bindings[0];
    this.counterView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
