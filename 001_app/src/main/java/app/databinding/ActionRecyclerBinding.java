/*
 * Binds a layout holding a title, an image, an action button, a divider and a recycler list to six
 * variables declared by ContactPickerBinding. Each setter stores its value, sets one bit in
 * mDirtyFlags, reports the property change and asks for a rebind. executeBindings later reads and
 * clears the bits under the object lock and updates only the views whose masks overlap them. Bit
 * 64 stands for a full refresh and is part of every mask, so invalidateAll makes every view
 * update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

public class ActionRecyclerBinding extends ContactPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the recycler view is located by its id, at slot 5; mapBindings fills the other
        // slots from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    // Each bit marks one variable that changed since the last binding pass.
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;

    public ActionRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views into an array that the private constructor casts by slot:
        // 0 root layout, 1 title text, 2 image, 3 divider, 4 action button, 5 recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (865 == variableId) {
            this.setVisible((Boolean)variable);
        } else if (861 == variableId) {
            this.setEnabled((Boolean)variable);
        } else if (185 == variableId) {
            this.setSecondaryListener((OnClickListener)variable);
        } else if (1009 == variableId) {
            this.setSubtitle((String)variable);
        } else if (141 == variableId) {
            this.setPrimaryListener((OnClickListener)variable);
        } else {
            if (193 != variableId) {
                return false;
            }

            this.setTitle((String)variable);
        }

        return handled;
    }

    @Override
    public void setPrimaryListener(@Nullable OnClickListener onClickListener) {
        this.mPrimaryListener = onClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setSecondaryListener(@Nullable OnClickListener onClickListener) {
        this.mSecondaryListener = onClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String str) {
        this.mSubtitle = str;
        synchronized(this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean b) {
        this.mVisible = b;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(861);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean b) {
        this.mEnabled = b;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(865);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String str) {
        this.mTitle = str;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a setter running during this pass
            // marks its bit for the next pass instead of losing it.
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean enabled = this.mEnabled;
        Boolean visible = this.mVisible;
        OnClickListener secondaryListener = this.mSecondaryListener;
        String subTitle = this.mSubtitle;
        OnClickListener primaryListener = this.mPrimaryListener;
        String title = this.mTitle;
        boolean visible_ = false;
        boolean shouldShowShadow = false;
        // Mask 65 is bit 1 plus the full-refresh bit. For example, after setVisible(true) alone, l
        // is 1, so only this block and the divider update run, and the divider gets false.
        long dividerDirty = 65L & l;
        if (dividerDirty != 0L) {
            // safeUnbox turns null into false, so a null value gives shouldShowShadow true.
            shouldShowShadow = !safeUnbox(enabled);
        }

        long visibilityDirty = 66L & l;
        if (visibilityDirty != 0L) {
            visible_ = !safeUnbox(visible);
        }

        // Each mask pairs one setter's bit with 64: 68 for the secondary listener, 72 for the
        // title text, 80 for the primary listener and 96 for the button text.
        long secondaryListenerDirty = 68L & l;
        long titleTextDirty = 72L & l;
        long primaryListenerDirty = 80L & l;
        long buttonTextDirty = l & 96L;
        if (visibilityDirty != 0L) {
            ViewBindings.setGoneUnless(this.actionButton, visible_);
        }

        if (secondaryListenerDirty != 0L) {
            this.actionButton.setOnClickListener(secondaryListener);
        }

        if (buttonTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, subTitle);
        }

        if (primaryListenerDirty != 0L) {
            // The primary listener goes on the image view, while the secondary one goes on the
            // action button.
            this.imageView.setOnClickListener(primaryListener);
        }

        if (titleTextDirty != 0L) {
            ViewBindings.setHtmlText(this.titleView, title);
        }

        if (dividerDirty != 0L) {
            ViewBindings.setGoneUnless(this.divider, shouldShowShadow);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 64L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ActionRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the view slots to the base class, then clears each view's tag and calls
        // invalidateAll, so the first pass binds every view even if no variable is ever set.
        super(bindingComponent, root, 0, (MaterialButton)bindings[4], (ImageView)bindings[2], (EpoxyRecyclerView)bindings[5], (TextView)bindings[1], (View)bindings[3]);
        this.actionButton.setTag((Object)null);
        this.imageView.setTag((Object)null);
        this.mRootLayout = (ConstraintLayout)bindings[0];
        this.mRootLayout.setTag((Object)null);
        this.titleView.setTag((Object)null);
        this.divider.setTag((Object)null);
        // Ties this binding to the root view so it can be looked up from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

}
