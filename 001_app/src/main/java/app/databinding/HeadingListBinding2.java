/*
 * Binds a heading-with-list layout whose only variable is a click listener, which is applied to
 * the image view. setClickListener stores the listener, sets dirty bit 0x1 and requests a rebind.
 * executeBindings clears the mask under a lock and reassigns the listener when bit 0x1 or the
 * full-rebind bit 0x2 is set. The recycler view, heading text and separator are handed to the
 * superclass and are not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public class HeadingListBinding2 extends EpoxyListBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Indexes 2 to 4 are located by view id. Index 1 (the image view) and index 0 (the root) come
     * from binding tags, which fills the five slots requested below.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.tvHeading, 2);
        VIEWS_WITH_IDS.put(R.id.v_vertical_separator, 3);
        VIEWS_WITH_IDS.put(R.id.epoxyRecyclerView, 4);
    }
    /**
     * invalidateAll overwrites this with 0x2 during construction, so the first pass always applies
     * the listener, even a null one.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public HeadingListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private HeadingListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Only the two views located by tag have their tags cleared here.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 139 is the id that setClickListener reports through notifyPropertyChanged; any other id
        // returns false.
        if (139 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, only the setter and invalidateAll can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = null;

        // Mask 0x3 covers both the setter bit and the full-rebind bit. For example, right after
        // construction the mask is 0x2, so the current listener is read and applied.
        if ((dirtyFlags & 0x3L) != 0) {

                clickListener = this.clickListener;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setOnClickListener(null) removes any previous listener, so clearing the variable
            // also stops clicks on the image.
            this.imageView.setOnClickListener(clickListener);
        }
    }
}
