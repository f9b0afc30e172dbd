/*
 * Binds a list section header: a click handler is attached with debouncing to its left icon, and a
 * Boolean drives the progress bar through ViewBindings.setVisibleIf. setExpanded and
 * setClickListener store values in inherited fields, set bits 0x1 and 0x4, notify observers and
 * request a rebind; invalidateAll sets 0x8 to refresh both. executeBindings snapshots and clears
 * the bits, unboxes the Boolean and applies only the changed values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.R;

public class RecyclerSectionBinding extends ListContainerBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * The separator and the Epoxy recycler view are found by id at slots 3 and 4; the icon at slot
     * 1 and the progress bar at slot 2 come from binding tags.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.v_title_separator, 3);
        viewIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // ===========================================================
    // Constructors
    // ===========================================================

    public RecyclerSectionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds ));
    }
    private RecyclerSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The second view argument to ListContainerBinding is null, so that base field has no view
        // in this layout.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], null, (ProgressBar) bindings[2], (EpoxyRecyclerView) bindings[4], (View) bindings[3]);
        // initialize components
        this.leftIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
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
        // Ids 879, 1044 and 141 reach setExpanded, setEmptyState and setClickListener
        // respectively; other ids return false.
        if (879 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (1044 == variableId) {
            setEmptyState((Boolean) variable);
        }
        else if (141 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Variable Setters
    public void setEmptyState(@Nullable Boolean emptyState) {
        this.expanded = emptyState;
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable Boolean expanded) {
        // The value is stored in the inherited loading field, which executeBindings reads to show
        // or hide progressBar.
        this.loading = expanded;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(879);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    // Binding Impls
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the flags under the lock so that a setter running during this
            // pass keeps its bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean androidDatabindingExpandedM_loading = this.loading;
        android.view.View.OnClickListener androidDatabindingClickListenerM_clickListener = this.clickListener;
        boolean javaLangBooleanAndroidDatabindingExpandedMLoading = false;

        // safeUnbox turns a null Boolean into false. Example: setExpanded(null) leaves the flags
        // at 0x1; 0x1 & 0x9 is nonzero, so false is computed here, and 0x1 & 0xc is zero, so the
        // icon's listener is left untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            javaLangBooleanAndroidDatabindingExpandedMLoading = ViewDataBinding.safeUnbox(androidDatabindingExpandedM_loading);
        }
        // 0xc is the click bit 0x4 plus the refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            // api call
            ViewBindings.setDebouncedClickListener(this.leftIcon, androidDatabindingClickListenerM_clickListener);
        }
        // Uses the same 0x9 test as the unboxing step, so the flag passed here is always the
        // freshly computed one.
        if ((dirtyFlags & 0x9L) != 0) {
            // api call
            ViewBindings.setVisibleIf(this.progressBar, javaLangBooleanAndroidDatabindingExpandedMLoading);
        }
    }
}
