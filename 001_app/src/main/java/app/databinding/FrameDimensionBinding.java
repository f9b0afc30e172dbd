/*
 * Colours and sizes an indicator view inside a frame from two resource ids: a colour resource
 * becomes the indicator's background and a dimension resource becomes its layout height. Each
 * setter sets its dirty bit (colour 0x1, height 0x2) and requests a rebind. executeBindings
 * resolves, through the root view's context, only the resources whose bit or the full-pass bit 0x4
 * is set.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

import adapters.ColorStateListUtils;
import adapters.DrawableBindingAdapters;

public class FrameDimensionBinding extends BaseIntBinding  {
    private Integer backgroundColorRes;
    private Integer heightRes;
  /**
   * All bits are set until the first pass, so hasPendingBindings is true right after construction.
   */
  private long mDirtyFlags = -1L ;
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final FrameLayout frameLayout;

  private final View indicatorView;

  public FrameDimensionBinding(DataBindingComponent bindingComponent, 
      View root) {
    // Two slots: 0 is the frame root and 1 the indicator view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FrameDimensionBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 0);
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    this.indicatorView = (View) bindings[1];
    this.indicatorView.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (75 == variableId) {
      setBackgroundColorRes((Integer) variable);
    }
    else if (316 == variableId) {
      setHeightRes((Integer) variable);
    }
    else {
      return false;
    }
    return true;
  }

  public void setBackgroundColorRes(Integer BackgroundColorRes) {
    this.backgroundColorRes = BackgroundColorRes;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  public void setHeightRes(Integer HeightRes) {
    this.heightRes = HeightRes;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(316);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Integer backgroundColorRes = this.backgroundColorRes;
    Integer heightRes = this.heightRes;

    // Stays 0f when the context has no Resources, in which case the height is set to zero.
    float heightResInteger0FF = 0f;
    int color = 0;
    // Example: after only setHeightRes the flags are 0x2; 0x2 & 0x5 is 0, so the colour is neither
    // resolved nor applied, while 0x2 & 0x6 is non-zero, so the height is.
    if ((dirtyFlags & 0x5L) != 0) {
        // A null colour id unboxes to 0 before it is handed to getColor.
        int unboxBackgroundColorRes = ViewDataBinding.safeUnbox(backgroundColorRes);
        color = ContextCompat.getColor(this.getRoot().getContext(), unboxBackgroundColorRes);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        Resources resources = this.getRoot().getContext().getResources();
        int unboxHeightRes = ViewDataBinding.safeUnbox(heightRes);
        if (resources != null) {
            // getDimension returns the size in pixels for the current display metrics, as a float.
            heightResInteger0FF = resources.getDimension(unboxHeightRes);
        }
    }

    if ((dirtyFlags & 0x6L) != 0) {
        ViewBindings.setLayoutHeight(this.indicatorView, heightResInteger0FF);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        DrawableBindingAdapters.setBackground(this.indicatorView, ColorStateListUtils.colorToDrawable(color));
    }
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
  public void invalidateAll() {
      synchronized(this) {
          // 4 is 0x4, the bit in both masks, so a full pass resolves both resources.
          mDirtyFlags = 4;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
}
