/*
 * Binds eight variables onto a status row: a root layout, three image views and three text views.
 * Each setter writes an inherited field whose name differs from its own, sets one dirty bit and
 * requests a rebind. executeBindings reads only the fields whose bit or the full bit 0x100 is set,
 * derives a tint colour and several visibility flags, and applies each result under the same mask
 * it was read with. Text goes in as HTML, the label loads as an image URL, and the click listener
 * is put on four views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.core.content.ContextCompat;

public class ItemStatusBinding extends IconTitleCountBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * There are neither includes nor an id table, so mapBindings fills all seven slots from the
   * layout alone.
   */
  private static final SparseIntArray sViewsWithIds = null;
  private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
  /**
   * This private ImageView comes from slot 3, apart from the inherited iconView. It shows the
   * badge resource.
   */
  private final android.widget.ImageView mIconView;

  /**
   * Every bit is set until the constructor's invalidateAll leaves only 0x100.
   */
  private long mDirtyFlags = -1L;

  public ItemStatusBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Slots 1, 2, 4, 6 and 5 go to the parent in that order, while slot 0 (root) and slot 3 (badge
    // image) stay in this class.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      );
    this.iconView.setTag(null);
    this.avatarView.setTag(null);
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.mIconView = (android.widget.ImageView) bindings[3];
    this.mIconView.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.countView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x100L;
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
    // Each known id calls one setter, and an unknown id returns false.
    if (432 == variableId) {
      setSelected((java.lang.Boolean) variable);
    }
    else if (552 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (960 == variableId) {
      setHint((java.lang.String) variable);
    }
    else if (705 == variableId) {
      setIconRes((java.lang.Integer) variable);
    }
    else if (52 == variableId) {
      setLabel((java.lang.String) variable);
    }
    else if (1009 == variableId) {
      setSummary((java.lang.String) variable);
    }
    else if (724 == variableId) {
      setBadgeRes((java.lang.Integer) variable);
    }
    else if (676 == variableId) {
      setDetail((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * The setters write these fields: setSelected to enabled, setDetail to subtitle, setIconRes to
   * count, setBadgeRes to maxCount, setHint to badge and setSummary to hint. executeBindings reads
   * the same fields, so a rename must change both sides.
   */
  public void setLabel(java.lang.String Label) {
    this.label = Label;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }
  public void setSelected(java.lang.Boolean Selected) {
    this.enabled = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(432);
    super.requestRebind();
  }
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(552);
    super.requestRebind();
  }
  public void setDetail(java.lang.String Detail) {
    this.subtitle = Detail;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(676);
    super.requestRebind();
  }
  public void setIconRes(java.lang.Integer IconRes) {
    this.count = IconRes;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(705);
    super.requestRebind();
  }
  public void setBadgeRes(java.lang.Integer BadgeRes) {
    this.maxCount = BadgeRes;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(724);
    super.requestRebind();
  }
  public void setHint(java.lang.String Hint) {
    this.badge = Hint;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(960);
    super.requestRebind();
  }
  public void setSummary(java.lang.String Summary) {
    this.hint = Summary;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(1009);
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
    boolean avatarViewVisible = false;
    int tintColor = 0;
    java.lang.Boolean selected = null;
    android.view.View.OnClickListener clickListener = null;
    java.lang.String hint = null;
    int iconRes = 0;
    java.lang.String label = null;
    java.lang.String summary = null;
    java.lang.Integer badgeRes = null;
    java.lang.String subtitle = null;
    boolean badgeResNull = false;
    boolean subtitleNull = false;
    boolean subtitleNullSubtitleIsEmpty = false;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x1-0x80: one bit per variable, 0x100: full rebind, 0x200/0x400: subtitle not null / null
    if ((dirtyFlags & 0x101L) != 0) {
      selected = this.enabled;
    }
    if ((dirtyFlags & 0x102L) != 0) {
      clickListener = this.clickListener;
    }
    if ((dirtyFlags & 0x104L) != 0) {
      hint = this.badge;
    }
    if ((dirtyFlags & 0x108L) != 0) {
      // A null count unboxes to 0, and that value is passed to ContextCompat.getColor below as a
      // colour resource id.
      iconRes = androidx.databinding.ViewDataBinding.safeUnbox(this.count);
    }
    if ((dirtyFlags & 0x110L) != 0) {
      label = this.label;
    }
    if ((dirtyFlags & 0x120L) != 0) {
      summary = this.hint;
    }
    if ((dirtyFlags & 0x140L) != 0) {
      badgeRes = this.maxCount;
    }
    if ((dirtyFlags & 0x180L) != 0) {
      subtitle = this.subtitle;
    }
    if ((dirtyFlags & 0x101L) != 0) {
      // The avatar is shown unless selected is true, so null or false both show it.
      avatarViewVisible = !androidx.databinding.ViewDataBinding.safeUnbox(selected);
    }
    if ((dirtyFlags & 0x108L) != 0) {
      tintColor = ContextCompat.getColor(getRoot().getContext(), iconRes);
    }
    if ((dirtyFlags & 0x140L) != 0) {
      badgeResNull = (badgeRes) == (null);
    }
    // A non-null subtitle adds 0x200, which lets isEmpty be called below. A null subtitle adds
    // 0x400 and skips that call, so no null is dereferenced.
    if ((dirtyFlags & 0x180L) != 0) {
      subtitleNull = (subtitle) == (null);
      if ((dirtyFlags & 0x180L) != 0) {
        if (subtitleNull) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
      }
    }
    if ((dirtyFlags & 0x200L) != 0) {
        if (subtitle != null) {
            subtitleNullSubtitleIsEmpty = subtitle.isEmpty();
        }
    }
    if ((dirtyFlags & 0x180L) != 0) {
        // For subtitle "" the result is true (not null, empty). For "abc" it is false. For null it
        // is true through subtitleNull.
        subtitleNullSubtitleIsEmpty = subtitleNull || subtitleNullSubtitleIsEmpty;
    }
    // The same listener is installed, debounced, on the icon, the root, the subtitle view and the
    // count view, so a tap on any of them runs it.
    if ((dirtyFlags & 0x102L) != 0) {
      app.ui.binding.ViewBindings.setDebouncedClickListener(this.iconView, clickListener);
      app.ui.binding.ViewBindings.setDebouncedClickListener(this.mRootLayout, clickListener);
      app.ui.binding.ViewBindings.setDebouncedClickListener(this.subtitleView, clickListener);
      app.ui.binding.ViewBindings.setDebouncedClickListener(this.countView, clickListener);
    }
    if ((dirtyFlags & 0x108L) != 0) {
      // The tint is applied only on SDK 21 or later, where View.setBackgroundTintList exists.
      if (getBuildSdkInt() >= 21) {
          this.iconView.setBackgroundTintList(adapters.ColorStateListUtils.fromColor(tintColor));
      }
    }
    if ((dirtyFlags & 0x110L) != 0) {
      // The label string is used as an image URL for iconView. The other arguments are fixed null
      // values and one true.
      app.ui.binding.ViewBindings.loadImageFromUrl(this.iconView, label, null, null, true, null, null);
    }
    if ((dirtyFlags & 0x101L) != 0) {
      app.ui.binding.ViewBindings.setGoneUnless(this.avatarView, avatarViewVisible);
    }
    if ((dirtyFlags & 0x140L) != 0) {
      // The badge image is set to badgeRes, but the view stays visible only when badgeRes is null.
      app.ui.binding.ViewBindings.setImageResourceId(this.mIconView, badgeRes);
      app.ui.binding.ViewBindings.setGoneUnless(this.mIconView, badgeResNull);
    }
    if ((dirtyFlags & 0x180L) != 0) {
      // titleView is visible only when subtitle is null or empty, and its text is set to subtitle
      // as HTML either way.
      app.ui.binding.ViewBindings.setGoneUnless(this.titleView, subtitleNullSubtitleIsEmpty);
      app.ui.binding.ViewBindings.setHtmlText(this.titleView, subtitle);
    }
    // hint (the badge field) is shown as HTML in subtitleView, and summary (the hint field) is
    // shown as HTML in countView.
    if ((dirtyFlags & 0x104L) != 0) {
      app.ui.binding.ViewBindings.setHtmlText(this.subtitleView, hint);
    }
    if ((dirtyFlags & 0x120L) != 0) {
      app.ui.binding.ViewBindings.setHtmlText(this.countView, summary);
    }
  }
}
