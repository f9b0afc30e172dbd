/*
 * Binds three strings into three stat text views of a layout that also holds a recycler view and a
 * divider. Each setter stores its string in a field of StatsListBinding, sets its dirty bit and
 * requests a rebind. executeBindings clears the bits under the lock and refreshes only the
 * matching text view. The value from setFirstLine is set as plain text, while the other two go
 * through ViewBindings.setHtmlText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.R;

public class  RecyclerDividerBinding2 extends StatsListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view and divider carry ids but no binding expressions, so they are looked
        // up by id into slots 4 and 5 of the six-slot array.
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.v_divide, 5);
    }

    
    private final ConstraintLayout rootLayout;

    private long dirtyFlags =  -1;

    public  RecyclerDividerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private  RecyclerDividerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EpoxyRecyclerView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[5]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.statOne.setTag(null);
        this.statTwo.setTag(null);
        this.statThree.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits are 0x1 for the second line, 0x2 for the third line, 0x4 for the first line and
            // 0x8 for a full rebind; each mask in executeBindings includes 0x8.
            dirtyFlags = 0x8L;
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
        if (160 == variableId) {
            setSecondLine((String) variable);
        }
        else if (1009 == variableId) {
            setThirdLine((String) variable);
        }
        else if (159 == variableId) {
            setFirstLine((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFirstLine(@Nullable String FirstLine) {
        this.thirdLine = FirstLine;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setSecondLine(@Nullable String SecondLine) {
        this.secondLine = SecondLine;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setThirdLine(@Nullable String ThirdLine) {
        this.firstLine = ThirdLine;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String sset = this.secondLine;
        java.lang.String sset1 = this.firstLine;
        java.lang.String sset2 = this.thirdLine;

        // Example: setFirstLine("x") sets 0x4, so only the 0xc test passes and statOne alone is
        // refreshed with "x".
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statOne, sset2);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindings.setHtmlText(this.statTwo, sset);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindings.setHtmlText(this.statThree, sset1);
        }
    }
}
