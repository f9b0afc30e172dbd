/*
 * Binds a selectable row made of an icon, a caption and a button to five variables of
 * ButtonImageTextBinding. The icon's drawable follows the setChecked value, the icon's visibility
 * follows the setSelected value, and the button is passed false only when both are true. The
 * setRowClickListener listener goes to the icon, caption and root, and the setClickListener
 * listener goes to the button. Setters use bits 1 to 16, and bit 32 means a full refresh.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.binding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

public class RadioOptionBinding2 extends ButtonImageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view is found by id; mapBindings fills all four slots from the layout: 0 root, 1 caption,
     * 2 button, 3 icon.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // Each bit marks one variable that changed since the last binding pass.
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mRootLayout;

    public RadioOptionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if (432 == variableId) {
            this.setChecked((Boolean)variable);
        } else if (147 == variableId) {
            this.setClickListener((OnClickListener)variable);
        } else if (503 == variableId) {
            this.setLabel((String)variable);
        } else if (829 == variableId) {
            this.setRowClickListener((OnClickListener)variable);
        } else {
            if (382 != variableId) {
                return false;
            }

            this.setSelected((Boolean)variable);
        }

        return handled;
    }

    /**
     * The value is stored in the field label under bit 2 and becomes the button's debounced click
     * listener.
     */
    public void setClickListener(@Nullable OnClickListener onClickListener) {
        this.label = onClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(147);
        super.requestRebind();
    }

    /**
     * The value is stored in checked under bit 16. It drives the icon's visibility and, together
     * with the setChecked value, the button's visibility.
     */
    public void setSelected(@Nullable Boolean b) {
        this.checked = b;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(382);
        super.requestRebind();
    }

    /**
     * The value is stored in selected under bit 1. It picks the icon drawable and feeds the
     * button's visibility.
     */
    public void setChecked(@Nullable Boolean b) {
        this.selected = b;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(432);
        super.requestRebind();
    }

    /**
     * The value is stored in text under bit 4 and is set as the caption.
     */
    public void setLabel(@Nullable String str) {
        this.text = str;
        synchronized(this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(503);
        super.requestRebind();
    }

    /**
     * The value is stored in clickListener under bit 8 and is installed on the icon, the caption
     * and the root layout.
     */
    public void setRowClickListener(@Nullable OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(829);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long l;
        boolean selected_;
        boolean checked_;
        synchronized(this) {
            // Reading and clearing under the lock keeps bits set by concurrent setters for the
            // next pass.
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean selected = this.selected;
        OnClickListener label = this.label;
        String text = this.text;
        OnClickListener clickListener = this.clickListener;
        Boolean checked = this.checked;
        Drawable drawable = null;
        // Mask 33 is the setChecked bit plus the full-refresh bit 32.
        long iconDirty = l & 33L;
        if (iconDirty != 0L) {
            selected_ = safeUnbox(selected);
            if (selected_) {
                l |= 512L;
            } else {
                l |= 256L;
            }

            int iconId;
            Context iconContext;
            if (selected_) {
                iconContext = this.icon.getContext();
                iconId = R.drawable.ic_selected_blue;
            } else {
                iconContext = this.icon.getContext();
                iconId = R.drawable.ic_radio_blue;
            }

            // The drawable is resolved with the icon's context. For example, setChecked(true)
            // gives ic_selected_blue, and false or null gives ic_radio_blue.
            drawable = AppCompatResources.getDrawable(iconContext, iconId);
        }

        // Mask 49 covers bits 1, 16 and 32, because the button's visibility depends on both the
        // setSelected and the setChecked values.
        long checkedDirty = 49L & l;
        checked_ = false;
        if (checkedDirty != 0L) {
            // checked_ ends up true when the setSelected value is false or null.
            boolean boolValue = !safeUnbox(checked);
            if (boolValue) {
                boolValue = true;
            } else {
                boolValue = false;
            }

            if (checkedDirty != 0L) {
                if (boolValue) {
                    l |= 128L;
                } else {
                    // Bit 64 is added to the local copy only when the setSelected value is true,
                    // and it is what lets unselectedDirty below become nonzero.
                    l |= 64L;
                }
            }

            checked_ = boolValue;
        }

        long unselectedDirty = 64L & l;
        boolean unselected = false;
        boolean visible_ = false;
        if (unselectedDirty != 0L) {
            // unselected is computed only in that case; otherwise the next block overrides it.
            unselected = !safeUnbox(selected);
        }

        long visibilityDirty = 49L & l;
        if (visibilityDirty != 0L) {
            visible_ = true;
        }

        // The net result is visible_ = checked_ || unselected. For example, setSelected(true) with
        // setChecked(true) gives false; setSelected(true) with setChecked(false) gives true;
        // setSelected(false) gives true whatever setChecked holds.
        if (visible_) {
            if (checked_) {
                unselected = true;
            }

            visible_ = unselected;
        }

        if (visibilityDirty != 0L) {
            ViewBindings.setGoneUnless(this.button, visible_);
        }

        if ((34L & l) != 0L) {
            ViewBindings.setDebouncedClickListener(this.button, label);
        }

        if ((48L & l) != 0L) {
            // setVisibleIf receives the boxed Boolean from setSelected directly, not an unboxed
            // value.
            ViewBindings.setVisibleIf(this.icon, checked);
        }

        if ((l & 33L) != 0L) {
            ViewBindingAdapter.setBackground(this.icon, drawable);
        }

        // Mask 40 is bit 8 plus 32. The same row listener goes on three views, so a tap on the
        // icon, the caption or the root layout reaches it.
        if ((40L & l) != 0L) {
            ViewBindings.setDebouncedClickListener(this.icon, clickListener);
            ViewBindings.setDebouncedClickListener(this.caption, clickListener);
            ViewBindings.setDebouncedClickListener(this.mRootLayout, clickListener);
        }

        if ((l & 36L) != 0L) {
            TextViewBindingAdapter.setText(this.caption, text);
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
            // Bit 32 is the full-refresh bit here, and every mask in executeBindings includes it.
            this.mDirtyFlags = 32L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private RadioOptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the button, icon and caption from slots 2, 3 and 1, and the root
        // layout stays in this class.
        super(bindingComponent, root, 0, (MaterialButton)bindings[2], (ImageView)bindings[3], (TextView)bindings[1]);
        this.button.setTag((Object)null);
        this.icon.setTag((Object)null);
        this.caption.setTag((Object)null);
        this.mRootLayout = (ConstraintLayout)bindings[0];
        this.mRootLayout.setTag((Object)null);
        this.setRootTag(root);
        // invalidateAll guarantees that the first pass binds every view.
        this.invalidateAll();
    }

}
