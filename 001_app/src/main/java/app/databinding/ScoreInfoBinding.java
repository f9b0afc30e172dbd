/*
 * Binds a score panel layout with one variable, labelText, shown in titleView; the other panel
 * views are only located by id. setLabelText, or setVariable with id 990, stores the text, sets
 * bit 0x1 and requests a rebind, and invalidateAll sets the full-rebind bit 0x2. executeBindings
 * copies and clears the flags, works out whether the text is null or empty, and passes that result
 * and the text to titleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class ScoreInfoBinding extends ProgressLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 hold views that have ids but no bindings, slot 1 is titleView and slot 0
        // the root, which is why mapBindings is asked for seven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_info, 2);
        sViewsWithIds.put(R.id.iv_your_score, 3);
        sViewsWithIds.put(R.id.tv_user_msg, 4);
        sViewsWithIds.put(R.id.cg_first_group, 5);
        sViewsWithIds.put(R.id.bottom_sheet, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;
    // bit 0: label text, bit 1: full rebind, bits 2-3: whether the label text was null
    private long dirtyFlags = -1L;

    public ScoreInfoBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScoreInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.titleView.setTag(null);
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setLabelText(@Nullable String labelText) {
        this.labelText = labelText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(990);
        super.requestRebind();
    }
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (990 == variableId) {
                setLabelText((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setLabelText call during this pass
        // marks a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String labelText = this.labelText;
        boolean labelTextMissing = false;
        boolean labelTextNull;
        // Bit 0x8 records a null labelText and 0x4 a non-null one. The emptiness test only
        // inspects the string when 0x4 was set.
        if ((dirtyFlags & 0x3L) != 0) {
            labelTextNull = labelText == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (labelTextNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        else {
            labelTextNull = false;
        }
        // Reads as ((bit 0x4 set) && labelText != null) ? labelText.isEmpty() : false, because the
        // conditional operator binds looser than &&.
        boolean labelTextEmpty = (dirtyFlags & 0x4L) != 0 && labelText != null ? labelText.isEmpty() : false;
        if ((dirtyFlags & 0x3L) != 0) {
            // labelTextMissing is true for null or empty text. Example: null sets 0x8 and gives
            // true; "" sets 0x4 and isEmpty is true, giving true; "120" gives false.
            labelTextMissing = labelTextNull ? true : labelTextEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever the label bit or full rebind is marked, so the visibility value and
            // the text are always updated together.
            ViewBindings.setGoneUnless(this.titleView, labelTextMissing);
            TextBindingAdapter.setText(this.titleView, labelText);
        }
    }
}
