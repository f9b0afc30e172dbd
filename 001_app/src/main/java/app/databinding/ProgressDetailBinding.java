/*
 * Binds a progress card whose two icons, progress bar and four text views are driven by eight
 * nullable values. Each setter stores its value in a superclass field, sets its own dirty bit (0x1
 * up to 0x80) under the lock, notifies its property id and requests a rebind, while invalidateAll
 * sets 0x100 instead. executeBindings snapshots and clears the bits, then updates each view only
 * when its value's bit or the full-refresh bit is set. Setter names and field names do not match
 * one to one, and executeBindings reads the fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class ProgressDetailBinding extends BarrierProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewIdIndexes;

    static {
        includes = null;
        viewIdIndexes = new SparseIntArray();
        // Only the barrier and the timeout view are found by id, at slots 8 and 9, and slots 1 to
        // 7 come from tagged views.
        viewIdIndexes.put(R.id.barrier, 8);
        viewIdIndexes.put(R.id.view_timeout, 9);
    }

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Every bit is set until invalidateAll in the constructor replaces them with 0x100.
     */
    private long dirtyFlags = -1;

    public ProgressDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: the root at 0, tagged views 1 to 7, and id-mapped views 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdIndexes));

    }

    private ProgressDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Barrier) bindings[8],
                (ImageView) bindings[7],
                (ImageView) bindings[1],
                (ProgressBar) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (View) bindings[9]);

        // Clears the binding tags on the tagged views once they have been mapped.
        this.mIconLeft.setTag(null);
        this.mIconRight.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mProgress.setTag(null);
        this.mTitleView.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mDescriptionView.setTag(null);
        this.mCountView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void setRetryClickListener(@Nullable View.OnClickListener activeClickListener) {
        this.retryListener = activeClickListener;
        synchronized (this) {
            // Bit 0x20, and executeBindings puts this listener on the left icon.
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(566);
        super.requestRebind();
    }

    public void setProgressValue(@Nullable Integer progressVal) {
        mCount = progressVal;
        synchronized (this) {
            // Bit 0x4 drives the progress bar value.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(746);
        super.requestRebind();
    }

    public void setActionText(@Nullable String actionText) {
        mSubtitle = actionText;
        synchronized (this) {
            // Bit 0x80, and the text reaches the description view through mSubtitle.
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(806);
        super.requestRebind();
    }

    public void setHeading(@Nullable String order_status) {
        mDescription = order_status;
        synchronized (this) {
            // Bit 0x1, and the heading ends up in the count view.
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(1011);
        super.requestRebind();
    }

    public void setStatusText(@Nullable String order_pending) {
        mTitle = order_pending;
        synchronized (this) {
            // Bit 0x8, and this string is used as the image source for the right icon.
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(363);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String order_status_none) {
        mLabel = order_status_none;
        synchronized (this) {
            // Bit 0x10, and the text is shown as HTML in the title view.
            this.dirtyFlags |= 0x10;
        }
        this.notifyPropertyChanged(258);
        super.requestRebind();
    }

    public void setIndeterminate(@Nullable Boolean getVisibleIcon) {
        mEnabled = getVisibleIcon;
        synchronized (this) {
            // Bit 0x40 controls only the left icon's visibility.
            this.dirtyFlags |= 0x40;
        }
        this.notifyPropertyChanged(319);
        super.requestRebind();
    }

    public void setMessage(@Nullable String string) {
        mAction = string;
        synchronized (this) {
            // Bit 0x2, and the message is shown in the subtitle view and also decides the progress
            // bar's visibility.
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(752);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Routes each known id to its setter, and unknown ids return false; a value of the wrong
        // type for its id fails the cast.
        boolean variableSet = true;
        if (1011 == variableId) {
            setHeading((String) variable);
        } else if (752 == variableId) {
            setMessage((String) variable);
        } else if (746 == variableId) {
            setProgressValue((Integer) variable);
        } else if (363 == variableId) {
            setStatusText((String) variable);
        } else if (258 == variableId) {
            setSubtitle((String) variable);
        } else if (566 == variableId) {
            setRetryClickListener((View.OnClickListener) variable);
        } else if (319 == variableId) {
            setIndeterminate((Boolean) variable);
        } else if (806 == variableId) {
            setActionText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String title = mDescription;
        String order_pending = mAction;
        Integer progressVal = mCount;
        String status = mTitle;
        String noneOrder = mLabel;
        View.OnClickListener retry = retryListener;
        Boolean indeterminate = mEnabled;
        String actionText = mSubtitle;
        // Mask 0x140 is the indeterminate bit 0x40 or the full-refresh bit 0x100, and safeUnbox
        // turns a null Boolean into false.
        if ((dirtyFlags & 0x140L) != 0) {
            ViewBindings.setGoneUnless(this.mIconLeft, ViewDataBinding.safeUnbox(indeterminate));
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // The status text is passed as the image source for the right icon, with all other
            // loader options null.
            ViewBindings.loadImageFromUrl(this.mIconRight, status, null, null, null, null, null);
        }
        int progressInt = 0;
        if ((dirtyFlags & 0x104L) != 0) {
            // A null progress unboxes to 0, so the bar is set to 0.
            progressInt = ViewDataBinding.safeUnbox(progressVal);
            this.mProgress.setProgress(progressInt);
        }

        boolean pendingVal = false;
        if ((dirtyFlags & 0x102L) != 0) {
            // The progress bar and the subtitle view both get message == null as the setGoneUnless
            // condition; for example, setMessage(null) passes true and setMessage("x") passes
            // false.
            pendingVal = order_pending == null;
            ViewBindings.setGoneUnless(this.mProgress, pendingVal);

            ViewBindings.setHtmlText(this.mSubtitleView, order_pending);
            ViewBindings.setGoneUnless(this.mSubtitleView, pendingVal);
        }

        boolean subtitleVal = false;
        if ((dirtyFlags & 0x110L) != 0) {
            ViewBindings.setHtmlText(this.mTitleView, noneOrder);
            // The title view's condition is likewise whether its own text is null.
            subtitleVal = noneOrder == null;
            ViewBindings.setGoneUnless(this.mTitleView, subtitleVal);
        }


        if ((dirtyFlags & 0x120L) != 0) {
            // Mask 0x120 puts the retry listener on the left icon, the same view whose visibility
            // bit 0x40 controls.
            ViewBindings.setDebouncedClickListener(this.mIconLeft, retry);
        }

        boolean actionBlank = false;
        if ((dirtyFlags & 0x101L) != 0) {
            // Mask 0x101 is the heading bit or a full refresh, and the heading is rendered as HTML
            // in the count view.
            ViewBindings.setHtmlText(this.mCountView, title);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindings.setHtmlText(this.mDescriptionView, actionText);
            // As above, the condition passed is actionText == null.
            actionBlank = actionText == null;
            ViewBindings.setGoneUnless(this.mDescriptionView, actionBlank);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x100, which every mask in executeBindings includes, so a full refresh
            // updates every view.
            dirtyFlags = 0x100;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
