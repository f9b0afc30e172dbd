/*
 * Binds four text views on a ConstraintLayout root: two inherited and two owned here. Setters
 * store strings in inherited fields with one dirty bit each and request a rebind. executeBindings
 * snapshots the mask, renders each dirty string as HTML text, and sets subtitleView's visibility
 * condition from whether the first text is null or empty. invalidateAll sets 0x10, which every
 * mask includes, so a full pass refreshes all four views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class TripleTextBinding extends TextPairBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }
    private final ConstraintLayout rootLayout;
    private final TextView titleView;
    private final TextView subtitleView;

    public TripleTextBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, the two views passed to the parent, then titleView at 3 and
        // subtitleView at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private TripleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.primaryView.setTag(null);
        this.secondaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit and is part of every mask in executeBindings.
                dirtyFlags = 0x10L;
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
        // Four ids are accepted, and unknown ids return false.
        if (261 == variableId) {
            setFirstText((String) variable);
        }
        else if (653 == variableId) {
            setSecondText((String) variable);
        }
        else if (1011 == variableId) {
            setFourthText((String) variable);
        }
        else if (655 == variableId) {
            setThirdText((String) variable);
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
        // Setters write differently named fields: footer from setFirstText, subtitle from
        // setSecondText, title from setFourthText and description from setThirdText.
        String firstText = this.footer;
        String secondText = this.subtitle;
        String fourthText = this.title;
        String thirdText = this.description;
        boolean firstTextMissing = false;
        long firstTextDirty = dirtyFlags & 0x11L;
        boolean firstTextNull;
        if (firstTextDirty != 0L) {
            firstTextNull = firstText == null;
            if (firstTextDirty != 0L) {
                // Branch bits: 0x40 marks a null first text and 0x20 a non-null one. They exist
                // only in this pass's local copy of the mask.
                if (firstTextNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            firstTextNull = false;
        }
        long secondTextDirty = dirtyFlags & 0x12L;
        long fourthTextDirty = dirtyFlags & 0x14L;
        long thirdTextDirty = dirtyFlags & 0x18L;
        // isEmpty runs only on the non-null branch, so a null first text never reaches it.
        boolean firstTextEmpty = (dirtyFlags & 0x20L) != 0L && firstText != null ? firstText.isEmpty() : false;
        long subtitleDirty = dirtyFlags & 0x11L;
        if (subtitleDirty != 0L) {
            // Examples: null gives true through the null branch, an empty string gives true
            // through isEmpty, and any non-empty text gives false.
            firstTextMissing = !firstTextNull ? firstTextEmpty : true;
        }
        if (thirdTextDirty != 0L) {
            // The third text goes to titleView.
            ViewBindings.setHtmlText(this.titleView, thirdText);
        }
        if (subtitleDirty != 0L) {
            // subtitleView shows the first text, and firstTextMissing is its visibility condition.
            // Both are set in the same step, so they track the same value.
            ViewBindings.setHtmlText(this.subtitleView, firstText);
            ViewBindings.setGoneUnless(this.subtitleView, firstTextMissing);
        }
        if (secondTextDirty != 0L) {
            ViewBindings.setHtmlText(this.primaryView, secondText);
        }
        if (fourthTextDirty != 0L) {
            ViewBindings.setHtmlText(this.secondaryView, fourthText);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

   public void setFirstText(String FirstText) {
       // Stored in footer under bit 0x1, which also triggers the null and empty check.
       this.footer = FirstText;
       synchronized(this) {
             this.dirtyFlags |= 0x1L;
       }
       notifyPropertyChanged(261);
       super.requestRebind();
   }
   public void setSecondText(String SecondText) {
       // Sets bit 0x2; the text is shown in primaryView.
       this.subtitle = SecondText;
       synchronized(this) {
             this.dirtyFlags |= 0x2L;
       }
       notifyPropertyChanged(653);
       super.requestRebind();
   }
   public void setThirdText(String ThirdText) {
       // Stored in description under bit 0x8 and shown in titleView.
       this.description = ThirdText;
       synchronized(this) {
             this.dirtyFlags |= 0x8L;
       }
       notifyPropertyChanged(655);
       super.requestRebind();
   }
   public void setFourthText(String FourthText) {
       // Stored in title under bit 0x4 and shown in secondaryView.
       this.title = FourthText;
       synchronized(this) {
             this.dirtyFlags |= 0x4L;
       }
       notifyPropertyChanged(1011);
       super.requestRebind();
   }
}
