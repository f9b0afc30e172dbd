/*
 * Binds a click listener, a title string and a nullable checked flag onto a ConstraintLayout
 * holding an ImageView, a ProgressBar, an EpoxyRecyclerView and a TextView. Each setter stores its
 * value in an inherited field, sets its dirty bit under the object lock (0x1 listener, 0x2 title,
 * 0x4 checked) and requests a rebind; invalidateAll sets 0x8. executeBindings copies and clears
 * the bits, formats the title into the withdrawal_amount resource string and inverts checked. It
 * then writes only the views whose bits are pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.pribenia.app.R;

public class WithdrawalBinding extends RecyclerCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The views with ids cv_title_bar and tv_title take slots 5 and 6; they are passed to the base
     * class, but executeBindings writes to neither.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cv_title_bar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    private final ConstraintLayout rootLayout;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (415 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Overrides a supertype setter. Bit 0x2 makes the next pass reformat the amount text.
     */
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setChecked(Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        java.lang.String title = this.mTitle;
        java.lang.Boolean checked = this.mChecked;

        java.lang.String amountText = null;
        boolean notChecked = false;

        // 0xa means the title bit 0x2 or a full rebind 0x8 is pending. The title is substituted
        // into withdrawal_amount with String.format; under a %s placeholder, a null title prints
        // as the word null.
        if ((dirtyFlags & 0xaL) != 0) {
            amountText = java.lang.String.format((titleView.getResources().getString(R.string.withdrawal_amount)), title);
        }
        // safeUnbox makes null count as unchecked, so checked=null gives notChecked=true.
        if ((dirtyFlags & 0xcL) != 0) {
                notChecked = androidx.databinding.ViewDataBinding.safeUnbox(checked) ? false : true;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 means the listener bit or a full rebind is pending. The listener is set directly
            // on imageView with setOnClickListener, with no debounce wrapper.
            this.imageView.setOnClickListener(clickListener);
        }
        // Both views receive the same notChecked value: setGoneUnless for the progress bar and
        // setVisibleIf for the list. Trace: checked=true passes false to both.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.setGoneUnless(this.progressBar, notChecked);
            ViewBindings.setVisibleIf(this.recyclerView, notChecked);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The formatted amount text is written to titleView through setHtmlText.
            ViewBindings.setHtmlText(this.titleView, amountText);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    public WithdrawalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, the bound views at 1 to 4, and the two id-table views at 5
        // and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WithdrawalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order into the base class: card from slot 5, image 1, progress 4, recycler 3, text 2 and
        // text 6. Only the views from slots 0 to 4 get their tags cleared below.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested (0x9, 0xa, 0xc), so one pass rebinds the listener,
                // the amount text and both visibilities.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
