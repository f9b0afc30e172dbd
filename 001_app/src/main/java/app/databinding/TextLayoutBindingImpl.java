/*
 * Binds HTML text, a colour resource and a margin dimension resource onto a label inside a
 * FrameLayout root. Setters store a nullable value, set one bit (0x1 margin, 0x2 colour, 0x4 text)
 * and request a rebind. executeBindings adds derived bits to its local copy: 0x10 or 0x20 for a
 * null or non-null colour, and 0x40 or 0x80 for the same cases of the margin. It resolves a
 * resource only when the matching non-null bit is set, and a null value falls back to a fixed
 * resource. Bit 0x8 is the full-rebind bit set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import adapters.DrawableBindingAdapters;
import app.ui.binding.ViewBindings;

public class TextLayoutBindingImpl extends LabelBinding4  {
    /**
     * Nullable resource ids for margin and colour; null selects the fixed fallbacks in
     * executeBindings.
     */
    private Integer mMarginRes;
    private String mText;
    private Integer mColorRes;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public TextLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    private TextLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.setRootTag(root);
        // invalidateAll sets only 0x8, so the first pass derives both null-ness bits and applies
        // text, colour and margin.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false. A non-Integer value for 481 or 994 fails at the cast.
        if (481 == variableId) {
            setMarginRes((java.lang.Integer) variable);
        }
        else if (994 == variableId) {
            setColorRes((java.lang.Integer) variable);
        }
        else if (990 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMarginRes(@Nullable Integer MarginRes) {
        this.mMarginRes = MarginRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(481);
        super.requestRebind();
    }
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(990);
        super.requestRebind();
    }
    public void setColorRes(@Nullable Integer ColorRes) {
        this.mColorRes = ColorRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(994);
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
        // localize variables for thread safety
        java.lang.Integer marginRes = this.mMarginRes;
        java.lang.Integer colorRes = this.mColorRes;
        java.lang.String text = this.mText;
        boolean marginResNotNull;
        // Mask 0x9: the margin's null-ness is recomputed on a margin change or a full rebind. The
        // result is recorded as bit 0x80 or 0x40 only in the local copy, since mDirtyFlags was
        // already cleared.
        if ((dirtyFlags & 0x9L) != 0) {
            marginResNotNull = marginRes != null;
            if (marginResNotNull) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        } else {
            marginResNotNull = false;
        }
        boolean colorResNotNull;
        // Mask 0xa does the same for the colour, recording bit 0x20 or 0x10.
        if ((dirtyFlags & 0xaL) != 0) {
            colorResNotNull = colorRes != null;
            if (colorResNotNull) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        } else {
            colorResNotNull = false;
        }
        int textColor;
        // getColor runs only for a non-null colorRes. Example: setColorRes(null) alone gives flags
        // 0x2, colorResNotNull false and bit 0x10, so no lookup happens here and white is chosen
        // below.
        if ((dirtyFlags & 0x20L) != 0) {
            textColor = ContextCompat.getColor(getRoot().getContext(), ViewDataBinding.safeUnbox(colorRes));
        } else {
            textColor = 0;
        }
        float margin = 0.0F;
        float marginResDimension;
        if ((dirtyFlags & 0x80L) != 0) {
            // getDimension returns a pixel value, so the margin handed to setMargin is in pixels.
            marginResDimension = getRoot().getContext().getResources().getDimension(ViewDataBinding.safeUnbox(marginRes));
        } else {
            marginResDimension = 0.0F;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // without a color resource the text falls back to white
            if (!colorResNotNull) {
                textColor = ViewDataBinding.getColorFromResource(this.labelView, R.color.white);
            }
        } else {
            // Without the colour bit or a full rebind, textColor is zeroed but never applied,
            // because setTextColor below uses the same 0xa mask.
            textColor = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // without a margin resource no margin is applied
            margin = !marginResNotNull ? this.rootLayout.getResources().getDimension(R.dimen.margin_none) : marginResDimension;
        }
        // Example: setMarginRes(null) alone sets 0x1. The 0x9 checks pass and bit 0x40 is set, so
        // no dimension is read and margin_none is applied.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindings.setMargin(this.rootLayout, margin);
        }
        // Text updates on bit 0x4 or the full-rebind bit, independently of colour and margin.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.setHtmlText(this.labelView, text);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.labelView.setTextColor(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): marginRes
        flag 1 (0x2L): colorRes
        flag 2 (0x4L): text
        flag 3 (0x8L): null
        flag 4 (0x10L): colorRes == null
        flag 5 (0x20L): colorRes != null
        flag 6 (0x40L): marginRes == null
        flag 7 (0x80L): marginRes != null
    flag mapping end*/
}
