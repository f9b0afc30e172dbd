/*
 * Binds five nullable strings onto five TextViews inside a ConstraintLayout. Three of the strings
 * go through setHtmlText, and a null-or-empty test on each decides the flag passed to
 * setGoneUnless for its view; the other two are written with TextBindingAdapter.setTextValue. Each
 * setter stores its value, sets one dirty bit under the object lock (0x1 first, 0x2 second, 0x4
 * third, 0x8 fourth, 0x10 footer) and requests a rebind; invalidateAll sets 0x20. executeBindings
 * copies and clears the bits, records null and non-null outcomes in derived bits 0x40 to 0x800,
 * and updates only the views whose inputs changed. Strings do not land on the view with the same
 * ordinal: footerText goes to firstView and firstText to fourthView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class TableInfoBinding extends TextRowsBinding  {
    private String thirdText;
    private String secondText;
    private String firstText;
    private String fourthText;
    private String footerText;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (915 == variableId) {
            setFirstText((String) variable);
        }
        else if (914 == variableId) {
            setSecondText((String) variable);
        }
        else if (913 == variableId) {
            setThirdText((String) variable);
        }
        else if (1009 == variableId) {
            setFourthText((String) variable);
        }
        else if (219 == variableId) {
            setFooterText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10; executeBindings writes this value to firstView.
     */
    public void setFooterText(String FooterText) {
        this.footerText = FooterText;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    public void setThirdText(String ThirdText) {
        this.thirdText = ThirdText;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(913);
        super.requestRebind();
    }
    public void setSecondText(String SecondText) {
        this.secondText = SecondText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(914);
        super.requestRebind();
    }
    public void setFirstText(String FirstText) {
        this.firstText = FirstText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(915);
        super.requestRebind();
    }
    public void setFourthText(String FourthText) {
        this.fourthText = FourthText;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String firstText = this.firstText;
        java.lang.String secondText = this.secondText;
        java.lang.String thirdText = this.thirdText;
        java.lang.String fourthText = this.fourthText;
        java.lang.String footerText = this.footerText;

        boolean thirdTextMissing = false;

        // record which dependent expressions have to be evaluated
        boolean firstTextNull;
        // 0x21 means the first-text bit or a full rebind is pending. A null first string is
        // recorded as 0x80 and a non-null one as 0x40; the second and third strings repeat the
        // pattern with 0x200/0x100 and 0x800/0x400.
        if ((dirtyFlags & 0x21L) != 0) {
            firstTextNull = firstText == null;
            if(firstTextNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        else {
            firstTextNull = false;
        }
        boolean secondTextNull;
        if ((dirtyFlags & 0x22L) != 0) {
            secondTextNull = secondText == null;
            if(secondTextNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        else {
            secondTextNull = false;
        }
        boolean thirdTextNull;
        if ((dirtyFlags & 0x24L) != 0) {
            thirdTextNull = thirdText == null;
            if(thirdTextNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        else {
            thirdTextNull = false;
        }

        // Each empty test runs only when its non-null bit is set, so isEmpty never sees null. A
        // null string leaves the value false at this point and is handled just below.
        boolean firstTextMissing = (dirtyFlags & 0x40L) != 0 && firstText != null ? firstText.isEmpty() : false;
        boolean thirdTextEmpty = (dirtyFlags & 0x400L) != 0 && thirdText != null ? thirdText.isEmpty() : false;
        boolean secondTextMissing = (dirtyFlags & 0x100L) != 0 && secondText != null ? secondText.isEmpty() : false;
        // A null first or second string forces its missing flag to true. When neither its own bit
        // nor 0x20 is pending, the flag is reset to false, but then its views are not written
        // either.
        if ((dirtyFlags & 0x21L) != 0) {
            if (firstTextNull) {
                firstTextMissing = true;
            }
        }
        else {
            firstTextMissing = false;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            if (secondTextNull) {
                secondTextMissing = true;
            }
        }
        else {
            secondTextMissing = false;
        }
        // For the third string, null counts as missing and otherwise the empty test decides.
        // Trace: thirdText=null gives true, and "abc" gives false.
        if ((dirtyFlags & 0x24L) != 0) {
            thirdTextMissing = thirdTextNull ? true : thirdTextEmpty;
        }

        // The footer text goes to firstView whenever bit 0x10 or a full rebind is pending.
        if ((dirtyFlags & 0x30L) != 0) {
            TextBindingAdapter.setTextValue(this.firstView, footerText);
        }
        // thirdText fills secondView, and its missing flag is what setGoneUnless receives for that
        // view.
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindings.setGoneUnless(this.secondView, thirdTextMissing);
            ViewBindings.setHtmlText(this.secondView, thirdText);
        }
        // secondText fills thirdView here, and firstText fills fourthView below, each with its own
        // missing flag.
        if ((dirtyFlags & 0x22L) != 0) {
            ViewBindings.setGoneUnless(this.thirdView, secondTextMissing);
            ViewBindings.setHtmlText(this.thirdView, secondText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            ViewBindings.setGoneUnless(this.fourthView, firstTextMissing);
            ViewBindings.setHtmlText(this.fourthView, firstText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // fourthText goes to fifthView through setTextValue, with no visibility flag, unlike
            // the three HTML views.
            TextBindingAdapter.setTextValue(this.fifthView, fourthText);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    public TableInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TableInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3, 4, 5 and 1 become firstView through fifthView in that order; slot 0 is the
        // root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        this.fourthView.setTag(null);
        this.fifthView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in each mask tested (0x21, 0x22, 0x24, 0x28, 0x30), so a full rebind
                // rewrites all five views.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
