/*
 * Binds a reward-details layout of fifteen mapped views to thirteen nullable variables. Most
 * setters store their value, set one bit in mDirtyFlags under the object lock, notify observers
 * and request a rebind. executeBindings later takes and clears those bits in one locked step and
 * updates only the views whose inputs changed. Visibility of the subtitle, price, badge, footer
 * and note views comes from null-or-blank checks combined with the loading flag. invalidateAll
 * sets a bit that every update mask includes, which forces a full pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import model.ButtonState;
import adapters.DrawableBindingAdapters;
import adapters.TextBindingAdapter;

public class RewardDetailsBinding extends SummaryBinding2 
{
    /**
     * Current variable values; executeBindings reads each one into a local once at the start of a
     * pass.
     */
    private View.OnClickListener mActionClickListener;
    private Integer mBadgeCount;
    private String mCaption;
    private View.OnClickListener mDetailsClickListener;
    private Boolean mEnabled;
    private Integer mIconRes;
    private Boolean mLoading;
    private String mPrimaryText;
    private ButtonState mReward;
    private String mSecondaryText;
    private String mSubtitle;
    private String mTertiaryText;
    private Integer mTitleRes;

    /**
     * sIncludes stays null because nothing is included. sViewsWithIds sends three view ids to
     * slots 12, 13 and 14 of the array that mapBindings fills, and the private constructor hands
     * those slots to the superclass.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Root ConstraintLayout from slot 0; it is retagged in the constructor but never bound.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * One bit per variable: 0x1 primary text, 0x4 secondary, 0x8 tertiary, 0x10 details listener,
     * 0x20 caption, 0x40 title id, 0x80 icon id, 0x100 action listener, 0x200 enabled, 0x400
     * subtitle, 0x1000 loading, and 0x2000 for a full rebind; higher bits only ever appear in the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags;

    /**
     * mapBindings walks the inflated view tree into a 15-slot array, using the layout's binding
     * tags and sViewsWithIds, before the private constructor wires up the slots.
     */
    public RewardDetailsBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Routes a variable id to its typed setter; for setters that notify, the id is the same one
     * they pass to notifyPropertyChanged. A value of the wrong type fails with ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        Label_0185: {
            if (1011 == n) {
                this.setPrimaryText((String)o);
                break Label_0185;
            }
            if (164 == n) {
                this.setReward((ButtonState)o);
                break Label_0185;
            }
            if (223 == n) {
                this.setSecondaryText((String)o);
                break Label_0185;
            }
            if (956 == n) {
                this.setTertiaryText((String)o);
                break Label_0185;
            }
            if (46 == n) {
                this.setDetailsClickListener((View.OnClickListener)o);
                break Label_0185;
            }
            if (526 == n) {
                this.setCaption((String)o);
                break Label_0185;
            }
            if (15 == n) {
                this.setTitleRes((Integer)o);
                break Label_0185;
            }
            if (73 == n) {
                this.setIconRes((Integer)o);
                break Label_0185;
            }
            if (255 == n) {
                this.setActionClickListener((View.OnClickListener)o);
                break Label_0185;
            }
            if (47 == n) {
                this.setEnabled((Boolean)o);
                break Label_0185;
            }
            if (165 == n) {
                this.setSubtitle((String)o);
                break Label_0185;
            }
            if (256 == n) {
                this.setBadgeCount((Integer)o);
                break Label_0185;
            }
            if (864 == n) {
                this.setLoading((Boolean)o);
                break Label_0185;
            }
            // An unrecognised id changes nothing and returns false, so the caller can tell this
            // layout has no such variable.
            b = false;
        }
        return b;
    }

    /**
     * Returning false reports that no field change needs a rebind, so rebinding is driven only by
     * the setters.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    public void setBadgeCount(@Nullable final Integer n) {
        this.mBadgeCount = n;
    }

    /**
     * Bit 0x40 makes the next pass resolve the string id and rewrite detailView's text.
     */
    public void setTitleRes(@Nullable final Integer mTitleRes) {
        this.mTitleRes = mTitleRes;
        // The bit is set under the same lock executeBindings holds while it takes and clears the
        // flags, so a bit set during a pass survives for the next one.
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        // Observers hear of the change first; requestRebind then schedules executeBindings, which
        // reads the field stored above.
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setDetailsClickListener(@Nullable final View.OnClickListener mDetailsClickListener) {
        this.mDetailsClickListener = mDetailsClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Bit 0x200 re-evaluates the visibility of progressBar and detailView, which take opposite
     * sides of this flag.
     */
    public void setEnabled(@Nullable final Boolean mEnabled) {
        this.mEnabled = mEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    public void setIconRes(@Nullable final Integer mIconRes) {
        this.mIconRes = mIconRes;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Bit 0x400 updates valueView's text and the visibility of both leftIcon and valueView.
     */
    public void setSubtitle(@Nullable final String mSubtitle) {
        this.mSubtitle = mSubtitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(165);
        super.requestRebind();
    }

    /**
     * Bit 0x4 updates priceView's text and, together with loading, the visibility of priceView and
     * badgeView.
     */
    public void setSecondaryText(@Nullable final String mSecondaryText) {
        this.mSecondaryText = mSecondaryText;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(223);
        super.requestRebind();
    }

    /**
     * Bit 0x100 attaches this one listener to footerView, badgeView and noteView.
     */
    public void setActionClickListener(@Nullable final View.OnClickListener mActionClickListener) {
        this.mActionClickListener = mActionClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(255);
        super.requestRebind();
    }

    /**
     * Bit 0x20 updates footerView's text and visibility and also noteView's visibility.
     */
    public void setCaption(@Nullable final String mCaption) {
        this.mCaption = mCaption;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(526);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 only feeds the price, badge and note visibility checks, not any text.
     */
    public void setLoading(@Nullable final Boolean mLoading) {
        this.mLoading = mLoading;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(864);
        super.requestRebind();
    }

    public void setTertiaryText(@Nullable final String mTertiaryText) {
        this.mTertiaryText = mTertiaryText;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(956);
        super.requestRebind();
    }

    public void setPrimaryText(@Nullable final String mPrimaryText) {
        this.mPrimaryText = mPrimaryText;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(1011);
        super.requestRebind();
    }

    /**
     * Runs one update pass: it derives text, drawables and visibility flags only for the dirty
     * bits, then pushes each result to its views. A mask such as 0x2020 means the caption bit or
     * the full-rebind bit.
     */
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Copying and zeroing the flags together means setters running during the pass mark fresh
        // bits instead of having them wiped at the end.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String mPrimaryText = this.mPrimaryText;
        final String mSecondaryText = this.mSecondaryText;
        final String mTertiaryText = this.mTertiaryText;
        final View.OnClickListener mDetailsClickListener = this.mDetailsClickListener;
        final String mCaption = this.mCaption;
        final Integer mTitleRes = this.mTitleRes;
        final Integer mIconRes = this.mIconRes;
        final View.OnClickListener mActionClickListener = this.mActionClickListener;
        final Boolean mEnabled = this.mEnabled;
        final String mSubtitle = this.mSubtitle;
        final Boolean mLoading = this.mLoading;
        boolean loadingOrCaptionNullOrBlank = false;
        // Bits above 0x2000 record which side of each null or blank check was taken.
        final long captionFlags = mDirtyFlags & 0x2020L;
        boolean captionNull;
        // captionNull is computed only when the caption or full-rebind bit is set. It also picks
        // the 0x200000 or 0x100000 branch bit that gates the blank test further down.
        if (captionFlags != 0x0L) {
            captionNull = mCaption == null;
            if (captionFlags != 0x0L) {
                if (captionNull) {
                    mDirtyFlags |= 0x200000L;
                }
                else {
                    mDirtyFlags |= 0x100000L;
                }
            }
        }
        else {
            captionNull = false;
        }
        String trimmedCaption = null;
        String titleText;
        // The title id is looked up through the root view's Context; a null id unboxes to 0 before
        // the lookup.
        if ((mDirtyFlags & 0x2040L) != 0x0L) {
            final int titleResId = ViewDataBinding.safeUnbox(mTitleRes);
            titleText = this.getRoot().getContext().getString(titleResId);
        }
        else {
            titleText = null;
        }
        Drawable iconDrawable;
        // ContextCompat resolves the icon id against the root's Context; as with the title, a null
        // id unboxes to 0.
        if ((mDirtyFlags & 0x2080L) != 0x0L) {
            final int iconResId = ViewDataBinding.safeUnbox(mIconRes);
            iconDrawable = ContextCompat.getDrawable(this.getRoot().getContext(), iconResId);
        }
        else {
            iconDrawable = null;
        }
        // safeUnbox turns a null Boolean into false, so enabled null or false gives notEnabled
        // true, and enabled true gives false.
        final boolean notEnabled = (mDirtyFlags & 0x2200L) != 0x0L ? !ViewDataBinding.safeUnbox(mEnabled) : false;
        final long subtitleFlags = mDirtyFlags & 0x2400L;
        boolean subtitleNull;
        // Branch bit 0x4000 marks a non-null subtitle, and 0x8000 marks a null one.
        if (subtitleFlags != 0x0L) {
            subtitleNull = mSubtitle == null;
            if (subtitleFlags != 0x0L) {
                if (subtitleNull) {
                    mDirtyFlags |= 0x8000L;
                }
                else {
                    mDirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            subtitleNull = false;
        }
        boolean loading;
        boolean notLoading;
        // Loading affects both the caption-driven note and the secondary-driven price and badge,
        // so this block runs when the loading, caption, secondary or full-rebind bit is set. It
        // records 0x20000 or 0x10000 for loading or not on the note path, and 0x40000 or 0x80000
        // for the same choice on the price path.
        if ((mDirtyFlags & 0x3024L) != 0x0L) {
            loading = ViewDataBinding.safeUnbox(mLoading);
            if ((mDirtyFlags & 0x3020L) != 0x0L) {
                if (loading) {
                    mDirtyFlags |= 0x20000L;
                }
                else {
                    mDirtyFlags |= 0x10000L;
                }
            }
            final long loadingFlags = mDirtyFlags & 0x3004L;
            if (loadingFlags != 0x0L) {
                notLoading = !loading;
                if (loadingFlags != 0x0L) {
                    if (notLoading) {
                        mDirtyFlags |= 0x80000L;
                    }
                    else {
                        mDirtyFlags |= 0x40000L;
                    }
                }
            }
            else {
                notLoading = false;
            }
        }
        else {
            loading = false;
            notLoading = false;
        }
        boolean notLoadingOrSecondaryNull;
        // Seeds the price and badge flag as true only when loading is on and the secondary text is
        // null.
        if ((mDirtyFlags & 0x40000L) != 0x0L && mSecondaryText == null) {
            notLoadingOrSecondaryNull = true;
        }
        else {
            notLoadingOrSecondaryNull = false;
        }
        boolean subtitleNullOrBlank;
        // Only a non-null subtitle is trimmed and tested for emptiness, so the trim never sees
        // null.
        if ((mDirtyFlags & 0x4000L) != 0x0L) {
            String trimmedSubtitle;
            if (mSubtitle != null) {
                trimmedSubtitle = mSubtitle.trim();
            }
            else {
                trimmedSubtitle = null;
            }
            if (trimmedSubtitle != null) {
                subtitleNullOrBlank = trimmedSubtitle.isEmpty();
            }
            else {
                subtitleNullOrBlank = false;
            }
        }
        else {
            subtitleNullOrBlank = false;
        }
        // On the not-loading branch the caption null test is repeated, with the same result and
        // branch bits.
        if ((mDirtyFlags & 0x10000L) != 0x0L) {
            captionNull = mCaption == null;
            if ((mDirtyFlags & 0x2020L) != 0x0L) {
                if (captionNull) {
                    mDirtyFlags |= 0x200000L;
                }
                else {
                    mDirtyFlags |= 0x100000L;
                }
            }
        }
        // A null subtitle also counts, so subtitleNullOrBlank is true for null or "  " and false
        // for "Gold".
        if ((mDirtyFlags & 0x2400L) != 0x0L) {
            if (subtitleNull) {
                subtitleNullOrBlank = true;
            }
        }
        else {
            subtitleNullOrBlank = false;
        }
        final long noteFlags = mDirtyFlags & 0x3020L;
        boolean loadingOrCaptionNull;
        // A true loading flag short-circuits to true; otherwise the caption null result decides,
        // and branch bit 0x800000 or 0x400000 records which case applied.
        if (noteFlags != 0x0L) {
            if (loading) {
                loadingOrCaptionNull = true;
            }
            else {
                loadingOrCaptionNull = captionNull;
            }
            if (noteFlags != 0x0L) {
                mDirtyFlags |= loadingOrCaptionNull ? 0x800000L : 0x400000L;
            }
        }
        else {
            loadingOrCaptionNull = false;
        }
        final long secondaryFlags = mDirtyFlags & 0x3004L;
        // The price and badge flag ends up as "not loading or secondary null". Loading false gives
        // true, loading true with "5 pts" gives false, and loading true with null gives true.
        if (secondaryFlags != 0x0L) {
            if (notLoading) {
                notLoadingOrSecondaryNull = true;
            }
        }
        else {
            notLoadingOrSecondaryNull = false;
        }
        boolean captionBlank;
        // The caption is trimmed only on the non-null branches 0x100000 or 0x400000, so a null
        // caption leaves captionBlank false.
        if ((mDirtyFlags & 0x500000L) != 0x0L) {
            if (mCaption != null) {
                trimmedCaption = mCaption.trim();
            }
            if (trimmedCaption != null) {
                captionBlank = trimmedCaption.isEmpty();
            }
            else {
                captionBlank = false;
            }
        }
        else {
            captionBlank = false;
        }
        final long footerFlags = mDirtyFlags & 0x2020L;
        // captionNullOrBlank is true for a null or all-space caption and false for text such as
        // "Hi"; it drives footerView.
        final boolean captionNullOrBlank = footerFlags != 0x0L ? (captionNull ? true : captionBlank) : false;
        final long noteVisibilityFlags = mDirtyFlags & 0x3020L;
        // The note flag adds blankness to loadingOrCaptionNull. Loading false with "  " gives
        // true, loading false with "Hi" gives false, and loading true gives true for any caption.
        if (noteVisibilityFlags != 0x0L) {
            loadingOrCaptionNullOrBlank = !loadingOrCaptionNull ? captionBlank : true;
        }
        if ((mDirtyFlags & 0x2400L) != 0x0L) {
            ViewBindings.setGoneUnless(this.leftIcon, subtitleNullOrBlank);
            ViewBindings.setHtmlText(this.valueView, mSubtitle);
            ViewBindings.setGoneUnless(this.valueView, subtitleNullOrBlank);
        }
        if ((mDirtyFlags & 0x2080L) != 0x0L) {
            DrawableBindingAdapters.setDrawable(this.rightIcon, iconDrawable);
        }
        if ((mDirtyFlags & 0x2200L) != 0x0L) {
            // progressBar receives the boxed enabled value as is, while detailView receives the
            // unboxed inverse computed above.
            ViewBindings.setVisibleIf(this.progressBar, mEnabled);
            ViewBindings.setVisibleIf(this.detailView, notEnabled);
        }
        if ((mDirtyFlags & 0x2040L) != 0x0L) {
            TextBindingAdapter.setText(this.detailView, titleText);
        }
        if ((mDirtyFlags & 0x2010L) != 0x0L) {
            ViewBindings.setDebouncedClickListener(this.detailView, mDetailsClickListener);
        }
        if ((mDirtyFlags & 0x2004L) != 0x0L) {
            ViewBindings.setHtmlText(this.priceView, mSecondaryText);
        }
        if (secondaryFlags != 0x0L) {
            ViewBindings.setGoneUnless(this.priceView, notLoadingOrSecondaryNull);
            ViewBindings.setGoneUnless(this.badgeView, notLoadingOrSecondaryNull);
        }
        if (footerFlags != 0x0L) {
            ViewBindings.setHtmlText(this.footerView, mCaption);
            ViewBindings.setGoneUnless(this.footerView, captionNullOrBlank);
        }
        // The same action listener goes to three views, so one tap handler serves the footer,
        // badge and note.
        if ((mDirtyFlags & 0x2100L) != 0x0L) {
            ViewBindings.setDebouncedClickListener(this.footerView, mActionClickListener);
            ViewBindings.setDebouncedClickListener(this.badgeView, mActionClickListener);
            ViewBindings.setDebouncedClickListener(this.noteView, mActionClickListener);
        }
        if (noteVisibilityFlags != 0x0L) {
            ViewBindings.setGoneUnless(this.noteView, loadingOrCaptionNullOrBlank);
        }
        if ((mDirtyFlags & 0x2008L) != 0x0L) {
            ViewBindings.setHtmlText(this.hintView, mTertiaryText);
        }
        if ((mDirtyFlags & 0x2001L) != 0x0L) {
            ViewBindings.setHtmlText(this.captionView, mPrimaryText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * 8192 is 0x2000, the bit every mask in executeBindings includes, so the next pass recomputes
     * and rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8192L;
        }
        this.requestRebind();
    }

    /**
     * Slots from mapBindings are cast and passed to the superclass in its parameter order; slots
     * 12 to 14 are the id-only views from sViewsWithIds.
     */
    private RewardDetailsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ImageView)array[7], (ImageView)array[1], (View)array[12], (TextView)array[14], (ProgressBar)array[4], (EpoxyRecyclerView)array[13], (TextView)array[3], (TextView)array[8], (TextView)array[10], (TextView)array[6], (TextView)array[11], (TextView)array[9], (TextView)array[5], (TextView)array[2]);
        // The -1 value does not last: invalidateAll at the end of this constructor replaces it
        // with the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clearing each tag removes the binding markers that mapBindings read to find the views.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        (this.mboundView0 = (ConstraintLayout)array[0]).setTag(null);
        this.progressBar.setTag(null);
        this.detailView.setTag(null);
        this.valueView.setTag(null);
        this.priceView.setTag(null);
        this.footerView.setTag(null);
        this.badgeView.setTag(null);
        this.noteView.setTag(null);
        this.hintView.setTag(null);
        this.captionView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void setReward(final ButtonState mReward) {
        this.mReward = mReward;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribenia.app.R.id.bg_reward_icons, 12);
        sViewsWithIds.put(com.pribenia.app.R.id.rv_reward_icons, 13);
        sViewsWithIds.put(com.pribenia.app.R.id.padding_divider, 14);
    }
}
