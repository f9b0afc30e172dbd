/*
 * Binds an overlay layout of two shapeable images and two text views to ten nullable variables.
 * These are colors, a drawable resource integer, a badge count, two strings, an icon, a click
 * handler and loading and selectable flags. Every setter follows the same pattern: store the
 * value, set one dirty bit under the lock, notify and request a rebind. executeBindings snapshots
 * the bits and runs each view write only when the bit of its source variable or the full-rebind
 * bit is set. Tint lists are applied only on SDK 21 and above.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import adapters.ColorStateListUtils;
import adapters.DrawableBindingAdapters;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class HudOverlayBinding extends ProfileHeaderBinding3 {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  // One bit per variable, bit 10 rebinds everything
  private long mDirtyFlags = -1L;

  static {
    // There are no included layouts. The three frames and two guidelines have ids but no tags, so
    // they are mapped to slots 5 to 9.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pribenia.app.R.id.guideline_hud_left, 5);
    sViewsWithIds.put(com.pribenia.app.R.id.guideline_hud_right, 6);
    sViewsWithIds.put(com.pribenia.app.R.id.fl_left, 7);
    sViewsWithIds.put(com.pribenia.app.R.id.fl_center, 8);
    sViewsWithIds.put(com.pribenia.app.R.id.fl_right, 9);
  }

  public HudOverlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: 0 is the root, 1 to 4 are the tagged image and text views, and 5 to 9 are the
    // id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each numeric id dispatches to one setter. An unknown id returns false, and a value of the
    // wrong type throws ClassCastException.
    if (484 == variableId) {
      setBadgeCount((java.lang.Integer) variable);
    }
    else if (881 == variableId) {
      setSelectable((Boolean) variable);
    }
    else if (683 == variableId) {
      setIcon((android.graphics.drawable.Drawable) variable);
    }
    else if (485 == variableId) {
      setClickHandler((android.view.View.OnClickListener) variable);
    }
    else if (59 == variableId) {
      setIconRes((java.lang.Integer) variable);
    }
    else if (874 == variableId) {
      setLoading((Boolean) variable);
    }
    else if (486 == variableId) {
      setTintColor((java.lang.Integer) variable);
    }
    else if (70 == variableId) {
      setLabel((java.lang.String) variable);
    }
    else if (684 == variableId) {
      setTextColor((java.lang.Integer) variable);
    }
    else if (682 == variableId) {
      setSubLabel((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIconRes(@Nullable Integer iconRes) {
    // Bit 0x10 is read through mask 0x410 and drives the background tints of avatarImage and
    // titleView.
    this.mIconRes = iconRes;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public void setLabel(@Nullable String label) {
    // Bit 0x80 is read through mask 0x480 and drives the text of titleView.
    this.mLabel = label;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(70);
    super.requestRebind();
  }

  @Override
  public void setBadgeCount(@Nullable Integer badgeCount) {
    this.mBadgeCount = badgeCount;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(484);
    super.requestRebind();
  }

  @Override
  public void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
    this.mClickHandler = clickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(485);
    super.requestRebind();
  }

  @Override
  public void setTintColor(@Nullable Integer tintColor) {
    this.mTintColor = tintColor;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(486);
    super.requestRebind();
  }

  @Override
  public void setSubLabel(@Nullable String subLabel) {
    this.mSubLabel = subLabel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(682);
    super.requestRebind();
  }

  @Override
  public void setIcon(@Nullable android.graphics.drawable.Drawable icon) {
    this.mIcon = icon;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(683);
    super.requestRebind();
  }

  @Override
  public void setTextColor(@Nullable Integer textColor) {
    // Bit 0x100 is read through mask 0x500. For example, setTextColor(null) sets 0x100, which
    // matches 0x500, and the subtitle text color becomes 0.
    this.mTextColor = textColor;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(684);
    super.requestRebind();
  }

  @Override
  public void setLoading(@Nullable Boolean loading) {
    this.mLoading = loading;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(874);
    super.requestRebind();
  }

  @Override
  public void setSelectable(@Nullable Boolean selectable) {
    this.mSelectable = selectable;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(881);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer badgeCount = mBadgeCount;
    java.lang.Boolean selectable = mSelectable;
    android.graphics.drawable.Drawable icon = mIcon;
    android.view.View.OnClickListener clickHandler = mClickHandler;
    java.lang.Integer iconRes = mIconRes;
    java.lang.Boolean loading = mLoading;
    java.lang.Integer tintColor = mTintColor;
    java.lang.String label = mLabel;
    java.lang.Integer textColor = mTextColor;
    java.lang.String subLabel = mSubLabel;
    boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
    int androidxDatabindingViewDataBindingSafeUnboxTextColor = 0;

    // Unboxing runs only when its bit or the full-rebind bit 0x400 is set. A null Boolean becomes
    // false and a null Integer becomes 0.
    if ((dirtyFlags & 0x420L) != 0) {
      androidxDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(loading);
    }
    if ((dirtyFlags & 0x500L) != 0) {
      androidxDatabindingViewDataBindingSafeUnboxTextColor = ViewDataBinding.safeUnbox(textColor);
    }
    // Background tint lists need API 21, so on older builds these writes are skipped even when
    // dirty. The same integer becomes the background tint of both avatarImage and titleView.
    if ((dirtyFlags & 0x410L) != 0 && getBuildSdkInt() >= 21) {
      this.avatarImage.setBackgroundTintList(ColorStateListUtils.toColorStateList(iconRes));
      this.titleView.setBackgroundTintList(ColorStateListUtils.toColorStateList(iconRes));
    }
    // The badge count is converted the same way and becomes the background tint of bannerImage and
    // subtitleView.
    if ((dirtyFlags & 0x401L) != 0 && getBuildSdkInt() >= 21) {
      this.bannerImage.setBackgroundTintList(ColorStateListUtils.toColorStateList(badgeCount));
      this.subtitleView.setBackgroundTintList(ColorStateListUtils.toColorStateList(badgeCount));
    }
    // The tint color sets only the image tint of bannerImage, under the same API 21 check.
    if ((dirtyFlags & 0x440L) != 0 && getBuildSdkInt() >= 21) {
      this.bannerImage.setImageTintList(ColorStateListUtils.toColorStateList(tintColor));
    }
    if ((dirtyFlags & 0x402L) != 0) {
      ViewBindings.setVisibleIf(this.bannerImage, selectable);
    }
    if ((dirtyFlags & 0x408L) != 0) {
      // A plain, non-debounced listener is set; passing null removes the banner's listener.
      this.bannerImage.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x420L) != 0) {
      // The root's visibility follows the loading flag, with null treated as false.
      ViewBindings.setVisibleIf(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxLoading);
    }
    if ((dirtyFlags & 0x480L) != 0) {
      TextBindingAdapter.setText(this.titleView, label);
    }
    if ((dirtyFlags & 0x404L) != 0) {
      // The drawable and the sub-label are written to subtitleView under separate masks (0x404 and
      // 0x600), so changing one leaves the other as it was.
      DrawableBindingAdapters.setDrawable(this.subtitleView, icon);
    }
    if ((dirtyFlags & 0x600L) != 0) {
      TextBindingAdapter.setText(this.subtitleView, subLabel);
    }
    if ((dirtyFlags & 0x500L) != 0) {
      this.subtitleView.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTextColor);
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
      // Bit 0x400 alone matches every mask in executeBindings.
      mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  private HudOverlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Every mapped view except the root is passed to the parent class.
    super(bindingComponent, root, 0, (FrameLayout) bindings[8], (FrameLayout) bindings[7], (FrameLayout) bindings[9], (Guideline) bindings[5], (Guideline) bindings[6], (ShapeableImageView) bindings[2], (ShapeableImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
    // The tags used during mapping are cleared once the views have been captured.
    this.avatarImage.setTag(null);
    this.bannerImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change is ever handled.
    return false;
  }
}
