/*
 * Binds a screen whose included app bar, includedAppbar, takes a title and a menu click listener,
 * beside a recycler and an animation view found by id. setTitle and setOnClickListener, or
 * setVariable with ids 1009 and 531, store the value, set bit 0x1 or 0x2 and request a rebind.
 * invalidateAll sets the full-rebind bit 0x4 and invalidates the app bar as well. executeBindings
 * copies and clears the bits under the lock, passes the changed values to includedAppbar and then
 * runs its pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NavUpBinding extends LottieRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"frag_navup_appbar"}, new int[] {1}, new int[] {com.pribenia.app.R.layout.frag_navup_appbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribenia.app.R.id.recycler_view, 2);
        sViewsWithIds.put(com.pribenia.app.R.id.animation_view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final FragNavupAppbarBinding includedAppbar;
    // bit 0: title, bit 1: click listener, bit 2: full rebind
    private long dirtyFlags = -1L;

    public NavUpBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NavUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]
            );
        // The included binding from slot 1 is held in this class rather than passed to the
        // superclass. It is linked as contained, so this binding drives its execution.
        this.includedAppbar = (FragNavupAppbarBinding) bindings[1];
        this.setContainedBinding(this.includedAppbar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work held only by includedAppbar also counts, since both variables are applied
        // through it.
        if (includedAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x4 is part of both masks in executeBindings
            // and so already covers the two variable bits.
            dirtyFlags = 0x4L;
        }
        includedAppbar.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (1009 == variableId) {
                setTitle((String) variable);
            }
            else if (531 == variableId) {
                setOnClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = this.title;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 0x5 is the title bit plus full rebind, and 0x6 is the listener bit plus full
        // rebind. Example: after only setOnClickListener the flags are 0x2. 0x2 & 0x5 is zero, so
        // the title is left alone, and 0x2 & 0x6 is non-zero, so the listener is passed on.
        if ((dirtyFlags & 0x5L) != 0) {

                this.includedAppbar.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.includedAppbar.setMenuClickListener(clickListener);
        }
        // Runs unconditionally and last, so the app bar applies the values just passed to it in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.includedAppbar);
    }
}
