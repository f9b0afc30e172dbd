/*
 * Binds a title string and a click listener into a layout with an image, a label and a recycler
 * view. setTitle and setClickHandler store the value in a field of ImageListBinding, set a dirty
 * bit and request a rebind. executeBindings then clears the bits under the lock and updates only
 * the view that each bit controls. The recycler view is mapped but receives no bound value here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.R;

public class  ListItemBinding2 extends ImageListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has an id but no binding expression, so it is looked up by id into
        // slot 3 of the four-slot bindings array.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    
    private final ConstraintLayout rootLayout;

    private long dirtyFlags =  -1;

    public  ListItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private  ListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2], (EpoxyRecyclerView) bindings[3], (TextView) bindings[1]
        );
        this.image.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.label.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits are 0x1 for the title, 0x2 for the click handler and 0x4 for a full rebind;
            // both masks in executeBindings include 0x4.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1009 == variableId) {
            setTitle((String) variable);
        }
        else if (141 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps a setter called during binding
        // from being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String sset = this.title;
        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // Example: after only setTitle, dirtyFlags is 0x1. The 0x6 test fails and the image's
        // listener is left alone, while the 0x5 test passes and the label is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.image.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.setHtmlText(this.label, sset);
        }
    }
}
