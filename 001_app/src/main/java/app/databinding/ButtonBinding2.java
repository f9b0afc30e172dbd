/*
 * Binds four variables onto one MaterialButton inside a FrameLayout: a click listener, a Boolean
 * that controls all-caps, a text, and a drawable resource id used as the button's background. Each
 * setter stores its value in a SimpleItemBinding field, sets its own dirty bit and requests a
 * rebind. executeBindings later takes a snapshot of the bits, clears them, and changes only the
 * button properties whose bit or the full-rebind bit 0x10 is set. Setters, invalidateAll,
 * hasPendingBindings and executeBindings all read or write the flags inside synchronized blocks.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import adapters.DrawableBindingAdapters;
import adapters.TextBindingAdapter;

public class ButtonBinding2 extends SimpleItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final FrameLayout frame;

  private final MaterialButton button;

  /**
   * Every bit starts set, and the constructor's invalidateAll narrows this to the full-rebind bit
   * before any binding pass runs.
   */
  private long dirtyFlags = -1;

  public ButtonBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated layout and returns two slots: index 0 holds the FrameLayout
    // and index 1 holds the button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    frame = (FrameLayout) bindings[0];
    // The binding tag is cleared once mapBindings has used it to find the view.
    frame.setTag(null);
    button = (MaterialButton) bindings[1];
    button.setTag(null);
    setRootTag(root);
    // Queues the first pass with bit 0x10. Every mask in executeBindings includes that bit, so all
    // four properties are applied even if no variable was ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // the highest bit requests a full rebind
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // An unknown id leaves all state untouched and returns false. A matched id casts the object to
    // the setter's type, so a wrongly typed value throws ClassCastException.
    if (137 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (33 == variableId) {
      setChecked((java.lang.Boolean) variable);
    }
    else if (990 == variableId) {
      setText((java.lang.String) variable);
    }
    else if (56 == variableId) {
      setIconRes((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setChecked(java.lang.Boolean Checked) {
    // The checked value is kept in the enabled field and read back in executeBindings as the
    // all-caps setting.
    this.enabled = Checked;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  public void setIconRes(java.lang.Integer IconRes) {
    this.count = IconRes;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.clickHandler = ClickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(137);
    super.requestRebind();
  }
  public void setText(java.lang.String Text) {
    this.name = Text;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(990);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared together under the lock, so a setter called during
      // binding marks its bit for the next pass and is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickHandler;
    java.lang.Boolean checked = this.enabled;
    java.lang.String text = this.name;
    java.lang.Integer iconRes = this.count;
    Drawable iconResContextContextCompatGetDrawableThis = null;
    boolean finalbtnAllCaps = false;

    // 0x12 is the checked bit plus the full-rebind bit. safeUnbox turns a null Boolean into false,
    // so an unset value means no all-caps.
    if ((dirtyFlags & 0x12L) != 0) {
      finalbtnAllCaps = ViewDataBinding.safeUnbox(checked);
    }

    if ((dirtyFlags & 0x18L) != 0) {
      // safeUnbox maps a null resource id to 0 before the drawable lookup.
      iconResContextContextCompatGetDrawableThis = ContextCompat.getDrawable(getRoot().getContext(), ViewDataBinding.safeUnbox(iconRes));
    }
    // setAllCaps exists only from API level 14, hence the runtime version check.
    if ((dirtyFlags & 0x12L) != 0 && ViewDataBinding.getBuildSdkInt() >= 14) {
      this.button.setAllCaps(finalbtnAllCaps);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      DrawableBindingAdapters.setBackground(this.button, iconResContextContextCompatGetDrawableThis);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      TextBindingAdapter.setText(this.button, text);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      this.button.setOnClickListener(clickListener);
    }
  }
}
