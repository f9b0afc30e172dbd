/*
 * Binds a promo banner item and a click listener onto a card of seven mapped views, five of which
 * are handed to the parent binding class. Each setter stores its value, sets one dirty bit,
 * announces the property and asks for a rebind. executeBindings later takes and clears the bits
 * under the lock and updates only the views whose bits were set. The constructor ends with
 * invalidateAll so that the first pass binds every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.game.PromoBanner;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.pribenia.app.R;

public class ActionCardBinding2 extends ActionRowBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The separator has an id but no binding expression, so it is registered here to land in
        // slot 6 of the array that mapBindings returns.
        sViewsWithIds.put(R.id.v_separator, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView mboundView5;

    public ActionCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array (0 to 6), and the private constructor casts each
        // slot to the view type it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActionCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (View) bindings[6]
        );
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only the full-rebind bit 0x4 remains; both
                // masks in executeBindings (0x6 and 0x5) contain it, so every view is rebound.
                mDirtyFlags = 0x4L;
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
        // Any id other than the two handled leaves variableSet false, which tells the caller this
        // layout has no such variable.
        if (624 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (347 == variableId) {
            setItem((PromoBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PromoBanner Item) {
        this.styleModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(347);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(624);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        PromoBanner item = this.styleModel;
        java.lang.String itemIconUrl = null;
        java.lang.String itemPos4 = null;
        java.lang.String itemPos1 = null;
        java.lang.String itemPos3 = null;

        // 0x6 covers the item bit 0x2 and the full-rebind bit 0x4. With a null item all four
        // strings stay null, so the image and the three texts are bound to null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (item != null) {
                    itemIconUrl = item.getIconUrl();
                    itemPos4 = item.getActionText();
                    itemPos1 = item.getTitle();
                    itemPos3 = item.getSubTitle();
                }
            }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.loadImageFromUrl(this.iconView, itemIconUrl, null, null, null, null, null);
            // The texts cross views as written: the subtitle lands in titleView, the action text
            // in subtitleView and the title in valueView.
            TextBindingAdapter.setText(this.titleView, itemPos3);
            TextBindingAdapter.setText(this.subtitleView, itemPos4);
            TextBindingAdapter.setText(this.valueView, itemPos1);
        }
        // 0x5 is the listener bit 0x1 plus full rebind; the same listener is set on both the
        // slot-5 image and subtitleView.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.setDebouncedClickListener(this.mboundView5, clickListener);
            ViewBindings.setDebouncedClickListener(this.subtitleView, clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never marks anything dirty.
        return false;
    }

    // 0x1L click listener, 0x2L item, 0x4L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
