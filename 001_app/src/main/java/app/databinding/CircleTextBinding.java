/*
 * Binds a single text label inside a frame: three setters store their string in fields of
 * LabelBinding3, mark a dirty bit and request a rebind, and executeBindings later applies each
 * changed value to the label. The hint becomes the label text, the subtitle is passed to
 * ViewBindings.setTextColor, and the label string selects the tint of a white-circle background.
 * invalidateAll sets bit 0x8, which all three update masks include, so the first pass writes every
 * property.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;
import app.ui.binding.ViewBindings;
import resources.ResourceUtils;

public class CircleTextBinding extends LabelBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout frameLayout;

    /**
     * Starts with every bit set so hasPendingBindings reports work even before invalidateAll; bit
     * 0x1 is the label, 0x2 the subtitle, 0x4 the hint and 0x8 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public CircleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CircleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0//
                , (TextView) bindings[1] // labelView
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.labelView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object var, int id) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; an
        // unknown id changes nothing and returns false, and a non-String value throws
        // ClassCastException at the cast.
        if (75 == variableId) {
            setLabel((String) variable);
        } else if (1021 == variableId) {
            setSubtitle((String) variable);
        } else if (1009 == variableId) {
            setHint((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabel(@Nullable String label) {
        this.captionText = label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public void setHint(@Nullable String hint) {
        this.labelText = hint;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.subLabelText = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1021);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the setters' lock applies each change once; a setter
        // that runs after this block raises its bit again for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;// consumed value
        }

        String captionTextPropertyValue = captionText;
        String subLabelTxtPropertyValue = subLabelText;
        String labelTxtPropertyValue = labelText;

        // Mask 0xc covers the hint bit and the refresh bit; after only setHint the flags are 0x4,
        // so this branch runs while 0xa and 0x9 both yield zero.
        if ((dirtyFlags & 0xcL) != 0) {
            // labelText
            ViewBindings.setText(labelView, labelTxtPropertyValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // subLabelText
            ViewBindings.setTextColor(labelView, subLabelTxtPropertyValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // captionText
            ViewBindings.setTintedBackground(labelView,
                    ResourceUtils.getDrawable(labelView.getContext(), R.drawable.bg_white_circle),
                    captionTextPropertyValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
