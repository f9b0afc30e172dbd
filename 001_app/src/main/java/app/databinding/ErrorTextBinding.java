/*
 * Drives a status row from five variables: a title string, a subtitle string, a nullable visible
 * flag, a click listener and an action string. Each setter stores its value, sets its own dirty
 * bit under the object lock (0x1 title, 0x2 subtitle, 0x4 visible, 0x8 listener, 0x10 action) and
 * requests a rebind; invalidateAll sets 0x20. executeBindings copies and clears these bits and
 * adds derived bits from 0x40 to 0x2000 that record which branch each conditional took. It then
 * writes only the views whose input bits are pending. The visible flag selects the subtitle text,
 * its colour, and whether the title and subtitle views show.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.pribenia.app.R;

public class ErrorTextBinding extends HeaderBinding2  {
    /**
     * Backing values for the setters; executeBindings copies each one into a local once, so a
     * single pass works on one consistent set.
     */
    private String actionText;
    private android.view.View.OnClickListener clickListener;
    private String subtitleText;
    private String titleText;
    private Boolean visible;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (355 == variableId) {
            setTitleText((String) variable);
        }
        else if (221 == variableId) {
            setSubtitleText((String) variable);
        }
        else if (382 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (21 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1009 == variableId) {
            setActionText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8. executeBindings hands the listener to both the root layout and the title view
     * through setDebouncedClickListener.
     */
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setSubtitleText(String SubtitleText) {
        this.subtitleText = SubtitleText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    public void setTitleText(String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }
    public void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(382);
        super.requestRebind();
    }
    public void setActionText(String ActionText) {
        this.actionText = ActionText;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleText = this.titleText;
        java.lang.String subtitleText = this.subtitleText;
        java.lang.Boolean visible = this.visible;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String actionText = this.actionText;

        boolean subtitleMissing = true;
        boolean showSubtitle = false;
        boolean isVisible;
        int subtitleColor;

        // 0x26 means the subtitle, visible or full-rebind bit is pending. safeUnbox turns a null
        // visible into false, so null behaves like hidden.
        if ((dirtyFlags & 0x26L) != 0) {
            isVisible = ViewDataBinding.safeUnbox(visible);
            // record which dependent expressions have to be evaluated
            if((dirtyFlags & 0x26L) != 0) {
                if(isVisible) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(isVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // The colour is read only when the visible or full-rebind bit is pending:
            // brownish_grey when visible, error_text_color otherwise. The 0 fallback never reaches
            // the view, because setTextColor sits behind the same 0x24 test.
            if ((dirtyFlags & 0x24L) != 0) {
                subtitleColor = ViewDataBinding.getColorFromResource(mSubtitle, isVisible ? R.color.brownish_grey : R.color.error_text_color);
            }
            else {
                subtitleColor = 0;
            }
        }
        else {
            subtitleColor = 0;
            isVisible = false;
        }

        boolean subtitleNull;
        // subtitleText is tested for null only in the visible branch (0x80). The outcome is kept
        // as bit 0x800 for null and 0x400 for non-null.
        if ((dirtyFlags & 0x280L) != 0 && (dirtyFlags & 0x80L) != 0) {
            subtitleNull = subtitleText == null;
            if(subtitleNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        else {
            subtitleNull = false;
        }

        java.lang.String subtitle = null;
        if ((dirtyFlags & 0x26L) != 0) {
            // When visible, the caller's subtitle is used; when hidden, the
            // error_currently_unavailable string from resources replaces it.
            subtitle = isVisible ? subtitleText : mSubtitle.getResources().getString(R.string.error_currently_unavailable);
        }
        // isEmpty is called only when bit 0x400 says subtitleText was non-null, so null never
        // reaches it.
        boolean subtitleEmpty = (dirtyFlags & 0x400L) != 0 && subtitleText != null ? subtitleText.isEmpty() : false;
        // subtitleMissing starts true and stays true for a null subtitle. For a non-null subtitle
        // it takes the result of the empty test, and outside the visible branch it is forced to
        // false.
        if ((dirtyFlags & 0x80L) != 0) {
            if (!subtitleNull) {
                subtitleMissing = subtitleEmpty;
            }
        }
        else {
            subtitleMissing = false;
        }
        // Trace: visible=true with a null subtitle gives subtitleMissing true and showSubtitle
        // true; visible=true with non-empty text gives false; visible=false leaves showSubtitle
        // false.
        if ((dirtyFlags & 0x26L) != 0 && isVisible) {
            showSubtitle = subtitleMissing;
        }

        if ((dirtyFlags & 0x21L) != 0) {
            // titleText is passed as the first argument of loadImageFromUrl for mIcon, and the
            // five nulls fill the remaining parameters.
            ViewBindings.loadImageFromUrl(this.mIcon, titleText, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindings.setDebouncedClickListener(this.rootLayout, clickListener);
            ViewBindings.setDebouncedClickListener(this.mTitle, clickListener);
        }
        // The visible value sets the title view's visibility, and the colour computed above is
        // applied to the subtitle.
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindings.setVisibleIf(this.mTitle, isVisible);
            this.mSubtitle.setTextColor(subtitleColor);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The chosen text goes through setHtmlText, and showSubtitle is the flag handed to
            // setGoneUnless.
            ViewBindings.setHtmlText(this.mSubtitle, subtitle);
            ViewBindings.setGoneUnless(this.mSubtitle, showSubtitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The action text is rewritten only when bit 0x10 or a full rebind is pending.
            TextBindingAdapter.setTextValue(this.mAction, actionText);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    public ErrorTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ErrorTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the ImageView; slots 4, 3 and 2 are the three TextViews, handed to the base
        // class in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mTitle.setTag(null);
        this.mSubtitle.setTag(null);
        this.mAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x21, 0x24, 0x26, 0x28,
                // 0x30), so one pass rewrites every view.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
