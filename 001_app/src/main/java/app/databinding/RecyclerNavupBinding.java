/*
 * Binds a screen made of an included app bar binding and an EpoxyRecyclerView. Its title and
 * back-click setters only mark dirty bits. executeBindings forwards the values to the child
 * binding and then executes the child, so both update in the same pass. invalidateAll,
 * hasPendingBindings and field changes all take the child binding into account as well as this
 * one's own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pribenia.app.R;

public class RecyclerNavupBinding extends app.databinding.RecyclerContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include table is sized for three slots. The entry at index 0 (the root layout)
        // places frag_navup_appbar into slot 1, and the recycler view is found by id in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"frag_navup_appbar"},
                new int[] {1}, new int[] {R.layout.frag_navup_appbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    /**
     * Bits: 0x1 is a change reported by the app bar binding, 0x2 the title, 0x4 the back-click
     * listener, and 0x8 a full rebind.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public RecyclerNavupBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerNavupBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A local field count of 1 matches the single case handled in onFieldChange.
        super(bindingComponent, root, 1,
                (app.databinding.FragNavupAppbarBinding) bindings[1],
                (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers navBar as a child binding of this one.
        setContainedBinding(this.navBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if the child has unapplied changes, even when this
        // binding's own flags are clear.
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        // The child is invalidated too, so a full rebind refreshes the app bar as well as the
        // values pushed into it.
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int id,
            Object object,
            int fieldId) {
        switch (id) {
            case 0 :
                return onChangeAppbar((app.databinding.FragNavupAppbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppbar(
            app.databinding.FragNavupAppbarBinding object,
            int fieldId) {
        // Only field id 0 of the app bar is recognized. Returning true reports the change as
        // handled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable) {
        boolean variableSet = true;
        if (506 == variableId) {
            setTitle((String) variable);
        }
        else if (531 == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(
            @Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(506);
        super.requestRebind();
    }

    public void setOnBackClick(
            @Nullable android.view.View.OnClickListener OnBackClick) {
        this.clickListener = OnBackClick;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String tTitle = this.title;
        android.view.View.OnClickListener tOnBackClick = this.clickListener;
        // 0xa pairs the title bit 0x2 with the full bit 0x8. After setTitle alone the flags are
        // 0x2, so only navBar.setTitle runs; setOnBackClick sets 0x4, which only the 0xc test
        // matches.
        long dirtyFlagsOrNavBar = dirtyFlags & 0xaL;
        if ((dirtyFlags & 0xcL) != 0) {
            this.navBar.setMenuClickListener(tOnBackClick);
        }
        // The nav bar's visibility is forced to FALSE only on a full invalidate. Later setter
        // calls never repeat it.
        if ((dirtyFlags & 0x8L) != 0) {
                this.navBar.setIsVisible(Boolean.FALSE);
        }
        if (dirtyFlagsOrNavBar != 0) {
            this.navBar.setTitle(tTitle);
        }
        // Runs the child's pending bindings immediately, so the values pushed above appear in this
        // same pass.
        executeBindingsOn(this.navBar);
    }

}
