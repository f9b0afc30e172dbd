/*
 * Binds a shimmer placeholder section that has no variables of its own. It hosts three included
 * layouts inside a LinearLayout: a section title and two phone-contact rows. The static
 * IncludedLayouts tells mapBindings where the includes sit, and the constructor registers each
 * child with setContainedBinding. executeBindings, hasPendingBindings and invalidateAll all pass
 * on to the three children, so the section counts as pending while any child is, and a full
 * invalidate reaches every child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class ShimmerSectionBinding extends ShimmerBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // There are five slots in all: the shimmer root at 0 and the container at 1. The includes
        // nested under slot 1 fill slots 2, 3 and 4 in the order of the layout names.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1
            , new String[] {"shimmer_section_title", "shimmer_phone_contact", "shimmer_phone_contact"}
            , new int[] {2, 3, 4}
            , new int[] {R.layout.shimmer_section_title, R.layout.shimmer_phone_contact, R.layout.shimmer_phone_contact});
        viewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    private final app.databinding.SingleViewBinding titleSection;
    @androidx.annotation.Nullable
    private final app.databinding.ViewSeparatorBinding2 contactFirst;
    @androidx.annotation.Nullable
    private final app.databinding.ViewSeparatorBinding2 contactSecond;
    // values
    private long dirtyFlags = -1;

    public ShimmerSectionBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private ShimmerSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.titleSection = (app.databinding.SingleViewBinding) bindings[2];
        // setContainedBinding links each child to this binding, which then drives the child's
        // rebinding.
        setContainedBinding(this.titleSection);
        this.contactFirst = (app.databinding.ViewSeparatorBinding2) bindings[3];
        setContainedBinding(this.contactFirst);
        this.contactSecond = (app.databinding.ViewSeparatorBinding2) bindings[4];
        setContainedBinding(this.contactSecond);
        this.mShimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id, including ids this layout does not know, and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // this layout has no variables of its own
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // This binding's own flags are only cleared, since nothing here is bound; each child then
        // runs its own pending bindings in turn.
        ViewDataBinding.executeBindingsOn(titleSection);
        ViewDataBinding.executeBindingsOn(contactFirst);
        ViewDataBinding.executeBindingsOn(contactSecond);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (titleSection.hasPendingBindings()) {
            return true;
        }
        if (contactFirst.hasPendingBindings()) {
            return true;
        }
        if (contactSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        titleSection.invalidateAll();
        contactFirst.invalidateAll();
        contactSecond.invalidateAll();
        requestRebind();
    }
}
