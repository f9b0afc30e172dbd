/*
 * Binds a count, three strings, an enabled flag, a progress fraction and one click listener onto a
 * progress dialog whose layout has several root views. Each setter stores a value, sets one of
 * bits 0x1 to 0x40 and requests a rebind. executeBindings takes those bits plus the full-refresh
 * bit 0x80 and works out the button and group visibility from the null state of count, subtitle
 * and footer together with the flag. Both buttons share the listener, the HTML title and the
 * horizontal bias, and the bias also goes to the progress bar and the title view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class ProgressBinding extends DepositDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Null, so no view is looked up by id and all six slots come from the views mapBindings matches.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // dirty flag
  private  long mDirtyFlags = -1L;

  /**
   * Takes every root of the layout; mapBindings spreads the views over 6 slots, and the first root
   * becomes this binding's root.
   */
  public ProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }
  /**
   * After the casts the tags are cleared and setRootTag marks all the roots, so each root leads
   * back to this binding.
   */
  private ProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
      , (android.widget.Button) bindings[0]
      , (android.widget.Button) bindings[1]
      , (androidx.constraintlayout.widget.Group) bindings[4]
      , (com.pribenia.app.ui.custom.CustomProgressBar) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      );
    this.positiveButton.setTag(null);
    this.negativeButton.setTag(null);
    this.buttonGroup.setTag(null);
    this.progressBar.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (753 == variableId) {
        setCount((java.lang.Integer) variable);
      }
      else if (752 == variableId) {
        setSubtitle((java.lang.String) variable);
      }
      else if (962 == variableId) {
        setFooter((java.lang.String) variable);
      }
      else if (192 == variableId) {
        setEnabledFlag((java.lang.Boolean) variable);
      }
      else if (344 == variableId) {
        setProgress((java.lang.Float) variable);
      }
      else if (185 == variableId) {
        setClickHandler((android.view.View.OnClickListener) variable);
      }
      else if (193 == variableId) {
        setTitle((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

    /**
     * Bit 0x1 sets the progress bar value and, together with footer, the group and button
     * visibility.
     */
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(753);
        super.requestRebind();
    }
    /**
     * Bit 0x2 sets subtitleView's text and can change which button flag is true.
     */
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(752);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds titleView, the group visibility and the button visibility.
     */
    @Override
    public void setFooter(@Nullable java.lang.String Footer) {
        this.footer = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(962);
        super.requestRebind();
    }
    /**
     * Bit 0x8 only changes which of the two button flags can be true.
     */
    @Override
    public void setEnabledFlag(@Nullable java.lang.Boolean EnabledFlag) {
        this.enabledFlag = EnabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    /**
     * Bit 0x10 moves the horizontal bias of four views.
     */
    @Override
    public void setProgress(@Nullable java.lang.Float Progress) {
        this.progress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(344);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reattaches the listener to both buttons.
     */
    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    /**
     * Bit 0x40 resets the HTML text of both buttons.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Integer count = this.count;
    java.lang.String subtitle = this.subtitle;
    java.lang.String footer = this.footer;
    java.lang.Boolean enabledFlag = this.enabledFlag;
    java.lang.Float progress = this.progress;
    android.view.View.OnClickListener clickHandler = this.clickHandler;
    java.lang.String title = this.title;

    boolean buttonGroupVisible = false;
    boolean countJavaLangObjectNull = false;
    int countUnboxed = 0;
    boolean footerJavaLangObjectNull = false;
    boolean enabledFlagUnboxed = false;
    boolean enabledFlagNegated = false;
    float progressUnboxed = 0f;
    boolean disabledAndCountNull = false;
    boolean enabledAndCountNull = false;
    boolean subtitleJavaLangObjectNull = false;
    boolean enabledAndNoContent = false;
    boolean disabledAndNoContent = false;
    boolean positiveButtonVisible = false;
    boolean negativeButtonVisible = false;

    // bits above 0x80 only mark, within this pass, which derived values still have to be read
    if ((dirtyFlags & 0x85L) != 0) {
        // read count == null
        countJavaLangObjectNull = (count) == (null);
        if(countJavaLangObjectNull) {
                dirtyFlags |= 0x8000L;
        }
        else {
                dirtyFlags |= 0x4000L;
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // read count
            countUnboxed = ViewDataBinding.safeUnbox(count);
        }
    }
    if ((dirtyFlags & 0x84L) != 0) {
        // read footer == null
        footerJavaLangObjectNull = (footer) == (null);
        // The footer outcome is only marked when count is present, because buttonGroupVisible
        // ignores footer once count is null.
        if ((dirtyFlags & 0x4000L) != 0) {
            if(footerJavaLangObjectNull) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
    }
    if ((dirtyFlags & 0x8fL) != 0) {
        // read enabledFlag
        enabledFlagUnboxed = ViewDataBinding.safeUnbox(enabledFlag);
        // 0x200000 and 0x100000 mark the flag true or false, and 0x2000 and 0x1000 mark its
        // negation; a null flag unboxes to false.
        if(enabledFlagUnboxed) {
                dirtyFlags |= 0x200000L;
        }
        else {
                dirtyFlags |= 0x100000L;
        }
        // read !enabledFlag
        enabledFlagNegated = !enabledFlagUnboxed;
        if(enabledFlagNegated) {
                dirtyFlags |= 0x2000L;
        }
        else {
                dirtyFlags |= 0x1000L;
        }
    }
    if ((dirtyFlags & 0x90L) != 0) {
        // read progress
        progressUnboxed = ViewDataBinding.safeUnbox(progress);
    }
    // One of these two markers is always set after the previous block, so count == null is known
    // here even when only subtitle or the flag changed and the first block was skipped.
    if ((dirtyFlags & 0x202000L) != 0) {
        // read count == null
        countJavaLangObjectNull = (count) == (null);
        if ((dirtyFlags & 0x85L) != 0) {
            if(countJavaLangObjectNull) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
    }
    if ((dirtyFlags & 0x8fL) != 0) {
        // read !enabledFlag && count == null
        disabledAndCountNull = enabledFlagNegated ? countJavaLangObjectNull : false;
        // read enabledFlag && count == null
        enabledAndCountNull = enabledFlagUnboxed ? countJavaLangObjectNull : false;
        if(disabledAndCountNull) {
                dirtyFlags |= 0x20000L;
        }
        else {
                dirtyFlags |= 0x10000L;
        }
        if(enabledAndCountNull) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
    }
    // subtitle is only null-tested when one of those combinations is true.
    if ((dirtyFlags & 0x20200L) != 0) {
        // read subtitle == null
        subtitleJavaLangObjectNull = (subtitle) == (null);
    }
    // Footer null state for the count-present case, which footerShown needs even when only count
    // changed.
    if ((dirtyFlags & 0x4000L) != 0) {
        // read footer == null
        footerJavaLangObjectNull = (footer) == (null);
        if(footerJavaLangObjectNull) {
                dirtyFlags |= 0x80000L;
        }
        else {
                dirtyFlags |= 0x40000L;
        }
    }
    if ((dirtyFlags & 0x8fL) != 0) {
        // Each chains one more test: flag state, count null and subtitle null.
        enabledAndNoContent = enabledAndCountNull ? subtitleJavaLangObjectNull : false;
        disabledAndNoContent = disabledAndCountNull ? subtitleJavaLangObjectNull : false;
        if(enabledAndNoContent) {
                dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x400L;
        }
        if(disabledAndNoContent) {
                dirtyFlags |= 0x800000L;
        }
        else {
                dirtyFlags |= 0x400000L;
        }
    }
    // footer == null is computed again when a no-content combination is true, because the earlier
    // footer blocks may not have run in this pass.
    if ((dirtyFlags & 0x800800L) != 0) {
        // read footer == null
        footerJavaLangObjectNull = (footer) == (null);
        if ((dirtyFlags & 0x4000L) != 0) {
            if(footerJavaLangObjectNull) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
    }
    // positiveButtonVisible is true only when the flag is false or null and count, subtitle and
    // footer are all null; negativeButtonVisible is the same case with the flag true. Example:
    // flag true and all three null gives negative true and positive false, and any non-null value
    // makes both false.
    if ((dirtyFlags & 0x8fL) != 0) {
        negativeButtonVisible = enabledAndNoContent ? footerJavaLangObjectNull : false;
        positiveButtonVisible = disabledAndNoContent ? footerJavaLangObjectNull : false;
    }
    // read footer.isEmpty()
    boolean footerEmpty = (dirtyFlags & 0x40000L) != 0 && footer != null ? footer.isEmpty() : false;
    // read !(footer == null || footer.isEmpty())
    boolean footerShown = (dirtyFlags & 0x4000L) != 0 ? !(footerJavaLangObjectNull || footerEmpty) : false;
    // True whenever count is null, otherwise only when footer has text. Example: count 3 with
    // footer "" gives footerShown false and so false here; count 3 with footer "ok" gives true.
    if ((dirtyFlags & 0x85L) != 0) {
        buttonGroupVisible = countJavaLangObjectNull ? true : footerShown;
    }

    if ((dirtyFlags & 0x8fL) != 0) {
            ViewBindings.setVisibleIf(this.positiveButton, positiveButtonVisible);
            ViewBindings.setVisibleIf(this.negativeButton, negativeButtonVisible);
    }
    // Both buttons take the same handler, and below the same title, so which button is shown does
    // not change the action.
    if ((dirtyFlags & 0xa0L) != 0) {
            ViewBindings.setDebouncedClickListener(this.positiveButton, clickHandler);
            ViewBindings.setDebouncedClickListener(this.negativeButton, clickHandler);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindings.setHtmlText(this.positiveButton, title);
            ViewBindings.setHtmlText(this.negativeButton, title);
    }
    if ((dirtyFlags & 0x90L) != 0) {
            // A null progress unboxes to 0f before it is used as the bias.
            ViewBindings.setHorizontalBias(this.positiveButton, progressUnboxed);
            ViewBindings.setHorizontalBias(this.negativeButton, progressUnboxed);
            ViewBindings.setHorizontalBias(this.progressBar, progressUnboxed);
            ViewBindings.setHorizontalBias(this.titleView, progressUnboxed);
    }
    if ((dirtyFlags & 0x85L) != 0) {
            ViewBindings.setGoneUnless(this.buttonGroup, buttonGroupVisible);
    }
    if ((dirtyFlags & 0x81L) != 0) {
            this.progressBar.setProgress(countUnboxed);
    }
    if ((dirtyFlags & 0x84L) != 0) {
            ViewBindings.setGoneUnless(this.titleView, footerJavaLangObjectNull);
            TextBindingAdapter.setText(this.titleView, footer);
    }
    // This only sets the text; the null test on subtitle above is what feeds the button choice.
    if ((dirtyFlags & 0x82L) != 0) {
            TextBindingAdapter.setText(this.subtitleView, subtitle);
    }
  }
}
