/*
 * Binds two strings into a card row. Each setter stores its value, sets a dirty bit under the
 * instance lock and requests a rebind; executeBindings later snapshots and clears those bits and
 * pushes only the changed values to the views through ViewBindings. The value given to setSubtitle
 * is held in the actionText field and drives primaryText, plus the visibility input for
 * primaryText and dividerView. The value given to setActionText is held in subtitle and drives
 * secondaryText. Bit 0x4 marks everything stale; invalidateAll sets it, and the constructor calls
 * invalidateAll so the first pass binds every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class ItemCardBinding extends ContactSupportBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes
            = null;
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();

    static {
        // Gives the view with id cl_root slot 4 in the array that mapBindings returns; the private
        // constructor passes that slot on as the ConstraintLayout argument.
        sViewsWithIds.put(R.id.cl_root, 4);
    }

    private final FrameLayout rootLayout12;
    /**
     * Bits: 0x1 means the setSubtitle value changed, 0x2 the setActionText value, and 0x4 a full
     * rebind; 0x8 and 0x10 are only set on the local copy inside executeBindings. The field starts
     * at all ones, but the constructor's invalidateAll replaces that with 0x4.
     */
    private long dirtyFlags = -1L;

    public ItemCardBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for an array of 5 slots, so indices 0 to 4, which the private constructor reads,
        // all exist.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Each id must equal the one its setter passes to notifyPropertyChanged; returning false
        // tells the caller this binding has no variable with that id.
        if (252 == variableId) {
            setSubtitle((String) value);
        } else if (960 == variableId) {
            setActionText((String) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.actionText = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    @Override
    public void setActionText(String actionText) {
        this.subtitle = actionText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(960);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs after this point
        // marks the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String subtitle = this.actionText;
        String subhub = this.subtitle;
        boolean subtitleIsNull = false;
        boolean temp2 = false;

        // Mask 0x5 is the setSubtitle bit or the full-rebind bit; the branch records on the local
        // flags whether that value is null (0x10) or not (0x8).
        long flag = dirtyFlags & 0x5L;
        if (flag != 0) {
            subtitleIsNull = subtitle == null;
            if (subtitleIsNull) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
        // isEmpty is reached only on the non-null branch, so a null value never reaches isEmpty.
        // Example: "" sets 0x8 and yields true, "Hi" yields false, and null leaves this false
        // while subtitleIsNull is true.
        boolean subtitleIsEmpty = (dirtyFlags & 0x8L) != 0 && subtitle != null ? subtitle.isEmpty() : false;
        // true when the subtitle is null or empty
        if ((dirtyFlags & 0x5L) != 0) {
            // Null or empty both give true, so temp2 is true for null and for "" and false for
            // "Hi".
            temp2 = subtitleIsNull ? true : subtitleIsEmpty;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.setHtmlText(this.primaryText, subtitle);
            // The same flag goes to primaryText and dividerView, so both views take their
            // visibility from one rule in the same pass.
            ViewBindings.setGoneUnless(this.primaryText, temp2);
            ViewBindings.setGoneUnless(this.dividerView, temp2);
        }
        // Mask 0x6 is the setActionText bit or the full-rebind bit.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.setHtmlText(this.secondaryText, subhub);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Counts any bit, including the 0x4 set by invalidateAll, as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already selects every block in
            // executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (View) bindings[2]
        );
        this.rootLayout12 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view, once the view has been
        // stored in a field.
        this.rootLayout12.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pushes the current values, nulls included, into every
        // bound view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
