/*
 * Binds a card layout to four values: a URL loaded into the icon, an enabled flag that sets the
 * inner layout's alpha, a click listener on a separate click-target view, and text shown as HTML
 * in the label. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later copies and clears the bits under the object lock. It then updates only the
 * views whose bit is set, or all of them when the full-rebind bit 0x10 is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class ArrowCardBinding extends ItemRewardCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Holds views that have an id but no binding expression; iv_arrow goes to slot 5 of the six-slot
   * array built by mapBindings, and that slot is handed to the base class.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_arrow, 5);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout root;

  private final android.view.View clickTarget;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10, the bit
   * included in every mask of executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ArrowCardBinding(DataBindingComponent bindingComponent, View root) {
    this(
      bindingComponent,
      root,
      mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
    );
  }

  private ArrowCardBinding(
    DataBindingComponent bindingComponent,
    View root,
    Object[] bindings
  ) {
    // Slots 0, 2, 3 and 5 go to base-class fields; slots 1 and 4, the inner constraint layout and
    // the click target, are kept only in this class.
    super(
      bindingComponent,
      root,
      0,
      (android.widget.ImageView) bindings[3],
      (android.widget.ImageView) bindings[5],
      (com.google.android.material.card.MaterialCardView) bindings[0],
      (android.widget.TextView) bindings[2]
    );
    // Each bound view's tag is cleared once the view sits in the bindings array, and setRootTag
    // ties this binding to the root view.
    this.ivIcon.setTag(null);
    this.root =
      (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.root.setTag(null);
    this.clickTarget = (android.view.View) bindings[4];
    this.clickTarget.setTag(null);
    this.cardRoot.setTag(null);
    this.tvLabel.setTag(null);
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
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any id not listed returns false without touching a field, so the caller learns the variable
    // was not handled here.
    if (363 == variableId) {
      setTitle((java.lang.String) variable);
    } else if (424 == variableId) {
      setEnabled((java.lang.Boolean) variable);
    } else if (633 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    } else if (1009 == variableId) {
      setSubtitle((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(
    @Nullable
    java.lang.String Title
  ) {
    // The title is stored in subtitleText, which executeBindings passes to the icon loader as its
    // URL, not to the label.
    this.subtitleText = Title;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(363);
    super.requestRebind();
  }

  public void setEnabled(
    @Nullable
    java.lang.Boolean Enabled
  ) {
    this.isEnabledFlag = Enabled;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(424);
    super.requestRebind();
  }

  public void setClickListener(
    @Nullable
    android.view.View.OnClickListener ClickListener
  ) {
    this.clickListener = ClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(633);
    super.requestRebind();
  }

  public void setSubtitle(
    @Nullable
    java.lang.String Subtitle
  ) {
    // The subtitle is stored in titleText, which is the string rendered as HTML in the label.
    this.titleText = Subtitle;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1009);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a setter called during this pass sets its bit again
    // and schedules another rebind instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String subtitleText = this.subtitleText;
    java.lang.Boolean isEnabledFlag = this.isEnabledFlag;
    android.view.View.OnClickListener clickListener = this.clickListener;
    java.lang.String titleText = this.titleText;

    float rootAlpha = 0f;
    boolean enabled = false;

    // Mask 0x12 is the enabled bit plus the full-rebind bit; for example, after setEnabled(null)
    // safeUnbox gives false and the alpha becomes 0.4, while true gives 1.0.
    if ((dirtyFlags & 0x12L) != 0) {
      // read safeUnbox(isEnabledFlag)
      enabled = ViewDataBinding.safeUnbox(isEnabledFlag);
      if ((dirtyFlags & 0x12L) != 0) {
        if (enabled) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }

      // read safeUnbox(isEnabledFlag) ? 1.0F : 0.4F
      rootAlpha = (enabled) ? (1.0F) : (0.4f);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      ViewBindings.loadImageFromUrl(this.ivIcon, subtitleText, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // The alpha is written only when the build SDK level is at least 11.
      if (getBuildSdkInt() >= 11) {
        this.root.setAlpha(rootAlpha);
      }
    }
    if ((dirtyFlags & 0x14L) != 0) {
      ViewBindings.setDebouncedClickListener(this.clickTarget, clickListener);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      ViewBindings.setHtmlText(this.tvLabel, titleText);
    }
  }

  /**
   * No observable fields are tracked, as the local field count passed to the base class is zero,
   * so this always returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
// flag mapping
//   flag 0 (0x1L): subtitleText
//   flag 1 (0x2L): isEnabledFlag
//   flag 2 (0x4L): clickListener
//   flag 3 (0x8L): titleText
//   flag 4 (0x10L): null
//   flag 5 (0x20L): !safeUnbox(isEnabledFlag)
//   flag 6 (0x40L): safeUnbox(isEnabledFlag)
// flag mapping end
