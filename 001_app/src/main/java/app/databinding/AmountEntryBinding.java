/*
 * Binds nine values onto an amount-entry layout with a PrefixEditText and four text views. Setters
 * store into inherited fields, set a bit in mDirtyFlags under the lock, notify and request a
 * rebind. executeBindings snapshots and clears the bits, derives the input's background drawable
 * and text colour, then updates only the views whose mask matches. Bit 0x200, set by
 * invalidateAll, is part of every mask, so a full rebind refreshes everything. The helper text
 * drives three things at once: the input's text colour, the subtitle view's visibility call and
 * the subtitle text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;
import com.pribenia.app.ui.custom.PrefixEditText;

public class AmountEntryBinding extends FormBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 6 holds the view found by this id instead of by a binding tag. It is passed to the
        // superclass, but no expression in executeBindings targets it.
        sViewsWithIds.put(com.pribenia.app.R.id.tv_enter_amount, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Overwritten with 0x200 by the constructor's invalidateAll. Setter bits: 0x1 setPrefix, 0x2
     * setStartClickListener, 0x4 setIconRes, 0x8 setLabel, 0x10 setEndClickListener, 0x20
     * setHelperText, 0x40 setHint, 0x80 setActionClickListener, 0x100 setCurrency.
     */
    private long mDirtyFlags = -1L;

    public AmountEntryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, five tagged views at 1 to 5, and the id-mapped view at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AmountEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PrefixEditText) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // Unlike the other views, the input's tag is set to a fixed non-null string instead of
        // being cleared.
        this.prefixEditText.setTag("\u20b9 ");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        this.hintView.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (681 == variableId) {
            setPrefix((String) variable);
        } else if (678 == variableId) {
            setStartClickListener((View.OnClickListener) variable);
        } else if (231 == variableId) {
            setIconRes((Integer) variable);
        } else if (679 == variableId) {
            setLabel((String) variable);
        } else if (680 == variableId) {
            setEndClickListener((View.OnClickListener) variable);
        } else if (246 == variableId) {
            setHelperText((String) variable);
        } else if (675 == variableId) {
            setHint((String) variable);
        } else if (674 == variableId) {
            setActionClickListener((View.OnClickListener) variable);
        } else if (1030 == variableId) {
            setCurrency((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Field names do not follow setter names: setPrefix fills label, setLabel fills placeholder,
     * setHelperText fills titleText and setCurrency fills subtitle. The start, end and action
     * listeners go to tertiaryClickListener, secondaryClickListener and clickListener.
     */
    public void setIconRes(@Nullable Integer IconRes) {
        this.iconRes = IconRes;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    public void setHelperText(@Nullable String HelperText) {
        this.titleText = HelperText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(246);
        super.requestRebind();
    }

    public void setActionClickListener(@Nullable View.OnClickListener ActionClickListener) {
        this.clickListener = ActionClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(674);
        super.requestRebind();
    }

    public void setHint(@Nullable String Hint) {
        this.hint = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(675);
        super.requestRebind();
    }

    public void setStartClickListener(@Nullable View.OnClickListener StartClickListener) {
        this.tertiaryClickListener = StartClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(678);
        super.requestRebind();
    }

    public void setLabel(@Nullable String Label) {
        this.placeholder = Label;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(679);
        super.requestRebind();
    }

    public void setEndClickListener(@Nullable View.OnClickListener EndClickListener) {
        this.secondaryClickListener = EndClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(680);
        super.requestRebind();
    }

    public void setPrefix(@Nullable String Prefix) {
        this.label = Prefix;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(681);
        super.requestRebind();
    }

    public void setCurrency(@Nullable String Currency) {
        this.subtitle = Currency;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1030);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock lets setters that run during the view
        // updates queue their bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PREFIX = label;
        android.view.View.OnClickListener STARTCLICKLISTENER = tertiaryClickListener;
        java.lang.Integer DRAWABLE = iconRes;
        java.lang.String LABEL = placeholder;
        android.view.View.OnClickListener ENDCLICKLISTENER = secondaryClickListener;
        android.graphics.drawable.Drawable iconDrawable = null;
        java.lang.String HELPTEXT = titleText;
        java.lang.String HINT = hint;
        android.view.View.OnClickListener ACTIONCLICKLISTENER = clickListener;
        java.lang.String CURRENCY = subtitle;
        boolean helpTextNull = false;
        boolean helpTextEmpty = false;
        boolean helpTextNullOrEmpty = true;
        int inputTextColor = 0;

        // This block also runs on every full rebind, and a null iconRes unboxes to 0. Resource id
        // 0 is not looked up and leaves the drawable null.
        if ((dirtyFlags & 0x204L) != 0 && safeUnbox(DRAWABLE) != 0) {
            iconDrawable = ContextCompat.getDrawable(getRoot().getContext(), safeUnbox(DRAWABLE));
        }

        // Worked cases: null helper text keeps helpTextNullOrEmpty at its initial true, with
        // helpTextEmpty false. An empty string makes both true. Any other text makes both false.
        if ((dirtyFlags & 0x220L) != 0) {
            helpTextNull = (HELPTEXT) == (null);
            if (helpTextNull) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
            helpTextEmpty = HELPTEXT != null ? HELPTEXT.isEmpty() : false;

            // regular text colour while the helper text is missing or empty, error colour otherwise
            if (!helpTextNull) {
                helpTextNullOrEmpty = helpTextEmpty;
            }
            if (helpTextNullOrEmpty) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            // Both colours are looked up from the input view's resources each time this block
            // runs.
            inputTextColor = helpTextNullOrEmpty ? getColorFromResource(prefixEditText, com.pribenia.app.R.color.black) : getColorFromResource(prefixEditText, com.pribenia.app.R.color.error_text_color);
        }

        if ((dirtyFlags & 0x204L) != 0) {
            // When this mask matches and iconRes is null or 0, iconDrawable is still null here, so
            // the background is set to null instead of being left alone.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.prefixEditText, iconDrawable);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The currency value, not a typed amount, becomes the input's text through the
            // standard text adapter, on each setCurrency call and each full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prefixEditText, CURRENCY);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.prefixEditText.setTextColor(inputTextColor);
            // The visibility call receives helpTextEmpty, not helpTextNullOrEmpty. So null helper
            // text passes false here, while the colour above treats null the same as empty.
            ViewBindings.setGoneUnless(this.subtitleView, helpTextEmpty);
            ViewBindings.setHtmlText(this.subtitleView, HELPTEXT);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            ViewBindings.setHtmlText(this.hintView, HINT);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Listeners are assigned directly with setOnClickListener, without the debounced
            // helper, and a null listener is passed through as given.
            this.hintView.setOnClickListener(ACTIONCLICKLISTENER);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            ViewBindings.setHtmlText(this.priceView, LABEL);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.priceView.setOnClickListener(STARTCLICKLISTENER);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            ViewBindings.setHtmlText(this.statusView, PREFIX);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.statusView.setOnClickListener(ENDCLICKLISTENER);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is in every mask in executeBindings, so this single bit refreshes all views
            // and reloads the icon.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }
}
