/*
 * Binds a row of one image and two text views over TextPairBindingBase. Three String setters each
 * store a value and raise one dirty bit. executeBindings reloads the image or re-renders either
 * HTML text only when its own bit or the full-refresh bit 0x8 is set. The string from
 * setSecondaryText becomes the image URL, while setPrimaryText and setTertiaryText feed the two
 * text views. The constructor ends with invalidateAll, so the first pass binds all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class TextPairBinding5 extends TextPairBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is located by id, so all four slots come from binding tags, and each of them has
        // its tag cleared in the constructor.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public TextPairBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 3 is passed before slot 2, so the base receives the two TextViews in reverse slot
     * order; the ImageView comes from slot 1.
     */
    private TextPairBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Ids 956, 1011 and 363 reach the primary, tertiary and secondary setters; any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        boolean variableSet = true;
        if (956 == variableId) {
            setPrimaryText((java.lang.String) variable);
        }
        else if (1011 == variableId) {
            setTertiaryText((java.lang.String) variable);
        }
        else if (363 == variableId) {
            setSecondaryText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Writes titleValue under bit 0x4, which executeBindings passes to the image loader as the
     * URL.
     */
    public void setSecondaryText(@Nullable String SecondaryText) {
        this.titleValue = SecondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(363);
        super.requestRebind();
    }
    /**
     * Writes descriptionValue under bit 0x1, rendered into descriptionView.
     */
    public void setPrimaryText(@Nullable String PrimaryText) {
        this.descriptionValue = PrimaryText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(956);
        super.requestRebind();
    }
    public void setTertiaryText(@Nullable String TertiaryText) {
        this.subtitleValue = TertiaryText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1011);
        super.requestRebind();
    }

    /**
     * The dirty bits are copied and zeroed under the lock before the fields are read, so a
     * concurrent setter marks the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String descriptionValue = this.descriptionValue;
        java.lang.String subtitleValue = this.subtitleValue;
        java.lang.String titleValue = this.titleValue;
        // Mask 0xc is titleValue or refresh; the image is loaded from titleValue with every other
        // loader argument null. For example, after setSecondaryText only 0x4 is set, so only the
        // image reloads.
        if ((dirtyFlags & 0xc) != 0) {
            ViewBindings.loadImageFromUrl(this.imageView, titleValue, null, null, null, null, null);
        }
        // 0x9 pairs descriptionValue (0x1) with refresh, and 0xa pairs subtitleValue (0x2) with
        // refresh.
        if ((dirtyFlags & 0x9) != 0) {
            ViewBindings.setHtmlText(this.descriptionView, descriptionValue);
        }
        if ((dirtyFlags & 0xa) != 0) {
            ViewBindings.setHtmlText(this.subtitleView, subtitleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigning 0x8 marks all three bindings dirty, since every mask contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): descriptionValue
        flag 1 (0x2L): subtitleValue
        flag 2 (0x4L): titleValue
        flag 3 (0x8L): null
    flag mapping end*/
}
