/*
 * Binds a value view and a label view on a ConstraintLayout root. Setters store values in
 * inherited fields, raise one bit each and request a rebind. executeBindings snapshots the mask
 * and, for each dirty input, resolves resources from the root's context and applies padding, click
 * handling, text or color. Every mask pairs an input's own bit with 0x80, the bit invalidateAll
 * sets, so a full invalidation recomputes everything while a single setter touches only its own
 * view property.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.DrawableBindingAdapters;
import app.ui.binding.ViewBindings;

import com.pribenia.app.R;
import com.pribenia.app.ktextensions.ContextResourcesKt;

public class TextPairBinding2 extends StatsTextBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }
    private final ConstraintLayout rootLayout;

    public TextPairBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two text views at 1 and 2, all found by binding tags
        // because no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private TextPairBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidation bit that is paired into every mask below.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Seven ids are accepted, and unknown ids return false.
        if (481 == variableId) {
            setPrimaryValue((Integer) variable);
        }
        else if (185 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (479 == variableId) {
            setPrimaryColor((Integer) variable);
        }
        else if (994 == variableId) {
            setSecondaryColor((Integer) variable);
        }
        else if (196 == variableId) {
            setExtraCount((Integer) variable);
        }
        else if (990 == variableId) {
            setSecondaryText((String) variable);
        }
        else if (193 == variableId) {
            setCaption((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each input is copied from an inherited field whose name differs from its setter:
        // progress from setPrimaryValue, max from setPrimaryColor, count from setSecondaryColor,
        // label from setSecondaryText and subtitle from setCaption.
        Integer primaryValue = this.progress;
        View.OnClickListener onClickListener = this.clickListener;
        Integer primaryColor = this.max;
        Integer secondaryColor = this.count;
        // These defaults are only kept when the matching mask is clear, and in that case they are
        // never applied.
        int textColor = 0;
        String secondaryText = this.label;
        String caption = this.subtitle;
        float paddingBottom = 0.0F;
        long paddingTopDirty = dirtyFlags & 0x81L;
        // Example: after only setPrimaryValue the mask is 0x1, and 0x1 & 0x81 is non-zero, so the
        // dimension is resolved. After only setCaption (0x40) the value stays 0 and the padding is
        // left untouched.
        float paddingTop = paddingTopDirty != 0L
                ? ContextResourcesKt.getDimensionOrDefault(getRoot().getContext(), primaryValue) : 0.0F;
        long clickListenerDirty = dirtyFlags & 0x82L;
        long paddingBottomDirty = dirtyFlags & 0x84L;
        if (paddingBottomDirty != 0L) {
            paddingBottom = ContextResourcesKt.getDimensionOrDefault(getRoot().getContext(), primaryColor);
        }
        long textColorDirty = dirtyFlags & 0x88L;
        if (textColorDirty != 0L) {
            // The color is resolved from count, with the appColorTextPrimary theme attribute
            // passed as the fallback argument.
            textColor = ContextResourcesKt.resolveColorWithAlpha(getRoot().getContext(), secondaryColor, R.attr.appColorTextPrimary);
        }
        long secondaryTextDirty = dirtyFlags & 0xa0L;
        // 0xa0 and 0xc0 are bits 0x20 and 0x40, each combined with 0x80.
        long captionDirty = dirtyFlags & 0xc0L;
        if (paddingTopDirty != 0L) {
            DrawableBindingAdapters.setPaddingTop(this.rootLayout, paddingTop);
        }
        if (paddingBottomDirty != 0L) {
            DrawableBindingAdapters.setPaddingBottom(this.rootLayout, paddingBottom);
        }
        if (clickListenerDirty != 0L) {
            ViewBindings.setDebouncedClickListener(this.valueView, onClickListener);
        }
        if (captionDirty != 0L) {
            ViewBindings.setHtmlText(this.valueView, caption);
        }
        if (textColorDirty != 0L) {
            // Both text views take the same resolved color.
            this.valueView.setTextColor(textColor);
            this.labelView.setTextColor(textColor);
        }
        if (secondaryTextDirty != 0L) {
            ViewBindings.setHtmlText(this.labelView, secondaryText);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

   /**
    * Sets bit 0x2; the next pass attaches the listener to valueView.
    */
   public void setOnClickListener(View.OnClickListener OnClickListener) {
       this.clickListener = OnClickListener;
       synchronized(this) {
             this.dirtyFlags |= 0x2L;
       }
       notifyPropertyChanged(185);
       super.requestRebind();
   }
   public void setCaption(String Caption) {
       // Stored in subtitle under bit 0x40 and rendered into valueView.
       this.subtitle = Caption;
       synchronized(this) {
             this.dirtyFlags |= 0x40L;
       }
       notifyPropertyChanged(193);
       super.requestRebind();
   }
   public void setPrimaryColor(Integer PrimaryColor) {
       // Stored in max under bit 0x4 and resolved as the bottom padding dimension.
       this.max = PrimaryColor;
       synchronized(this) {
             this.dirtyFlags |= 0x4L;
       }
       notifyPropertyChanged(479);
       super.requestRebind();
   }
   public void setPrimaryValue(Integer PrimaryValue) {
       // Stored in progress under bit 0x1 and resolved as the top padding dimension.
       this.progress = PrimaryValue;
       synchronized(this) {
             this.dirtyFlags |= 0x1L;
       }
       notifyPropertyChanged(481);
       super.requestRebind();
   }
   public void setSecondaryText(String SecondaryText) {
       // Stored in label under bit 0x20 and rendered into labelView.
       this.label = SecondaryText;
       synchronized(this) {
             this.dirtyFlags |= 0x20L;
       }
       notifyPropertyChanged(990);
       super.requestRebind();
   }
   public void setSecondaryColor(Integer SecondaryColor) {
       // Stored in count under bit 0x8 and resolved into the text color for both views.
       this.count = SecondaryColor;
       synchronized(this) {
             this.dirtyFlags |= 0x8L;
       }
       notifyPropertyChanged(994);
       super.requestRebind();
   }
   public void setExtraCount(Integer ExtraCount) {
        // Stores into badge with no dirty bit, notification or rebind, and executeBindings never
        // reads badge, so bit 0x10 stays unused.
        this.badge = ExtraCount;
   }

}
