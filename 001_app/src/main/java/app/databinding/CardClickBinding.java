/*
 * Connects a click handler and a string to a card layout: the handler becomes the card's click
 * listener, and the string is passed to ViewBindings.loadImageFromUrl for the icon view. Each
 * setter records its value, sets bit 0x1 (handler) or 0x2 (label), notifies observers under the
 * same id that setVariable uses, and requests a rebind. executeBindings applies only the changed
 * values, and bit 0x4 from invalidateAll forces both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

public class CardClickBinding extends IconOnlyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No views are looked up by id: both slots of the bindings array, the card at 0 and the icon
     * at 1, come from binding tags.
     */
    @Nullable
    private static final SparseIntArray viewIds = null;
    // views
    @NonNull
    private final MaterialCardView cardView;

    // ===========================================================
    // Constructors
    // ===========================================================

    public CardClickBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds ));
    }
    private CardClickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]);
        // initialize components
        this.iconView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets the listener and loads the icon even if no variable is ever
        // set.
        invalidateAll();
    }

    // ===========================================================
    // Implementation Methods
    // ===========================================================
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long dirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 552 carries the click handler and 363 the label; any unmatched id returns false
        // without touching state.
        if (552 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (363 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Variable Setters
    public void setLabel(@Nullable java.lang.String label) {
        // The label goes into the inherited label field, and on the next pass it reaches
        // loadImageFromUrl even when it is null.
        this.label = label;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(363);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        // The handler is stored in the inherited clickListener field, which executeBindings hands
        // to the card view.
        this.clickListener = clickHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(552);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // Binding Impls
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter that runs during this
            // pass marks its bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener androidDatabindingClickListenerM_clickHandler = this.clickListener;
        java.lang.String androidDatabindingLabelM_label = this.label;

        // 0x5 is the handler bit 0x1 plus the refresh bit 0x4; the snapshot, even when null,
        // replaces whatever listener the card had before.
        if ((dirtyFlags & 0x5L) != 0) {
            // api call
            this.cardView.setOnClickListener(androidDatabindingClickListenerM_clickHandler);
        }
        // 0x6 is the label bit 0x2 plus the refresh bit 0x4; the five trailing arguments to
        // loadImageFromUrl are always null here.
        if ((dirtyFlags & 0x6L) != 0) {
            // api call
            ViewBindings.loadImageFromUrl(this.iconView, androidDatabindingLabelM_label, null, null, null, null, null);
        }
    }
}
