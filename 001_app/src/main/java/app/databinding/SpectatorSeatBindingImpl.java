/*
 * Implements the spectator sheet binding for a click listener and a SpectatorCF value. Setters
 * store the value, mark a dirty bit under a lock, notify and request a rebind. executeBindings
 * then derives a seat-count title, its color and the visibility of the subtitle and divider from
 * the spectator, and attaches the listener to the container and the title. The constructor ends
 * with invalidateAll, so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

import com.pribenia.app.R;
import com.pribenia.games.support.multiplay.cf.bottomsheets.SpectatorCF;

public class SpectatorSeatBindingImpl extends SpectatorSheetBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // iv_carret is found by id into slot 4 of five; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.iv_carret, 4);
    }

    /**
     * The bits are 0x1 click listener, 0x2 spectator and 0x4 invalidateAll. 0x8, 0x10, 0x20 and
     * 0x40 are set only within one executeBindings pass to record which branch was taken.
     */
    private long mDirtyFlags = -1;

    public SpectatorSeatBindingImpl(DataBindingComponent binding, View root) {
        this(binding, root, mapBindings(binding, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean _isChanged = true;

        if (542 == variableId) {
            setClickListener((View.OnClickListener) object);
        } else if (924 == variableId) {
            setSpectator((SpectatorCF) object);
        } else {
            _isChanged = false;
        }

        return _isChanged;
    }

    @Override
    public void setClickListener(View.OnClickListener value) {
        this.clickListener = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(542);
        super.requestRebind();
    }

    @Override
    public void setSpectator(SpectatorCF value) {
        this.spectator = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(924);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.clickListener;
        SpectatorCF spectator = this.spectator;
        long emptySeatsFlag = dirtyFlags & 0x6;
        String emptySeatsText = null;
        boolean emptySeatsVisible = false;
        boolean subtitleVisible = false;
        int subtitleColor = 0;
        String subtitleText = null;

        // For a null spectator the ETA stays null and the seat count is 0, so the title reads "0
        // seats" in the error_red color. For a spectator with 3 available seats the title reads "3
        // seats" in white.
        if (emptySeatsFlag != 0) {
            subtitleVisible = spectator != null;
            if (subtitleVisible) {
                subtitleText = spectator.getTableEta();
            }
            // True exactly when there is no ETA text, whether because the spectator is null or
            // because getTableEta returned null.
            emptySeatsVisible = subtitleText == null;
            long emptySeats = subtitleVisible ? spectator.getAvailableSeats() : 0;
            emptySeatsText = emptySeats + " seats";
            boolean showEmptySeatsDivider = emptySeats == 0;
            if (emptySeatsFlag != 0) {
                if (emptySeatsVisible) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (showEmptySeatsDivider) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Both colors are resolved against the title view's context through
            // getColorFromResource.
            TextView emptySeatsView = this.title;
            subtitleColor = showEmptySeatsDivider
                    ? getColorFromResource(emptySeatsView, R.color.error_red)
                    : getColorFromResource(emptySeatsView, R.color.white);
        }

        boolean showSubtitle = false;
        // Only a non-null ETA reaches isEmpty. Together with the line below, showSubtitle ends
        // true when the ETA is null or empty and false when it has text; for example, an ETA of "5
        // min" gives false.
        if ((dirtyFlags & 0x8L) != 0 && subtitleText != null) {
            showSubtitle = subtitleText.isEmpty();
        }

        if (emptySeatsFlag != 0) {
            showSubtitle = emptySeatsVisible ? true : showSubtitle;
        }

        // The listener is attached to both the container and the title whenever it or
        // invalidateAll changed. A spectator change alone does not reattach it.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.setDebouncedClickListener(this.container, clickListener);
            ViewBindings.setDebouncedClickListener(this.title, clickListener);
        }

        if (emptySeatsFlag != 0) {
            ViewBindings.setHtmlText(this.title, emptySeatsText);
            this.title.setTextColor(subtitleColor);
            ViewBindings.setGoneUnless(this.subtitle, showSubtitle);
            ViewBindings.setHtmlText(this.subtitle, subtitleText);
            ViewBindings.setGoneUnless(this.divider, showSubtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the SpectatorCF object do not
        // trigger a rebind. Only a new setSpectator call refreshes the views.
        return false;
    }

    /**
     * Casts the five mapped views in the order the superclass constructor takes them and clears
     * the tags on the views it keeps. It then sets the root tag and invalidates everything.
     */
    private SpectatorSeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (View) bindings[2]);
        this.container.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
