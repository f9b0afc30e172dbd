/*
 * Binds a shapeable image and a referrer text view. It loads the referrer string as the image URL
 * and attaches a debounced click listener to the image. Setters set bit 1 (referrer) or bit 2
 * (listener), and invalidateAll sets 4. executeBindings updates each part only when its own bit or
 * bit 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class TopReferrerBinding extends ClickableImageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewIdIndexes;

    static {
        includes = null;
        viewIdIndexes = new SparseIntArray();
        // Only the text view is found by id, at slot 2, while the image comes from its tag at slot
        // 1 and the root sits at slot 0.
        viewIdIndexes.put(R.id.tv_topReferrer, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public TopReferrerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdIndexes));
    }

    private TopReferrerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // local field count, image view, tv_topReferrer
        super(bindingComponent, root, 0,
                (ShapeableImageView) bindings[1],
                (TextView) bindings[2]);
        // Clears the image's binding tag after mapping.
        mImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 365 sets the referrer and id 1013 the listener, and other ids return false.
        if (365 == variableId) {
            setReferrer((String) variable);
        } else if (1013 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickHandler) {
        this.mClickListener = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(1013);
        super.requestRebind();
    }

    public void setReferrer(@Nullable String referrer) {
        this.mLabel = referrer;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(365);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 so that the first executeBindings runs both masks 5 and 6.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String referrer = mLabel;
        View.OnClickListener clickListener = mClickListener;
        // Mask 5 is the referrer bit 1 or the full-refresh bit 4, and the string goes to the image
        // loader, not to the text view.
        if ((dirtyFlags & 5L) != 0) {
            ViewBindings.loadImageFromUrl(this.mImage, referrer, null, null, null, null, null);
        }

        if ((dirtyFlags & 6L) != 0) {
            // Mask 6 is the listener bit 2 or the full-refresh bit 4.
            ViewBindings.setDebouncedClickListener(this.mImage, clickListener);
        }
    }
}
