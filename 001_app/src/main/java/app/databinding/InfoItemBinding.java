/*
 * Binds one HTML-formatted string into the value text view of an info row. setInfoText stores the
 * text, sets dirty bit 1 and asks for a rebind. executeBindings later takes and clears the flags
 * under the lock and writes the text when bit 1 or the full-refresh bit 2 is set. The constructor
 * resolves the views, clears their tags and ends with invalidateAll, so the first pass always
 * writes the text.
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

import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class InfoItemBinding extends BadgeRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedNone = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The view with id iv_info is found by its id and placed in slot 2 of the three-slot array
        // mapBindings returns.
        sparseIntArray.put(R.id.iv_info, 2);
    }

    public InfoItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includedNone, viewIdMap));
    }

    public void setInfoText(@Nullable String infoText) {
        this.label = infoText;
        synchronized (this) {
            // Locked because executeBindings reads and resets the flags under the same monitor. A
            // bit set while a pass runs is kept for the next pass instead of being lost.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsCopy;
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String label = this.label;
        // Mask 3 is bit 1 (setInfoText) or bit 2 (invalidateAll). For example, the flags value 2
        // left by the constructor still pushes the current text, null included.
        if ((dirtyFlagsCopy & 3L) != 0) {
            ViewBindings.setHtmlText(this.valueView, label);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    private InfoItemBinding(@NonNull DataBindingComponent component, @NonNull View view, Object[] bindings) {
        // Slot 2 (the image) and slot 1 (the value text) go to the parent. Slot 0 is this layout's
        // root.
        super(component, view, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int localViewId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Id 1 is the id setInfoText reports through notifyPropertyChanged. A non-String value
        // fails at the cast with ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setInfoText((String) value);
            return true;
        }
        return false;
    }
}
