/*
 * Binds a section row layout of eight mapped views to six nullable variables. Setters store a
 * value, set one dirty bit under the lock, notify observers and request a rebind. executeBindings
 * takes and clears the bits and writes only the views whose inputs changed. The subtitle is loaded
 * into leftIcon as an image URL, the caption is shown as HTML in secondaryLabel, and two boxed
 * flags drive the visibility of rightIcon and progressBar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class SectionBinding extends OptionBinding 
{

    /**
     * Nothing is included; sViewsWithIds puts the single id-only view in slot 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * View from slot 1, kept here because it receives the click listener.
     */
    @NonNull
    private final View mboundView1;

    /**
     * Bits: 0x1 title, 0x2 checked flag, 0x4 subtitle, 0x8 caption, 0x10 click listener, 0x20
     * selected, 0x40 full rebind.
     */
    private long mDirtyFlags;

    public SectionBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Dispatches a variable id to its setter, using the same id each setter notifies; unknown ids
     * return false.
     */
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        Label_0134: {
            if (1036 == n) {
                this.setTitle((String)o);
                break Label_0134;
            }
            if (432 == n) {
                this.setCheckedFlag((Boolean)o);
                break Label_0134;
            }
            if (1037 == n) {
                this.setSubtitle((String)o);
                break Label_0134;
            }
            if (1041 == n) {
                this.setCaption((String)o);
                break Label_0134;
            }
            if (613 == n) {
                this.setClickListener((View.OnClickListener)o);
                break Label_0134;
            }
            if (422 == n) {
                this.setSelected((Boolean)o);
                break Label_0134;
            }
            b = false;
        }
        return b;
    }

    /**
     * Always false, so no field change ever requests a rebind here.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    /**
     * Bit 0x2 re-evaluates progressBar visibility.
     */
    @Override
    public void setCheckedFlag(@Nullable final Boolean mCheckedFlag) {
        this.mCheckedFlag = mCheckedFlag;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(432);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable final View.OnClickListener mClickListener) {
        this.mClickListener = mClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(613);
        super.requestRebind();
    }

    /**
     * setSelected stores into mEnabledFlag, and bit 0x20 re-evaluates rightIcon visibility.
     */
    public void setSelected(@Nullable final Boolean mEnabledFlag) {
        this.mEnabledFlag = mEnabledFlag;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(422);
        super.requestRebind();
    }

    /**
     * Bit 0x1 rewrites primaryLabel as HTML.
     */
    public void setTitle(@Nullable final String mTitleText) {
        this.mTitleText = mTitleText;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1036);
        super.requestRebind();
    }

    /**
     * The subtitle is stored in mSubtitleText, and bit 0x4 reloads leftIcon from it as a URL.
     */
    public void setSubtitle(@Nullable final String mSubtitleText) {
        this.mSubtitleText = mSubtitleText;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(1037);
        super.requestRebind();
    }

    /**
     * setCaption writes mHintText, and bit 0x8 rewrites secondaryLabel as HTML.
     */
    public void setCaption(@Nullable final String mHintText) {
        this.mHintText = mHintText;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(1041);
        super.requestRebind();
    }

    /**
     * Each mask is one variable bit plus the full-rebind bit 0x40. A pass after setCaption alone
     * has only 0x8 dirty and writes only secondaryLabel.
     */
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Copying and clearing the flags in one locked step keeps setter calls made during the
        // pass for the next pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String mTitleText = this.mTitleText;
        final Boolean mCheckedFlag = this.mCheckedFlag;
        final String mSubtitleText = this.mSubtitleText;
        final String mHintText = this.mHintText;
        final View.OnClickListener mClickListener = this.mClickListener;
        final Boolean mEnabledFlag = this.mEnabledFlag;
        final long titleFlags = mDirtyFlags & 0x41L;
        final long checkedFlags = mDirtyFlags & 0x42L;
        // safeUnbox maps a null checked flag to false, so progressBar gets false for null.
        // rightIcon, in contrast, receives the boxed selected value unchanged.
        final boolean checked = checkedFlags != 0x0L ? ViewDataBinding.safeUnbox(mCheckedFlag) : false;
        final long hintFlags = mDirtyFlags & 0x48L;
        final long clickFlags = mDirtyFlags & 0x50L;
        final long enabledFlags = mDirtyFlags & 0x60L;
        if ((mDirtyFlags & 0x44L) != 0x0L) {
            // Only the URL varies here; the remaining ViewBindings arguments are fixed.
            ViewBindings.loadImageFromUrl(this.leftIcon, mSubtitleText, null, null, Boolean.TRUE, null, null);
        }
        if (enabledFlags != 0x0L) {
            ViewBindings.setVisibleIf(this.rightIcon, mEnabledFlag);
        }
        if (checkedFlags != 0x0L) {
            ViewBindings.setVisibleIf(this.progressBar, checked);
        }
        if (clickFlags != 0x0L) {
            ViewBindings.setDebouncedClickListener(this.mboundView1, mClickListener);
        }
        if (titleFlags != 0x0L) {
            ViewBindings.setHtmlText(this.primaryLabel, mTitleText);
        }
        if (hintFlags != 0x0L) {
            ViewBindings.setHtmlText(this.secondaryLabel, mHintText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * 64 is 0x40, which is included in every mask, so the next pass rewrites all bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    /**
     * Slots go to the superclass in its parameter order: slot 7 is the id-only view, 2 and 3 the
     * icons, 6 the progress bar, and 5 and 4 the labels.
     */
    private SectionBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (View)array[7], (ImageView)array[2], (ImageView)array[3], (ProgressBar)array[6], (TextView)array[5], (TextView)array[4]);
        // invalidateAll replaces this -1 before the constructor returns.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.progressBar.setTag(null);
        (this.mboundView0 = (ConstraintLayout)array[0]).setTag(null);
        (this.mboundView1 = (View)array[1]).setTag(null);
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribenia.app.R.id.bottom_separator, 7);
    }
}
