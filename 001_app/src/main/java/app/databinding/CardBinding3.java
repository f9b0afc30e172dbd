/*
 * Binds a card layout's four variables to its views. Each setter stores its value in an inherited
 * field, sets one bit in dirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits, then updates only the views whose mask they hit. Bits 0x1, 0x2, 0x4 and 0x8
 * belong to the image URL, selection, label and click listener, and 0x10 is the full-refresh bit
 * set by invalidateAll. That bit is part of every view mask, so the first pass after construction
 * applies every binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class CardBinding3 extends BadgeCardBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final ConstraintLayout rootLayout;
  private final View overlay;
  /**
   * Starts as all ones, but the constructor's invalidateAll overwrites it with just 0x10 before
   * any pass runs.
   */
  private long dirtyFlags = -1;
  public CardBinding3(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a five-slot array from the inflated root. The private constructor reads
    // slot 0 as the card, 1 as the root layout, 2 as the caption, 3 as the image and 4 as the
    // overlay.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3], (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.TextView) bindings[2]);
    // Each bound view's tag is cleared once mapping is done, because the tags only served to
    // locate views during mapBindings.
    this.image.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.overlay = (android.view.View) bindings[4];
    this.overlay.setTag(null);
    this.card.setTag(null);
    this.caption.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x10L;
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
    // An unknown id falls through to false, so the caller can tell this layout has no such
    // variable. A value of the wrong type for a known id throws ClassCastException at the cast.
    if (363 == variableId) {
      setImageUrl((String) variable);
    }
    else if (424 == variableId) {
      setSelected((Boolean) variable);
    }
    else if (1009 == variableId) {
      setLabel((String) variable);
    }
    else if (632 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setImageUrl(String ImageUrl) {
    // The URL is kept in the inherited subtitle field, which executeBindings reads back as
    // imageUrl.
    this.subtitle = ImageUrl;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(363);
    super.requestRebind();
  }
  public void setSelected(Boolean Selected) {
    this.selected = Selected;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(424);
    super.requestRebind();
  }
  public void setOnClick(View.OnClickListener OnClick) {
    this.clickListener = OnClick;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(632);
    super.requestRebind();
  }
  public void setLabel(String Label) {
    this.title = Label;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1009);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are read and zeroed under the lock, so a setter that runs during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String imageUrl = this.subtitle;
    boolean androidDatabindingWrapVariableSelected = false;
    java.lang.Boolean selected = this.selected;
    java.lang.String label = this.title;
    float androidxDatabindingViewDataBindingSelected10f = 0f;

    View.OnClickListener onClick = this.clickListener;

    // 0x12 means the selection changed or everything was invalidated. safeUnbox turns a null
    // Boolean into false, so a null selection also dims the layout to 0.4. The extra bits 0x40 and
    // 0x20 record which branch was taken.
    long dirtyFlagsAndroidDatabindingWrapVariableSelected = dirtyFlags & 0x12L;

    if (dirtyFlagsAndroidDatabindingWrapVariableSelected != 0) {

        androidDatabindingWrapVariableSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        if (dirtyFlagsAndroidDatabindingWrapVariableSelected != 0) {
            if (androidDatabindingWrapVariableSelected) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // full opacity when selected, dimmed otherwise
        androidxDatabindingViewDataBindingSelected10f = ((androidDatabindingWrapVariableSelected) ? (1.0f) : (0.4f));
    }
    long dirtyFlagsOnClick = dirtyFlags & 0x18L;
    long dirtyFlagsLabel = dirtyFlags & 0x14L;

    // Example: after setLabel alone dirtyFlags is 0x4, so only the 0x14 caption check passes, and
    // the image, alpha and listener are left as they were.
    if ((dirtyFlags & 0x11L) != 0) {

        ViewBindings.loadImageFromUrl(this.image, imageUrl, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // View.setAlpha exists only from API 11, so builds below that skip the opacity change.
        if (getBuildSdkInt() >= 11) {

            this.rootLayout.setAlpha(androidxDatabindingViewDataBindingSelected10f);
        }
    }
    if (dirtyFlagsOnClick != 0) {

        ViewBindings.setDebouncedClickListener(this.overlay, onClick);
    }
    if (dirtyFlagsLabel != 0) {

        ViewBindings.setHtmlText(this.caption, label);
    }
  }
}
