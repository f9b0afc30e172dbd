/*
 * Binds an app bar. Its parts are a title and its colour, a navigation button with a debounced
 * listener and colour filter, a second icon view with its own drawable, visibility and plain click
 * listener, and a tint for the toolbar's navigation icon. Eight setters each store a value, set
 * one of bits 0x1 to 0x80 and request a rebind; invalidateAll sets 0x100, which every mask in
 * executeBindings includes. During the pass each nullable value is tested once and the result is
 * recorded in a derived bit from 0x200 up before a default is picked.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import adapters.ColorStateListUtils;
import adapters.DrawableBindingAdapter;
import adapters.DrawableBindingAdapters;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class ToolbarBinding extends FragNavupAppbarBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Every bit is set at start; the constructor's invalidateAll replaces this with 0x100 so the
   * first pass updates every view.
   */
  private long mDirtyFlags = -1L;

  public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
    this(
      bindingComponent,
      root,
      mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
    );
  }

  private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the AppBarLayout, slot 1 the toolbar, slot 2 the navigation button, slot 3 the
    // title and slot 4 the icon view.
    super(
      bindingComponent,
      root,
      0,
      (android.widget.ImageView) bindings[4],
      (com.google.android.material.appbar.AppBarLayout) bindings[0],
      (android.widget.TextView) bindings[3],
      (android.widget.ImageButton) bindings[2],
      (androidx.appcompat.widget.Toolbar) bindings[1]
    );
    this.ivNavIcon.setTag(null);
    this.appBarLayout.setTag(null);
    this.tvTitle.setTag(null);
    this.btnNav.setTag(null);
    this.toolbar.setTag(null);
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
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any id not listed returns false and leaves every field untouched.
    if (75 == variableId) {
      setTitleColor((java.lang.Integer) variable);
    } else if (531 == variableId) {
      setMenuClickListener((android.view.View.OnClickListener) variable);
    } else if (840 == variableId) {
      setIsVisible((java.lang.Boolean) variable);
    } else if (507 == variableId) {
      setMenuColor((java.lang.Integer) variable);
    } else if (12 == variableId) {
      setElevation((java.lang.Integer) variable);
    } else if (1009 == variableId) {
      setTitle((java.lang.String) variable);
    } else if (1010 == variableId) {
      setNavColor((java.lang.Integer) variable);
    } else if (11 == variableId) {
      setNavClickListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleColor(
    @Nullable
    java.lang.Integer TitleColor
  ) {
    // Whatever the setter's name says, this value is stored in navIcon and becomes the toolbar's
    // navigation icon tint, with R.color.new_background used when it is null.
    this.navIcon = TitleColor;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  public void setMenuClickListener(
    @Nullable
    android.view.View.OnClickListener MenuClickListener
  ) {
    // Stored in navClickListener, which is attached to btnNav through the debounced listener
    // helper.
    this.navClickListener = MenuClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(531);
    super.requestRebind();
  }

  @Override
  public void setIsVisible(
    @Nullable
    java.lang.Boolean IsVisible
  ) {
    this.isVisibleFlag = IsVisible;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(840);
    super.requestRebind();
  }

  @Override
  public void setMenuColor(
    @Nullable
    java.lang.Integer MenuColor
  ) {
    // Stored in titleColor, which becomes the colour filter on btnNav, falling back to
    // R.color.white when null.
    this.titleColor = MenuColor;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(507);
    super.requestRebind();
  }

  @Override
  public void setElevation(
    @Nullable
    java.lang.Integer Elevation
  ) {
    // Used as a drawable resource id, not a size: a non-null value is loaded with
    // ContextCompat.getDrawable and given to ivNavIcon, and null sends a null drawable.
    this.elevation = Elevation;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setTitle(
    @Nullable
    java.lang.String Title
  ) {
    this.titleText = Title;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(1009);
    super.requestRebind();
  }

  @Override
  public void setNavColor(
    @Nullable
    java.lang.Integer TitleTextColor
  ) {
    // Stored in menuColor, which sets the title text colour, falling back to white from resources
    // when null.
    this.menuColor = TitleTextColor;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(1010);
    super.requestRebind();
  }

  @Override
  public void setNavClickListener(
    @Nullable
    android.view.View.OnClickListener NavClickListener
  ) {
    // Stored in menuClickListener, which is set on ivNavIcon as a plain, non-debounced click
    // listener.
    this.menuClickListener = NavClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setter called during this pass sets its bit
    // again and schedules another rebind.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer navIcon = this.navIcon;
    android.view.View.OnClickListener navClickListener = this.navClickListener;
    java.lang.Boolean isVisibleFlag = this.isVisibleFlag;
    java.lang.Integer titleColor = this.titleColor;
    java.lang.Integer elevation = this.elevation;
    java.lang.String titleText = this.titleText;
    java.lang.Integer menuColor = this.menuColor;
    android.view.View.OnClickListener menuClickListener = this.menuClickListener;

    boolean navIconNotNull = false;
    boolean hideNavIcon = false;
    boolean titleColorNotNull = false;
    boolean elevationNotNull = false;
    boolean menuColorNotNull = false;
    int tvTitleTextColor = 0;
    int btnNavColor = 0;
    Drawable elevationDrawable = null;
    Drawable ivNavIconDrawable = null;
    java.lang.Integer toolbarBackgroundColor = null;

    // For example, after setTitleColor(null) mask 0x101 matches, navIconNotNull is false, bit
    // 0x8000 is recorded, and the tint further down falls back to the resource colour.
    if ((dirtyFlags & 0x101L) != 0) {
      // read navIcon != null
      navIconNotNull = (navIcon) != (null);
      if ((dirtyFlags & 0x101L) != 0) {
        if (navIconNotNull) {
          dirtyFlags |= 0x10000L;
        } else {
          dirtyFlags |= 0x8000L;
        }
      }
    }
    // safeUnbox turns null into false, so a null visibility flag gives hideNavIcon true, the same
    // as an explicit false.
    if ((dirtyFlags & 0x104L) != 0) {
      // read !safeUnbox(isVisibleFlag)
      hideNavIcon = !ViewDataBinding.safeUnbox(isVisibleFlag);
    }
    if ((dirtyFlags & 0x108L) != 0) {
      // read titleColor != null
      titleColorNotNull = (titleColor) != (null);
      if ((dirtyFlags & 0x108L) != 0) {
        if (titleColorNotNull) {
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        }
      }
    }
    if ((dirtyFlags & 0x110L) != 0) {
      // read elevation != null
      elevationNotNull = (elevation) != (null);
      if ((dirtyFlags & 0x110L) != 0) {
        if (elevationNotNull) {
          dirtyFlags |= 0x4000L;
        } else {
          dirtyFlags |= 0x2000L;
        }
      }
    }
    if ((dirtyFlags & 0x140L) != 0) {
      // read menuColor != null
      menuColorNotNull = (menuColor) != (null);
      if ((dirtyFlags & 0x140L) != 0) {
        if (menuColorNotNull) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }
    }
    // The ternary already yields an int, so the boxing round trip never meets null, and
    // menuColor.intValue() is reached only after the null test passed.
    if ((dirtyFlags & 0x140L) != 0) {
      // read menuColor != null ? menuColor : R.color.white
      tvTitleTextColor = ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(
        (menuColorNotNull) ? (menuColor.intValue()) : (getColorFromResource(this.tvTitle, R.color.white))));
    }
    if ((dirtyFlags & 0x108L) != 0) {
      // read titleColor != null ? titleColor : R.color.white
      btnNavColor = ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(
        (titleColorNotNull) ? (titleColor.intValue()) : (getColorFromResource(this.btnNav, R.color.white))));
    }
    // Bit 0x4000 is set above only when elevation is dirty and non-null, so safeUnbox never
    // receives null here and no lookup runs for a null id.
    if ((dirtyFlags & 0x4000L) != 0) {
      // elevation holds a drawable resource id here
      elevationDrawable = androidx.core.content.ContextCompat.getDrawable(
        getRoot().getContext(), ViewDataBinding.safeUnbox(elevation));
    }
    if ((dirtyFlags & 0x101L) != 0) {
      // read navIcon != null ? navIcon : R.color.new_background
      toolbarBackgroundColor = java.lang.Integer.valueOf(
        (navIconNotNull) ? (navIcon.intValue()) : (getColorFromResource(this.toolbar, R.color.new_background)));
    }
    if ((dirtyFlags & 0x110L) != 0) {
      // elevationDrawable is a fresh local in each pass, so a null elevation gives a null drawable
      // even if an earlier pass loaded one.
      ivNavIconDrawable = (elevationNotNull) ? (elevationDrawable) : (null);
    }
    if ((dirtyFlags & 0x104L) != 0) {
      ViewBindings.setGoneUnless(this.ivNavIcon, hideNavIcon);
    }
    // Mask 0x180 pairs the setNavClickListener bit with the full-rebind bit.
    if ((dirtyFlags & 0x180L) != 0) {
      this.ivNavIcon.setOnClickListener(menuClickListener);
    }
    if ((dirtyFlags & 0x110L) != 0) {
      DrawableBindingAdapter.setImageDrawable(this.ivNavIcon, ivNavIconDrawable);
    }
    // The title text is written only for bit 0x20 or 0x100, apart from its colour, which uses its
    // own mask 0x140.
    if ((dirtyFlags & 0x120L) != 0) {
      TextBindingAdapter.setText(this.tvTitle, titleText);
    }
    if ((dirtyFlags & 0x140L) != 0) {
      this.tvTitle.setTextColor(tvTitleTextColor);
    }
    if ((dirtyFlags & 0x102L) != 0) {
      ViewBindings.setDebouncedClickListener(this.btnNav, navClickListener);
    }
    if ((dirtyFlags & 0x108L) != 0) {
      ViewBindings.setImageColorFilter(this.btnNav, btnNavColor);
    }
    // Only a change to the value from setTitleColor, or a full rebind, applies the navigation icon
    // tint again.
    if ((dirtyFlags & 0x101L) != 0) {
      DrawableBindingAdapters.setNavIconTint(this.toolbar, ColorStateListUtils.toColorStateList(
        toolbarBackgroundColor));
    }
  }

  /**
   * Returns false because no fields are observed; the local field count given to the base class is
   * zero.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): navIcon
      flag 1 (0x2L): navClickListener
      flag 2 (0x4L): isVisibleFlag
      flag 3 (0x8L): titleColor
      flag 4 (0x10L): elevation
      flag 5 (0x20L): titleText
      flag 6 (0x40L): menuColor
      flag 7 (0x80L): menuClickListener
      flag 8 (0x100L): null
      flag 9 (0x200L): menuColor == null
      flag 10 (0x400L): menuColor != null
      flag 11 (0x800L): titleColor == null
      flag 12 (0x1000L): titleColor != null
      flag 13 (0x2000L): elevation == null
      flag 14 (0x4000L): elevation != null
      flag 15 (0x8000L): navIcon == null
      flag 16 (0x10000L): navIcon != null
    flag mapping end*/
}
