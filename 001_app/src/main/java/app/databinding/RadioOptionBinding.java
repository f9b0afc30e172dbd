/*
 * Binds a radio button and an icon to a title, a subtitle, a checked state and a checked-change
 * listener. Setters store into inherited fields, set bits 0x1 to 0x8 and request a rebind.
 * executeBindings takes and clears the flags, works out whether the title is null or empty, and
 * updates the button's checked state, text and listener and the icon's visibility and image under
 * separate masks. Bit 0x10 is the full-rebind bit, and bits 0x20 and 0x40 are set only inside
 * executeBindings to record which branch of the null check was taken.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import adapters.ToggleCheckedBindingAdapter;
import app.ui.binding.ViewBindings;

public class RadioOptionBinding extends RadioItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public RadioOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the radio button at 1 and the icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RadioOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[1]
            , (ImageView) bindings[2]
            );
        this.radioButton.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so this refreshes all views on the
                // next pass.
                mDirtyFlags = 0x10L;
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
        if (659 == variableId) {
            setTitle((String) variable);
        }
        else if (660 == variableId) {
            setSubtitle((String) variable);
        }
        else if (391 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (547 == variableId) {
            setCheckedListener((CompoundButton.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 feeds mask 0x14, which unboxes the value and sets the button's checked state.
     */
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(391);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds mask 0x18, which installs the listener with a null second argument.
     */
    public void setCheckedListener(@Nullable CompoundButton.OnCheckedChangeListener CheckedListener) {
        this.mCheckedListener = CheckedListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(547);
        super.requestRebind();
    }
    /**
     * Bit 0x1 feeds mask 0x11, which both redoes the null-or-empty check and reloads the icon.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(659);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds mask 0x12, and the subtitle, not the title, becomes the radio button's text.
     */
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(660);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        java.lang.Boolean checked = mChecked;
        CompoundButton.OnCheckedChangeListener checkedListener = mCheckedListener;
        boolean titleNull = false;
        boolean titleEmpty = false;
        boolean checkedValue = false;
        boolean titleNullOrEmpty = false;

        // Records the null check in the local flags, as 0x40 for null and 0x20 otherwise. The
        // emptiness check below therefore runs only on a non-null title.
        if ((dirtyFlags & 0x11L) != 0) {
                titleNull = (title) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(titleNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset checked value passes
                // false to the adapter.
                checkedValue = ViewDataBinding.safeUnbox(checked);
        }
        // Example: title "" sets 0x1, takes the non-null branch (0x20), is found empty, and
        // titleNullOrEmpty becomes true. Title "a" gives false. Null gives true through titleNull
        // without calling isEmpty.
        if ((dirtyFlags & 0x20L) != 0) {
                if (title != null) {
                    titleEmpty = title.isEmpty();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
                titleNullOrEmpty = titleNull ? true : titleEmpty;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ToggleCheckedBindingAdapter.setChecked(this.radioButton, checkedValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextBindingAdapter.setText(this.radioButton, subtitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ToggleCheckedBindingAdapter.setCheckedListener(this.radioButton, checkedListener, null);
        }
        // The visibility call gets the null-or-empty result, and the same title string is then
        // passed as the image URL.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindings.setGoneUnless(this.iconView, titleNullOrEmpty);
            ViewBindings.loadImageFromUrl(this.iconView, title, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): checked
        flag 3 (0x8L): checkedListener
        flag 4 (0x10L): null
        flag 5 (0x20L): title == null is false
        flag 6 (0x40L): title == null is true
    flag mapping end*/
}
