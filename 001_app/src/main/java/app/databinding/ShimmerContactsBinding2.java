/*
 * Concrete binding for a loading placeholder: a shimmer root wraps a linear container that holds
 * one included section-title layout and eight included phone-contact layouts, each with its own
 * child binding. It binds no variables of its own. Its job is to keep those nine child bindings in
 * step with it: it forwards executeBindings and invalidateAll to all nine children in a fixed
 * order, and hasPendingBindings checks them in that same order. A single dirty bit, 1, stands for
 * the whole layout.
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
import com.pribenia.app.R;

public class ShimmerContactsBinding2 extends ShimmerBinding2  {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final SingleViewBinding sectionTitle;
    @NonNull
    private final ViewSeparatorBinding2 contact1;
    @NonNull
    private final ViewSeparatorBinding2 contact2;
    @NonNull
    private final ViewSeparatorBinding2 contact3;
    @NonNull
    private final ViewSeparatorBinding2 contact4;
    @NonNull
    private final ViewSeparatorBinding2 contact5;
    @NonNull
    private final ViewSeparatorBinding2 contact6;
    @NonNull
    private final ViewSeparatorBinding2 contact7;
    @NonNull
    private final ViewSeparatorBinding2 contact8;
    private long dirtyFlags;

    static {
        // There are eleven slots: 0 is the shimmer root, 1 is the container, and 2 to 10 are the
        // included layouts registered below under container slot 1.
        sIncludes = new IncludedLayouts(11);
        sViewsWithIds = null;
        // The names, slot indexes and layout ids are parallel arrays. The section title goes to
        // slot 2 and the eight phone-contact copies go to slots 3 to 10, which matches the casts
        // in the constructor.
        sIncludes.setIncludes(1, new String[]{"shimmer_section_title", "shimmer_phone_contact", "shimmer_phone_contact", "shimmer_phone_contact", "shimmer_phone_contact", "shimmer_phone_contact", "shimmer_phone_contact", "shimmer_phone_contact", "shimmer_phone_contact"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10}, new int[]{R.layout.shimmer_section_title, R.layout.shimmer_phone_contact, R.layout.shimmer_phone_contact, R.layout.shimmer_phone_contact, R.layout.shimmer_phone_contact, R.layout.shimmer_phone_contact, R.layout.shimmer_phone_contact, R.layout.shimmer_phone_contact, R.layout.shimmer_phone_contact});
    }

    public ShimmerContactsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
	protected void executeBindings() {
        // The flag is cleared without being read, because there are no local values to apply; all
        // the work is done in the children.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.sectionTitle);
        executeBindingsOn(this.contact1);
        executeBindingsOn(this.contact2);
        executeBindingsOn(this.contact3);
        executeBindingsOn(this.contact4);
        executeBindingsOn(this.contact5);
        executeBindingsOn(this.contact6);
        executeBindingsOn(this.contact7);
        executeBindingsOn(this.contact8);
    }

    @Override
	public boolean hasPendingBindings() {
        // This binding's own bit is checked first, then each child in turn, stopping at the first
        // one with work pending. It returns false only when this binding and all nine children are
        // clean.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.sectionTitle.hasPendingBindings()) {
            return true;
        }
        if (this.contact1.hasPendingBindings()) {
            return true;
        }
        if (this.contact2.hasPendingBindings()) {
            return true;
        }
        if (this.contact3.hasPendingBindings()) {
            return true;
        }
        if (this.contact4.hasPendingBindings()) {
            return true;
        }
        if (this.contact5.hasPendingBindings()) {
            return true;
        }
        if (this.contact6.hasPendingBindings()) {
            return true;
        }
        if (this.contact7.hasPendingBindings()) {
            return true;
        }
        if (this.contact8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
	public boolean setVariable(int variableId, @Nullable Object value) {
        // There are no variables here, yet every id is reported as handled and the value is
        // dropped.
        return true;
    }

    @Override
	public void invalidateAll() {
        synchronized (this) {
            // The children are invalidated as well, so the next pass re-runs every child's
            // bindings and not only this empty one.
            this.dirtyFlags = 1L;
        }
        this.sectionTitle.invalidateAll();
        this.contact1.invalidateAll();
        this.contact2.invalidateAll();
        this.contact3.invalidateAll();
        this.contact4.invalidateAll();
        this.contact5.invalidateAll();
        this.contact6.invalidateAll();
        this.contact7.invalidateAll();
        this.contact8.invalidateAll();
        requestRebind();
    }

    private ShimmerContactsBinding2(DataBindingComponent bindingComponent, @NonNull View view, Object[] views) {
        // Only the shimmer frame at slot 0 goes to the superclass; the container and the children
        // are kept in this class.
        super(bindingComponent, view, 0, (ShimmerFrameLayout) views[0]);
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) views[1];
        this.container.setTag(null);
        this.sectionTitle = (SingleViewBinding) views[2];
        // setContainedBinding links each child to this binding, so the child's own rebind requests
        // are passed up to this one.
        setContainedBinding(this.sectionTitle);
        this.contact1 = (ViewSeparatorBinding2) views[3];
        setContainedBinding(this.contact1);
        this.contact2 = (ViewSeparatorBinding2) views[4];
        setContainedBinding(this.contact2);
        this.contact3 = (ViewSeparatorBinding2) views[5];
        setContainedBinding(this.contact3);
        this.contact4 = (ViewSeparatorBinding2) views[6];
        setContainedBinding(this.contact4);
        this.contact5 = (ViewSeparatorBinding2) views[7];
        setContainedBinding(this.contact5);
        this.contact6 = (ViewSeparatorBinding2) views[8];
        setContainedBinding(this.contact6);
        this.contact7 = (ViewSeparatorBinding2) views[9];
        setContainedBinding(this.contact7);
        this.contact8 = (ViewSeparatorBinding2) views[10];
        setContainedBinding(this.contact8);
        this.shimmer.setTag(null);
        setRootTag(view);
        // This call must stay after all nine child fields are assigned, because invalidateAll
        // calls invalidateAll on each of them.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
