/*
 * Concrete binding for a step-list screen with a card image, a close icon and an Epoxy
 * RecyclerView: five string setters each store into a field, mark a bit and request a rebind, and
 * executeBindings sends each changed field to its view. Four fields are shown as HTML through
 * setHtmlText, and one is loaded as an image URL into backgroundView. Bits 1, 2, 4, 8 and 16
 * belong to setHeaderText, setFooterText, setTitleText, setActionText and setSubtitleText, and bit
 * 32, set by invalidateAll, is in every mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

public class StepsBinding extends HeaderListBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        // The card image, step list and close icon have no binding expressions and take fixed
        // slots 6 to 8; slots 1 to 5 come from binding tags.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.pribenia.app.R.id.iv_card, 6);
        sViewsWithIds.put(com.pribenia.app.R.id.rv_steps, 7);
        sViewsWithIds.put(com.pribenia.app.R.id.iv_cross, 8);
    }

    public StepsBinding(DataBindingComponent selector, View root) {
        this(selector, root, mapBindings(selector, root, 9, includes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Five ids map to setters; any other id returns false, and a non-String value throws
        // ClassCastException.
        boolean _enabled = true;
        if (789 == variableId) {
            setHeaderText((String) value);
        } else if (795 == variableId) {
            setFooterText((String) value);
        } else if (941 == variableId) {
            setTitleText((String) value);
        } else if (1011 == variableId) {
            setActionText((String) value);
        } else if (956 != variableId) {
            _enabled = false;
        } else {
            setSubtitleText((String) value);
        }
        return _enabled;
    }

    @Override
    public void setHeaderText(String headerText) {
        // setHeaderText writes the titleText field, which executeBindings shows in
        // titleTreatmentView.
        this.titleText = headerText;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(789);
        requestRebind();
    }

    @Override
    public void setFooterText(String footerText) {
        // The subtitleText field is used as an image URL for backgroundView, not as text.
        this.subtitleText = footerText;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(795);
        requestRebind();
    }

    @Override
    public void setTitleText(String titleText) {
        // The actionText field is rendered into subtitleTreatmentView.
        this.actionText = titleText;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(941);
        requestRebind();
    }

    @Override
    public void setSubtitleText(String subtitleText) {
        // The footerText field goes to bodyView under mask 48.
        this.footerText = subtitleText;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(956);
        requestRebind();
    }

    @Override
    public void setActionText(String actionText) {
        // The headerText field goes to footerView under mask 40.
        this.headerText = actionText;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1011);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        String subtitleText;
        String actionText2;
        String headerText2;
        String footerText2;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String titleText = this.titleText;
        String subtitleText2 = this.subtitleText;
        String actionText3 = this.actionText;
        String headerText3 = this.headerText;
        String footerText3 = this.footerText;
        // Each local holds the field when its mask is hit and null otherwise; the null is never
        // passed on, because every view call below repeats the same mask test.
        if ((33 & dirtyFlags) == 0) {
            subtitleText = null;
        } else {
            subtitleText = titleText;
        }
        if ((34 & dirtyFlags) == 0) {
            actionText2 = null;
        } else {
            actionText2 = subtitleText2;
        }
        if ((36 & dirtyFlags) == 0) {
            headerText2 = null;
        } else {
            headerText2 = actionText3;
        }
        if ((40 & dirtyFlags) == 0) {
            footerText2 = null;
        } else {
            footerText2 = headerText3;
        }
        if ((48 & dirtyFlags) == 0) {
            footerText3 = null;
        }
        if ((34 & dirtyFlags) != 0) {
            // The five trailing nulls are passed as is; on a full rebind before any setFooterText
            // call, a null URL reaches loadImageFromUrl.
            ViewBindings.loadImageFromUrl(this.backgroundView, actionText2, null, null, null, null, null);
        }
        if ((33 & dirtyFlags) != 0) {
            ViewBindings.setHtmlText(this.titleTreatmentView, subtitleText);
        }
        if ((36 & dirtyFlags) != 0) {
            ViewBindings.setHtmlText(this.subtitleTreatmentView, headerText2);
        }
        // Example: setSubtitleText("x") leaves dirtyFlags at 16; 48 & 16 is nonzero, so bodyView
        // gets "x", while 33, 34, 36 and 40 all give 0 and the other four views are left as they
        // are.
        if ((48 & dirtyFlags) != 0) {
            ViewBindings.setHtmlText(this.bodyView, footerText3);
        }
        if ((40 & dirtyFlags) != 0) {
            ViewBindings.setHtmlText(this.footerView, footerText2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    private StepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[8], (ImageView) bindings[3], (EpoxyRecyclerView) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
        // Replaced by 32 when invalidateAll runs, so the first pass binds all five views.
        this.mDirtyFlags = -1;
        // Tags are cleared only on the five bound views and the root; setRootTag then attaches
        // this binding to the root.
        this.backgroundView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTreatmentView.setTag(null);
        this.subtitleTreatmentView.setTag(null);
        this.bodyView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here ever reports a change.
        return false;
    }
}
