/*
 * Binds a row of two TextViews on a ConstraintLayout root from seven variables. Two Integer
 * dimension resources become the root's start and end padding. An Integer color resource colors
 * the second text, and also the first text when marginRes is non-null. A hint string fills the
 * first view and hides it when null or empty, and a label fills the second view. The listener goes
 * on the first view. Each setter stores its value in a TwoLabelBinding field, sets one dirty bit
 * and requests a rebind. executeBindings derives null checks, resource lookups and colors only for
 * the changed bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;
import app.ui.binding.ViewBindings;

public class RewardProgressBinding extends TwoLabelBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final ConstraintLayout rootLayout;
    public RewardProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the root layout, and indices 2 and 1 are the TextViews handed to
        // TwoLabelBinding in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3
                , includes, viewsWithIds));
    }
    private RewardProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The input bits are 0x1 iconRes, 0x2 paddingRes, 0x4 backgroundColor, 0x8 label, 0x10 click
     * listener, 0x20 marginRes, 0x40 hint and 0x80 full rebind.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every matching id is cast to the setter's parameter type, so an Integer variable given a
        // String throws ClassCastException. Unknown ids return false.
        if (481 == variableId) {
            setIconRes((Integer) variable);
        }
        else if (479 == variableId) {
            setPaddingRes((Integer) variable);
        }
        else if (994 == variableId) {
            setBackgroundColor((Integer) variable);
        }
        else if (990 == variableId) {
            setLabel((String) variable);
        }
        else if (185 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (196 == variableId) {
            setMarginRes((Integer) variable);
        }
        else if (193 == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.clickListener = OnClick;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    public void setHint(String Hint) {
        this.secondaryText = Hint;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    public void setMarginRes(Integer MarginRes) {
        this.secondRes = MarginRes;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }

    public void setPaddingRes(Integer PaddingRes) {
        this.fourthRes = PaddingRes;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }

    public void setIconRes(Integer IconRes) {
        this.thirdRes = IconRes;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(481);
        super.requestRebind();
    }

    public void setLabel(String Label) {
        this.firstText = Label;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(990);
        super.requestRebind();
    }

    public void setBackgroundColor(Integer BackgroundColor) {
        this.firstRes = BackgroundColor;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(994);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer iconRes = this.thirdRes;
        java.lang.Integer paddingRes = this.fourthRes;
        java.lang.Integer backgroundColor = this.firstRes;
        java.lang.String label = this.firstText;
        android.view.View.OnClickListener onClick = this.clickListener;
        boolean iconRes2 = false;
        java.lang.Integer marginRes = this.secondRes;
        boolean iconResIsNull = false;
        boolean backgroundColorIsSet = false;
        boolean marginResIsSet = false;
        float paddingDP = 0f;
        boolean hintIsEmpty = false;
        boolean hintIsNull = false;
        boolean hideHint = false;
        java.lang.String hint = this.secondaryText;
        int backCol = 0;
        float marginPx = 0f;
        float marginDP = 0f;
        float paddingPx = 0f;
        int backColVar = 0;
        int firstTextColor = 0;
        int secondTextColor = 0;
        if ((dirtyFlags & 0x81L) != 0) {
            // iconResIsNull holds iconRes != null. When it is true, bit 0x200 is set, and that bit
            // makes the code below read iconRes as a dimension resource.
            iconResIsNull = (iconRes) != (null);
            if((dirtyFlags & 0x81L) != 0) {
                if(iconResIsNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // iconRes2 holds paddingRes != null. When it is true, bit 0x20000 is set, so the
            // padding dimension is looked up below.
            iconRes2 = (paddingRes) != (null);
            if((dirtyFlags & 0x82L) != 0) {
                if(iconRes2) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
            backgroundColorIsSet = (backgroundColor) != (null);
            if((dirtyFlags & 0x84L) != 0) {
                if(backgroundColorIsSet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Mask 0xa4 includes the background bit 0x4 as well as the marginRes bit 0x20.
        // firstTextColor uses backCol, which comes from backgroundColor, so a background change
        // has to recolor both views.
        if ((dirtyFlags & 0xa4L) != 0) {
            marginResIsSet = (marginRes) != (null);
            if((dirtyFlags & 0xa4L) != 0) {
                if(marginResIsSet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // A null hint sets 0x2000 and a non-null hint sets 0x1000. Only 0x1000 allows isEmpty
            // to be called below.
            hintIsNull = (hint) == (null);
            if((dirtyFlags & 0xc0L) != 0) {
                if(hintIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // backCol is resolved from a non-null background when either background is present (0x800)
        // or marginRes is present (0x8000), since both color branches read it.
        if ((dirtyFlags & 0x8800L) != 0 && backgroundColor != null) {
            backColVar = ViewDataBinding.safeUnbox(backgroundColor);
            // getColor resolves the Integer as a color resource id against the root's context, so
            // the stored value must be a resource id, not a packed color.
            backCol = androidx.core.content.ContextCompat.getColor(getRoot().getContext(),
                    backColVar);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // This runs only when iconRes is non-null. getDimension returns pixels already scaled
            // for the display density.
            int iconResValue = ViewDataBinding.safeUnbox(iconRes);
            marginPx = getRoot().getContext().getResources().getDimension(iconResValue);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            int paddingResValue = ViewDataBinding.safeUnbox(paddingRes);
            paddingDP = getRoot().getContext().getResources().getDimension(paddingResValue);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The null check is repeated here, so only an empty string sets hintIsEmpty.
            hintIsEmpty = hint != null ? hint.isEmpty() : false;
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // For example, a non-null iconRes gives marginDP = getDimension(iconRes), while null
            // falls back to margin_none, so clearing the value also clears the start padding.
            marginDP = iconResIsNull ? marginPx
                    : this.rootLayout.getResources().getDimension(R.dimen.margin_none);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // With no backgroundColor, the second text falls back to white.
            secondTextColor = backgroundColorIsSet ? backCol
                    : ViewDataBinding.getColorFromResource(this.secondView, R.color.white);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // A null or empty hint gives hideHint true. For example, "" takes the 0x1000 path,
            // isEmpty is true, and the first view is hidden.
            hideHint = hintIsNull ? true : hintIsEmpty;
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // Only whether marginRes is non-null matters here; its number is not read. The color
            // comes from backCol or from blue_ribbon.
            firstTextColor = marginResIsSet ? backCol
                    : ViewDataBinding.getColorFromResource(this.firstView, R.color.blue_ribbon);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            paddingPx = iconRes2 ? paddingDP : this.rootLayout.getResources().getDimension(
                    R.dimen.margin_none);
        }
        if((dirtyFlags & 0x81L) != 0) {
            // Start padding comes from iconRes and end padding from paddingRes, each under its own
            // mask, so changing one leaves the other untouched.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.rootLayout, marginDP);
        }
        if((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.rootLayout, paddingPx);
        }
        if((dirtyFlags & 0x90L) != 0) {
            // Mask 0x90 is the listener bit plus full rebind, and the listener is attached to the
            // first view, not to the root.
            ViewBindings.setOnClick(this.firstView, onClick);
        }
        if((dirtyFlags & 0xc0L) != 0) {
            // The hint text and its visibility share mask 0xc0, so they are always updated in the
            // same pass.
            ViewBindings.setText(this.firstView, hint);
            ViewBindings.setGone(this.firstView, hideHint);
        }
        if((dirtyFlags & 0xa4L) != 0) {
            this.firstView.setTextColor(firstTextColor);
        }
        if((dirtyFlags & 0x88L) != 0) {
            // The label reaches the second view only on bit 0x8 or a full rebind.
            ViewBindings.setText(this.secondView, label);
        }
        if((dirtyFlags & 0x84L) != 0) {
            this.secondView.setTextColor(secondTextColor);
        }
    }
}
