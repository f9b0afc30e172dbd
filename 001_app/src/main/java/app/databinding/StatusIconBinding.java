/*
 * Binds four plain variables to an image, a title and a message view, with no observed fields.
 * Each setter records its value and a dirty bit, and executeBindings applies only the views whose
 * bits are set. The integer from setProgressValue is resolved as a drawable resource id and the
 * one from setIconResId as a color resource id, both through the root view's context. The
 * constructor ends with invalidateAll so the first pass applies every variable.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.DrawableBindingAdapter;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class StatusIconBinding extends ReconnectingDialogBinding  {
    /**
     * Nullable values that wait here until executeBindings; there, null Integer and Boolean values
     * unbox to 0 and false.
     */
    private Integer progressValue_;
    private Boolean visible_;
    private Integer iconResId_;
    private String message_;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views: all four views in the layout are found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // one bit per variable that still has to be rebound
    private long dirtyFlags = -1;

    public StatusIconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StatusIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind bit, and each mask in executeBindings (0x11, 0x12, 0x14,
            // 0x18) includes it. The other bits are 0x1 progress value, 0x2 message, 0x4 icon
            // resource and 0x8 visible.
            dirtyFlags = 16;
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
        // No LiveData or observable fields are registered, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (354 == variableId) {
            setProgressValue((Integer) variable);
        }
        else if (1011 == variableId) {
            setMessage((String) variable);
        }
        else if (995 == variableId) {
            setIconResId((Integer) variable);
        }
        else if (428 == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressValue(Integer progressValue) {
        // Each setter marks its bit, notifies under the id that setVariable maps to it and
        // schedules a rebind.
        this.progressValue_ = progressValue;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(354);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean visible) {
        this.visible_ = visible;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(428);
        super.requestRebind();
    }
    @Override
    public void setIconResId(Integer iconResId) {
        this.iconResId_ = iconResId;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(995);
        super.requestRebind();
    }
    @Override
    public void setMessage(String message) {
        this.message_ = message;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1011);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change made during this pass sets a new bit and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer progressValue = this.progressValue_;
        java.lang.String message = this.message_;
        Integer iconResId = this.iconResId_;
        Boolean visible = this.visible_;
        int progressValueDrawable = 0;
        Drawable drawableImageviewAndroidProgressDrawableProgressValue = null;
        int iconResIdColor = 0;
        boolean booleanVisible = false;

        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns a null Integer into 0, which is then passed on as the drawable
            // resource id.
            progressValueDrawable = ViewDataBinding.safeUnbox(progressValue);
            drawableImageviewAndroidProgressDrawableProgressValue = ContextCompat.getDrawable(getRoot().getContext(), progressValueDrawable);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The icon resource id is used as a color resource, and the resolved color becomes the
            // message text color at the end of this method.
            iconResIdColor = ContextCompat.getColor(getRoot().getContext(), ViewDataBinding.safeUnbox(iconResId));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            booleanVisible = ViewDataBinding.safeUnbox(visible);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            DrawableBindingAdapter.setImageDrawable(this.imageView, drawableImageviewAndroidProgressDrawableProgressValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // visible drives only the title view; null counts as false.
            ViewBindings.setShown(this.titleView, booleanVisible);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextBindingAdapter.setText(this.messageView, message);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.messageView.setTextColor(iconResIdColor);
        }
    }
}
