/*
 * Binds a search screen whose app bar is an included layout with its own binding. Two variables,
 * the search text and a click listener, are pushed into the included binding as its title and menu
 * listener, and a full invalidation also sets it invisible. The included binding is observed as
 * local field 0, and every pass of executeBindings ends by running the included binding's own
 * pending work. hasPendingBindings asks the included binding too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class SearchBinding extends CarouselEditTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private  long mDirtyFlags = -1;

    static {
        // Five slots; the root in slot 0 includes frag_navup_appbar, whose binding goes into slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"frag_navup_appbar"}, new int[]{1}, new int[]{R.layout.frag_navup_appbar});
        // The edit text, filter carousel and recycler view have no expressions and are found by id
        // into slots 2, 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.carousel_filters, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the slot that onFieldChange dispatches as local field 0,
        // the included app bar.
        super(bindingComponent, root, 1
                , (com.airbnb.epoxy.Carousel) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (FragNavupAppbarBinding) bindings[1]
                , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }
    private boolean onChangeAppBar(FragNavupAppbarBinding Appbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the included binding sets bit 0x1 and reports a change; any
            // other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full pass rewrites its views as well as
        // the variables pushed into it below.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 531:
                setClickListener((View.OnClickListener) variable);
                break;
            case 506:
                setSearchText((String)variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setSearchText(String SearchText) {

        mSearchText = SearchText;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(506);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener clickListener) {

        mClickListener = clickListener;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(531);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((FragNavupAppbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchText = mSearchText;
        android.view.View.OnClickListener clickListener = mClickListener;
        final long dirtyFlags$0  = dirtyFlags;

        // Set by 0x4 from setClickListener or 0x8 from invalidateAll. Example: setSearchText alone
        // sets 0x2, and 0x2 & 0xc is 0, so the listener is left as is while 0x2 & 0xa passes and
        // the title updates.
        if ((dirtyFlags$0 & 0xcL) != 0) {
            this.includedBinding.setMenuClickListener(clickListener);
        }
        // the app bar is only hidden once, on a full invalidation
        if ((dirtyFlags & 0x8L)!= 0) {
            this.includedBinding.setIsVisible(false);
        }
        if ((dirtyFlags$0 & 0xaL) != 0) {
            this.includedBinding.setTitle(searchText);
        }
        // Runs on every pass, so bit 0x1 from an app bar change, which no mask above tests, still
        // leads here; it also flushes the values just set on the included binding.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this mask or the included binding has any.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
