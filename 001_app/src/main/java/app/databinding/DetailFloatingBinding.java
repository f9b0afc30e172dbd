/*
 * Binds a floating detail layout. setVariable routes numeric ids to six setters, and each setter
 * stores a field, sets one bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings takes and clears the flags under the lock and updates only the views whose mask
 * overlaps the taken bits. Each mask is one setter bit plus bit 64, the bit invalidateAll sets, so
 * a full pass touches every view. Several setters write a field with a different name, for example
 * setTitle writes subtitle, so trace the field rather than the setter to find which view changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public class DetailFloatingBinding extends ProfileCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression go to slots 7 to 11 of the array that
     * mapBindings fills. Slots 0 to 6 hold the root and the tagged bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    private final FrameLayout rootFrame;
    /**
     * Starts all-ones, but the constructor's invalidateAll call replaces it with 64 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ml_container, 7);
        sViewsWithIds.put(R.id.v_nav_bg, 8);
        sViewsWithIds.put(R.id.recycler_view_detail, 9);
        sViewsWithIds.put(R.id.card_floating_buttons, 10);
        sViewsWithIds.put(R.id.animation_view, 11);
    }

    public DetailFloatingBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    private DetailFloatingBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0, (ClickInterceptLottieAnimationView) views[11], (MaterialButton) views[5],
                (MaterialCardView) views[10], (ImageView) views[1], (ImageView) views[2], (ConstraintLayout) views[7],
                (ProgressBar) views[6], (EpoxyRecyclerView) views[9], (TextView) views[4], (TextView) views[3],
                (View) views[8]);
        
        // The binding tags were only needed by mapBindings to place the views, so they are cleared
        // once the views sit in the array.
        actionButton.setTag(null);
        avatarImage.setTag(null);
        badgeImage.setTag(null);
        rootFrame = (FrameLayout) views[0];
        rootFrame.setTag(null);
        progressBar.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int code, Object arg) {
        // Each id matches the one its target setter passes to notifyPropertyChanged. An unknown id
        // returns false, and an argument of the wrong type throws ClassCastException at the cast.
        boolean handled = true;
        if (581 == code) {
            setSecondaryClickListener((View.OnClickListener) arg);
        } else if (346 == code) {
            setLoading((Boolean) arg);
        } else if (355 == code) {
            setTitle((String) arg);
        } else if (1009 == code) {
            setDescription((String) arg);
        } else if (531 == code) {
            setClickListener((View.OnClickListener) arg);
        } else if (960 != code) {
            handled = false;
        } else {
            setSubtitle((String) arg);
        }
        return handled;
    }

    @Override
    public void setTitle(String title) {
        // The value goes to subtitle, which executeBindings passes to loadImageFromUrl for
        // badgeImage under mask 68 (bit 4 plus 64).
        this.subtitle = title;
        // mDirtyFlags is only read or changed under this object's lock, so a bit set here is not
        // lost between executeBindings reading and clearing the flags.
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(355);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The value goes to secondaryClickListener, which is bound to avatarImage under mask 80.
        this.secondaryClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClickListener(View.OnClickListener clickListener) {
        // The value goes to clickListener, which is bound to actionButton under mask 65.
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(581);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String description) {
        // description feeds titleText under mask 96.
        this.description = description;
        synchronized(this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(960);
        super.requestRebind();
    }

    @Override
    public void setDescription(String subtitle) {
        // title feeds subtitleText under mask 72.
        this.title = subtitle;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    public void setLoading(Boolean loading) {
        // selected drives the progressBar argument under mask 66.
        this.selected = loading;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(346);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter called during the pass sets a
            // fresh bit and schedules another pass.
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.clickListener;
        Boolean selected = this.selected;
        String subtitle = this.subtitle;
        String title = this.title;
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        String description = this.description;

        // safeUnbox turns null into false, so a null or false selected gives true here. Example:
        // setLoading(true) sets bit 2, 2 & 66 is nonzero, and progressBar receives false.
        boolean unset = (66L & dirty) != 0L ? !ViewDataBinding.safeUnbox(selected) : false;

        // Example: after setSecondaryClickListener alone, dirty is 1. 1 & 65 is nonzero and every
        // other mask misses, so only actionButton is touched.
        if ((65L & dirty) != 0L) {
            ViewBindings.setDebouncedClickListener(actionButton, clickListener);
        }
        if ((80L & dirty) != 0L) {
            ViewBindings.setDebouncedClickListener(avatarImage, secondaryClickListener);
        }
        if ((68L & dirty) != 0L) {
            ViewBindings.loadImageFromUrl(badgeImage, subtitle, null, null, Boolean.TRUE, null, null);
        }
        if ((66L & dirty) != 0L) {
            ViewBindings.setGoneUnless(progressBar, unset);
        }
        if ((96L & dirty) != 0L) {
            TextBindingAdapter.setText(titleText, description);
        }
        if ((72L & dirty) != 0L) {
            TextBindingAdapter.setText(subtitleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, because bit 64 alone already matches every mask in
            // executeBindings.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int id, Object component, int position) {
        // No observable fields are registered, so there is nothing for a field change to mark
        // dirty.
        return false;
    }

}
