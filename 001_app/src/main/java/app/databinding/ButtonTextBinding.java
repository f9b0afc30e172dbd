/*
 * Binds four variables onto a layout with a MaterialButton and a title TextView. Each setter
 * stores its value, sets one dirty bit and schedules a rebind, and executeBindings later copies a
 * snapshot of the dirty bits and values onto the views. Bit 0x10 marks a full refresh, so every
 * view is written on the first bind. The listener goes through a debounced click helper, the
 * enabled flag picks the button tint and text colour, the label sets the button text and
 * visibility, and the button-text value becomes HTML in the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class ButtonTextBinding extends BaseButtonTitleBinding  {

    /**
     * Both stay null: the layout has no includes and no views located by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    /**
     * Starts with all bits set; the constructor replaces this at once with the full-refresh bit
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ButtonTextBinding(DataBindingComponent bindingComponent, View root) {

        // Three slots, as the private constructor casts them: index 0 is the root
        // ConstraintLayout, 1 the title TextView and 2 the MaterialButton.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ButtonTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[2]  , (android.widget.TextView) bindings[1]  );
        this.button.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view even if no setter
        // has been called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;  
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();  
    }

    /**
     * Routes a generic variable id to its typed setter; these are the same ids each setter passes
     * to notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails at
     * the cast.
     */
    @Override public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (104 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (105 == variableId) {
            setLabel((String) variable);
        }
        else if (96 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (35 == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Stores into the label field, which executeBindings renders as HTML in the title view; dirty
     * bit 0x8.
     */
    public void setButtonText(@Nullable String ButtonText) {

        this.label = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setEnabled(@Nullable Boolean Enabled) {

        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {

        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    /**
     * Stores into the text field, which becomes the button's own text and feeds its visibility
     * flag; dirty bit 0x2.
     */
    public void setLabel(@Nullable String Label) {

        this.text = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty bits under the lock, so a setter that runs during the bind
        // marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = this.clickListener;
        java.lang.String Label = this.text;
        java.lang.Boolean Enabled = this.enabled;
        java.lang.String ButtonText = this.label;
        boolean textIsEmpty = false;

        // Mask 0x12 covers the label bit and the full-refresh bit. A null label adds 0x40 and a
        // non-null one adds 0x20, and 0x20 gates the isEmpty check below.
        long labelDirty = dirtyFlags & 0x12L;
        int labelIsNull;
        if (labelDirty != 0L) {
            if (Label == null) {
                labelIsNull = 1;
            } else {
                labelIsNull = 0;
            }
            if (labelDirty != 0L) {
                if (labelIsNull != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            labelIsNull = 0;
        }
        long enabledDirty = dirtyFlags & 0x14L;
        int B_backgroundTint;
        int textColor;
        if (enabledDirty != 0L) {
            // safeUnbox turns a null Enabled into false, so null takes the false branch: tint
            // colorPrimary and text white. True gives white_10 for both.
            boolean EnabledUnboxed = ViewDataBinding.safeUnbox(Enabled);
            if (enabledDirty != 0L) {
                if (EnabledUnboxed) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            MaterialButton button = this.button;
            B_backgroundTint = EnabledUnboxed ? getColorFromResource(button, R.color.white_10) : getColorFromResource(button, R.color.colorPrimary);
            textColor = EnabledUnboxed ? getColorFromResource(this.button, R.color.white_10) : getColorFromResource(this.button, R.color.white);
        } else {
            textColor = 0;
            B_backgroundTint = 0;
        }

        long buttonTextDirty = dirtyFlags & 0x18L;
        boolean labelEmpty = (dirtyFlags & 0x20L) != 0L && Label != null ? Label.isEmpty() : false;
        long labelBindDirty = dirtyFlags & 0x12L;
        if (labelBindDirty != 0L) {
            // Trace: null gives true, "" gives true through labelEmpty, and "OK" gives false. This
            // value is passed to setGoneUnless for the button.
            textIsEmpty = labelIsNull != 0 ? true : labelEmpty;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The tint list is applied only on API 21 and above, while the text colour is set on
            // every version.
            if (getBuildSdkInt() >= 21) {

                    this.button.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(B_backgroundTint));
            }

            this.button.setTextColor(textColor);
        }
        if (labelBindDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, Label);
            ViewBindings.setGoneUnless(this.button, textIsEmpty);
        }
        // Mask 0x11 reapplies the listener when it changes or on a full refresh.
        if ((dirtyFlags & 0x11L) != 0L) {
            ViewBindings.setDebouncedClickListener(this.button, ClickListener);
        }
        if (buttonTextDirty != 0L) {
            ViewBindings.setHtmlText(this.title, ButtonText);
        }
    }
}
