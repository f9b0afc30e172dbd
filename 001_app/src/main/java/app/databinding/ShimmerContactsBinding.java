/*
 * Binds a loading placeholder: a ShimmerFrameLayout at slot 0 holding a LinearLayout that includes
 * the shimmer_phone_contact layout eight times. The class takes no variables and only wires the
 * eight included ViewSeparatorBinding2 instances in as children. invalidateAll, hasPendingBindings
 * and executeBindings each handle their own single flag, then forward the same operation to all
 * eight children. Changing the number of placeholders therefore means editing the include arrays,
 * the mapBindings count, the fields and each of those three methods together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

@SuppressWarnings("unchecked")
public class ShimmerContactsBinding extends ShimmerLoadingBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: 0 is the shimmer layout, 1 the LinearLayout and 2 to 9 the includes;
        // the three arrays give each include's layout name, slot and layout resource, and they
        // must stay the same length.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_phone_contact", "shimmer_phone_contact", "shimmer_phone_contact", "shimmer_phone_contact", "shimmer_phone_contact", "shimmer_phone_contact", "shimmer_phone_contact", "shimmer_phone_contact"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {com.pribenia.app.R.layout.shimmer_phone_contact, com.pribenia.app.R.layout.shimmer_phone_contact, com.pribenia.app.R.layout.shimmer_phone_contact, com.pribenia.app.R.layout.shimmer_phone_contact, com.pribenia.app.R.layout.shimmer_phone_contact, com.pribenia.app.R.layout.shimmer_phone_contact, com.pribenia.app.R.layout.shimmer_phone_contact, com.pribenia.app.R.layout.shimmer_phone_contact});
        // No view is located by resource id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ViewSeparatorBinding2 contactShimmer1;
    @NonNull
    private final ViewSeparatorBinding2 contactShimmer2;
    @NonNull
    private final ViewSeparatorBinding2 contactShimmer3;
    @NonNull
    private final ViewSeparatorBinding2 contactShimmer4;
    @NonNull
    private final ViewSeparatorBinding2 contactShimmer5;
    @NonNull
    private final ViewSeparatorBinding2 contactShimmer6;
    @NonNull
    private final ViewSeparatorBinding2 contactShimmer7;
    @NonNull
    private final ViewSeparatorBinding2 contactShimmer8;

    public ShimmerContactsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 matches the IncludedLayouts size, so slots 2 to 9 exist for the included
        // bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShimmerContactsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShimmerFrameLayout) bindings[0]
            );
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.contactShimmer1 = (ViewSeparatorBinding2) bindings[2];
        // setContainedBinding registers each included binding as contained by this one, so its
        // rebind requests go through this parent.
        setContainedBinding(this.contactShimmer1);
        this.contactShimmer2 = (ViewSeparatorBinding2) bindings[3];
        setContainedBinding(this.contactShimmer2);
        this.contactShimmer3 = (ViewSeparatorBinding2) bindings[4];
        setContainedBinding(this.contactShimmer3);
        this.contactShimmer4 = (ViewSeparatorBinding2) bindings[5];
        setContainedBinding(this.contactShimmer4);
        this.contactShimmer5 = (ViewSeparatorBinding2) bindings[6];
        setContainedBinding(this.contactShimmer5);
        this.contactShimmer6 = (ViewSeparatorBinding2) bindings[7];
        setContainedBinding(this.contactShimmer6);
        this.contactShimmer7 = (ViewSeparatorBinding2) bindings[8];
        setContainedBinding(this.contactShimmer7);
        this.contactShimmer8 = (ViewSeparatorBinding2) bindings[9];
        setContainedBinding(this.contactShimmer8);
        // Clears the shimmer layout's tag after the children are wired; setRootTag then links the
        // root view to this binding.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it and invalidating each child means the next
                // pass reapplies every placeholder.
                mDirtyFlags = 0x1L;
        }
        contactShimmer1.invalidateAll();
        contactShimmer2.invalidateAll();
        contactShimmer3.invalidateAll();
        contactShimmer4.invalidateAll();
        contactShimmer5.invalidateAll();
        contactShimmer6.invalidateAll();
        contactShimmer7.invalidateAll();
        contactShimmer8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's own flag first, then the children in order 1 to 8, and returns
        // true at the first one with pending work.
        if (contactShimmer1.hasPendingBindings()) {
            return true;
        }
        if (contactShimmer2.hasPendingBindings()) {
            return true;
        }
        if (contactShimmer3.hasPendingBindings()) {
            return true;
        }
        if (contactShimmer4.hasPendingBindings()) {
            return true;
        }
        if (contactShimmer5.hasPendingBindings()) {
            return true;
        }
        if (contactShimmer6.hasPendingBindings()) {
            return true;
        }
        if (contactShimmer7.hasPendingBindings()) {
            return true;
        }
        if (contactShimmer8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This class keeps no variables, so it returns true for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With no views of its own to update, the pass forwards to each child so their pending
        // bindings run within this same pass.
        ViewDataBinding.executeBindingsOn(contactShimmer1);
        ViewDataBinding.executeBindingsOn(contactShimmer2);
        ViewDataBinding.executeBindingsOn(contactShimmer3);
        ViewDataBinding.executeBindingsOn(contactShimmer4);
        ViewDataBinding.executeBindingsOn(contactShimmer5);
        ViewDataBinding.executeBindingsOn(contactShimmer6);
        ViewDataBinding.executeBindingsOn(contactShimmer7);
        ViewDataBinding.executeBindingsOn(contactShimmer8);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
