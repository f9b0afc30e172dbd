/*
 * Binds eight variables to a button with a progress bar, an image and four text views, with no
 * observed fields. Each setter stores its value in the base class field, sets one dirty bit and
 * asks for a rebind. executeBindings then copies and clears the bits and updates only the views
 * tied to them. Loading swaps the button for the progress bar, and a null or empty status or
 * detail hides its text view. The constructor's closing invalidateAll makes the first pass set
 * every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.DrawableBindingAdapter;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

public class UnlockBinding extends StatusPanelBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Indexes 8 to 11 are filled by id lookup rather than by binding tag; those views get no
     * setTag(null) in the constructor.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.ll_header, 8);
        viewIds.put(R.id.tv_unlock, 9);
        viewIds.put(R.id.iv_unlock_contest, 10);
        viewIds.put(R.id.iv_unlock_wallet, 11);
    }

    // one bit per variable or expression that still has to be rebound
    private long dirtyFlags = -1;

    public UnlockBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the eight tagged views at 0 to 7 and the four id-listed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
    }
    private UnlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5], (ImageView) bindings[2], (ImageView) bindings[10], (ImageView) bindings[11]
            , (LinearLayout) bindings[8], (ConstraintLayout) bindings[0], (ProgressBar) bindings[7], (TextView) bindings[6]
            , (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]
            , (TextView) bindings[9]);
        this.primaryButton.setTag(null);
        this.iconOne.setTag(null);
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.labelView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is the full-rebind bit and is part of every mask tested in executeBindings.
            // The other bits are 0x1 click listener, 0x2 secondary listener, 0x4 progress value,
            // 0x8 subtitle, 0x10 loading, 0x20 status, 0x40 heading and 0x80 detail.
            dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Maps eight variable ids to setters and returns false for any other id; a value of the
        // wrong type fails at the cast.
        boolean variableSet = true;
        if (93 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (520 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        }
        else if (474 == variableId) {
            setProgressValue((Integer) variable);
        }
        else if (219 == variableId) {
            setSubtitle((String) variable);
        }
        else if (415 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (511 == variableId) {
            setStatus((String) variable);
        }
        else if (9 == variableId) {
            setHeading((String) variable);
        }
        else if (734 == variableId) {
            setDetail((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeading(String heading) {
        // Each setter stores the value in the base class field, marks its bit, notifies under the
        // id that setVariable uses and schedules a rebind.
        this.heading = heading;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setProgressValue(Integer progressValue) {
        this.progressValue = progressValue;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(474);
        super.requestRebind();
    }
    @Override
    public void setStatus(String status) {
        this.status = status;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(511);
        super.requestRebind();
    }
    @Override
    public void setSecondaryClickListener(View.OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(520);
        super.requestRebind();
    }
    @Override
    public void setDetail(String detail) {
        this.detail = detail;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(734);
        super.requestRebind();
    }
    /**
     * Same pattern as the other setters; bit 0x10 decides whether the button or the progress bar
     * is shown.
     */
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change made during this pass sets a new bit and
            // causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        Integer progressValue = this.progressValue;
        java.lang.String subtitle = this.subtitle;
        Boolean loading = this.loading;
        java.lang.String status = this.status;
        java.lang.String heading = this.heading;
        java.lang.String detail = this.detail;
        int progressValueDrawable = 0;
        Drawable drawableImageviewAndroidProgressDrawableProgressValue = null;
        boolean notLoading = false;
        boolean booleanLoading = false;
        boolean stringDetailIsEmpty = false;
        boolean booleanStatusViewGONEStringStatusIsEmpty = false;
        boolean stringStatusIsEmpty = false;
        boolean stringDetailIsEmpty1 = false;

        if ((dirtyFlags & 0x104L) != 0) {
            // A null progress value unboxes to 0 before it is used as a drawable resource id for
            // iconOne.
            progressValueDrawable = ViewDataBinding.safeUnbox(progressValue);
            drawableImageviewAndroidProgressDrawableProgressValue = ContextCompat.getDrawable(getRoot().getContext(), progressValueDrawable);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // A null loading value unboxes to false, so the button is passed false for gone and
            // the progress bar true.
            booleanLoading = ViewDataBinding.safeUnbox(loading);
                notLoading = !booleanLoading;
        }
        if ((dirtyFlags & 0x120L) != 0) {
                // Status is tested in two steps. The null check here chooses local bit 0x1000
                // (null) or 0x800 (non-null), and isEmpty is called only on the non-null branch.
                stringStatusIsEmpty = status == null;
                if (stringStatusIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
        }
        if ((dirtyFlags & 0x180L) != 0) {
                // Same two-step test for detail, with local bits 0x400 (null) and 0x200
                // (non-null).
                stringDetailIsEmpty1 = detail == null;
                if (stringDetailIsEmpty1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (detail != null) {
                // read detail.isEmpty()
                stringDetailIsEmpty = detail.isEmpty();
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (status != null) {
                // read status.isEmpty()
                booleanStatusViewGONEStringStatusIsEmpty = status.isEmpty();
            }
        }
        // A null detail forces the hidden flag. The else branch applies only when detail was not
        // rebound, and the flag is then not passed to any view.
        if ((dirtyFlags & 0x180L) != 0) {
                if (stringDetailIsEmpty1) {
                    stringDetailIsEmpty = true;
                }
        }
        else {
                stringDetailIsEmpty = false;
        }
        // Examples: a null status gives true through this line, an empty status gives true through
        // isEmpty, and "Pending" gives false. Only non-empty text keeps labelView shown.
        if ((dirtyFlags & 0x120L) != 0) {
                if (stringStatusIsEmpty) {
                    booleanStatusViewGONEStringStatusIsEmpty = true;
                }
        }

        if ((dirtyFlags & 0x101L) != 0) {
            // The primary listener is bound only under bit 0x1 or a full rebind.
            ViewBindings.bindClickListener(this.primaryButton, clickListener);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The heading text is shown on the primary button itself.
            TextBindingAdapter.setText(this.primaryButton, heading);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Exactly one of the two views is passed true: loading true hides the button, and
            // loading false hides the progress bar.
            ViewBindings.setGone(this.primaryButton, booleanLoading);
            ViewBindings.setGone(this.progressBar, notLoading);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            DrawableBindingAdapter.setImageDrawable(this.iconOne, drawableImageviewAndroidProgressDrawableProgressValue);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // The secondary listener goes on titleView.
            ViewBindings.bindClickListener(this.titleView, secondaryClickListener);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Text and hidden state are updated together under the same mask, so labelView never
            // shows stale text with a new visibility.
            ViewBindings.bindText(this.labelView, status);
            ViewBindings.setGone(this.labelView, booleanStatusViewGONEStringStatusIsEmpty);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Same pairing for descriptionView, driven by detail.
            ViewBindings.bindText(this.descriptionView, detail);
            ViewBindings.setGone(this.descriptionView, stringDetailIsEmpty);
        }
    }
}
