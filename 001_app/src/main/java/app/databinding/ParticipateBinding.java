/*
 * Binds a layout with a debounced action button and an HTML-formatted label to two variables, a
 * text and a click listener. Each setter writes its field, ORs its bit, notifies its property id
 * and requests a rebind. executeBindings() snapshots and clears the flags under the lock, then
 * updates only the views whose mask includes a set bit. Slots 3 to 5 come from sViewsWithIds and
 * go to the superclass together with slot 1. The root and the button, in slots 0 and 2, are kept
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

import app.ui.binding.ViewBindings;

public class ParticipateBinding extends AnimatedTileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_rupee, 3);
        sViewsWithIds.put(R.id.lav_confetti, 4);
        sViewsWithIds.put(R.id.tv_participate, 5);
    }

    private final ConstraintLayout rootLayout;
    private final MaterialButton actionButton;
    /**
     * Bits: 0x1 button text, 0x2 click listener, 0x4 full rebind. invalidateAll() in the constructor replaces
     * the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ParticipateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable 800 carries the text and 54 the listener. Any other id returns false.
        if (800 == variableId) {

            setButtonText((String) variable);
        } else if (54 == variableId) {

            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        // The field is written before the bit is set, so the pass that the bit triggers reads this
        // listener.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Stored in the title field, which executeBindings() writes to titleView, not to actionButton.
     */
    public void setButtonText(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(800);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String title = null;
        View.OnClickListener clickListener = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        title = this.title;
        clickListener = this.clickListener;


        // Masks 0x5 and 0x6 each join one setter bit with the full-rebind bit 0x4. Example: after
        // setClickListener alone, dirtyFlags is 0x2. Mask 0x6 matches and the listener is applied,
        // while 0x5 gives zero and the label is left as is.
        long dataBindingOnDirtyFlaggedInternal15 = dirtyFlags & 0x5L;
        long dataBindingOnDirtyFlaggedInternal16 = dirtyFlags & 0x6L;
        if (dataBindingOnDirtyFlaggedInternal16 != 0) {


            ViewBindings.setDebouncedClickListener(actionButton, clickListener);
        }
        if (dataBindingOnDirtyFlaggedInternal15 != 0) {


            ViewBindings.setHtmlText(secondLabel, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting instead of ORing loses no update, since 0x4 is in both masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private ParticipateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ClickInterceptLottieAnimationView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        actionButton = (MaterialButton) bindings[2];
        actionButton.setTag(null);
        // secondLabel, a superclass field, has its tag cleared along with the two local views
        // before invalidateAll() requests the first pass.
        secondLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
