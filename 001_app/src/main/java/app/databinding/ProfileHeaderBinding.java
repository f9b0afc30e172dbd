/*
 * Binds a header card in four ways: a label string goes to an image-loading helper for the icon, a
 * subtitle string sets the label text, a flag toggles the avatar, and a listener is attached to
 * the avatar with debouncing. The setter names differ from the inherited fields they fill:
 * setLabel fills primaryText, setSubtitle fills secondaryText and setLoading fills selected. Each
 * setter sets one dirty bit and requests a rebind. executeBindings applies only the blocks whose
 * mask meets the snapshot, and bit 0x10 from invalidateAll matches every block.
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
public class ProfileHeaderBinding extends ImageCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ProfileHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There are four slots: the root at 0 and three views found by tag at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  // setters
  public void setClickListener(@Nullable View.OnClickListener listener) {
    this.clickListener = listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(556);
    super.requestRebind();
  }
  public void setSubtitle(@Nullable String subtitle) {
    this.secondaryText = subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(717);
    super.requestRebind();
  }
  public void setLoading(@Nullable Boolean selected) {
    this.selected = selected;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(851);
    super.requestRebind();
  }
  public void setLabel(@Nullable String label) {
    this.primaryText = label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (52 == variableId) {
      setLabel((String) variable);
    }
    else if (556 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (851 == variableId) {
      setLoading((Boolean) variable);
    }
    else if (717 == variableId) {
      setSubtitle((String) variable);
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
    java.lang.String primaryText = this.primaryText;
    android.view.View.OnClickListener clickListener = this.clickListener;
    java.lang.Boolean selected = this.selected;
    java.lang.String secondaryText = this.secondaryText;
    boolean loading = false;
    // This runs on bit 0x4 or 0x10. The flag is unboxed, with null giving false, and then negated,
    // so null or false passes true to the avatar visibility helper and true passes false.
    if ((dirtyFlags & 0x14L) != 0) {
      loading = ViewDataBinding.safeUnbox(selected);
      loading = !loading;
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // Only the string and the true flag are supplied; every other parameter of the helper
      // receives null.
      ViewBindings.loadImageFromUrl(this.icon, primaryText, null, null, true, null, null);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      ViewBindings.setGoneUnless(this.avatar, loading);
    }
    // 0x12 is the listener bit plus the refresh bit.
    if ((dirtyFlags & 0x12L) != 0) {
      ViewBindings.setDebouncedClickListener(this.avatar, clickListener);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, secondaryText);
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
      // Setting only 0x10 makes every mask in executeBindings match, since each one includes that
      // bit.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  private ProfileHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    this.icon.setTag(null);
    this.avatar.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    // The flags start as all ones; this call narrows them to the refresh bit and schedules the
    // first bind.
    invalidateAll();
  }

}
