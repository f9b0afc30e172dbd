/*
 * Wires the close button's click, a content group's visibility and three text views of a terms
 * layout. Setter names and the fields they fill cross over: setHeading stores into caption, which
 * reaches secondText, while setCaption stores into heading, which reaches fourthText. Bits combine
 * with OR across setters until one executeBindings() pass snapshots and clears them under the
 * object lock. The pass then applies each view from the values read at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

/**
 * Binds five variables to the terms layout. Each setter marks one dirty bit. executeBindings() then updates only
 * the views whose own bit, or the full-rebind bit 0x20, is set.
 */
public class TermsAndConditionsBindingImpl extends ListTextBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        // The separator, title and list view carry no expressions and are found by id into slots 6
        // to 8.
        sViewsWithIds.put(com.pribenia.app.R.id.view_separator_horizontal, 6);
        sViewsWithIds.put(com.pribenia.app.R.id.tv_terms_and_condition_title, 7);
        sViewsWithIds.put(com.pribenia.app.R.id.epoxyRecyclerView, 8);
        viewsWithIds = sViewsWithIds;
    }
    // views
    private final ConstraintLayout rootLayout;
    private final ImageView closeButton;
    private final Group contentGroup;
    private long dirtyFlags = -1L;
    public TermsAndConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots are mapped: the root at 0, the views with expressions at 1 to 5, and the
        // id-only views at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private TermsAndConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // closeButton and contentGroup are held here as private fields because the superclass
        // constructor does not receive them.
        this.closeButton = (android.widget.ImageView) bindings[3];
        this.closeButton.setTag(null);
        this.contentGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.contentGroup.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit set, so the first executeBindings() pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20, which every mask in executeBindings() includes.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for the next executeBindings() pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The five ids match those each setter passes to notifyPropertyChanged. Any other id
        // returns false without changing state.
        if (1009 == variableId) {
            setCaption((String) variable);
        }
        else if (311 == variableId) {
            setHeading((String) variable);
        }
        else if (960 == variableId) {
            setSubHeading((String) variable);
        }
        else if (797 == variableId) {
            setVisibilityFlag((Boolean) variable);
        }
        else if (556 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeading(String Heading) {
        // Stored in caption, which executeBindings() writes into secondText under mask 0x22.
        this.caption = Heading;
        synchronized(this) {
            // The OR keeps bits set by earlier setters, so several changes made before one executeBindings()
            // pass are all applied.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(311);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(556);
        super.requestRebind();
    }
    @Override
    public void setVisibilityFlag(Boolean VisibilityFlag) {
        this.visibilityFlag = VisibilityFlag;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(797);
        super.requestRebind();
    }
    @Override
    public void setSubHeading(String SubHeading) {
        this.subHeading = SubHeading;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(960);
        super.requestRebind();
    }
    @Override
    public void setCaption(String Caption) {
        // Stored in heading, which executeBindings() writes into fourthText under mask 0x21.
        this.heading = Caption;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits in one locked step lets a setter that runs during this pass
        // set fresh bits and trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String headingCaption = heading;
        java.lang.String captionHeading = caption;
        java.lang.String subHeadingSubHeading = subHeading;
        java.lang.Boolean visibilityFlagVisibilityFlag = visibilityFlag;
        android.view.View.OnClickListener clickListenerClickListener = clickListener;
        // Suppose setVisibilityFlag(true) and setSubHeading("x") both run before a pass, leaving
        // dirtyFlags at 0xc. Only bindingDirty3 (0x24) and bindingDirty4 (0x28) are nonzero, so
        // the group and firstText are updated and the other three views are untouched.
        long bindingDirty1 = dirtyFlags & (0x21L);
        long bindingDirty2 = dirtyFlags & (0x22L);
        long bindingDirty3 = dirtyFlags & (0x24L);
        long bindingDirty4 = dirtyFlags & (0x28L);
        long bindingDirty5 = dirtyFlags & (0x30L);



        if (bindingDirty5 != 0) {
            // The listener is set directly on the view rather than through ViewBindings.
            this.closeButton.setOnClickListener(clickListenerClickListener);
        }
        if (bindingDirty4 != 0) {
            ViewBindings.setGone(this.contentGroup, visibilityFlagVisibilityFlag);
        }
        if (bindingDirty3 != 0) {
            ViewBindings.setText(this.firstText, subHeadingSubHeading);
        }
        if (bindingDirty2 != 0) {
            ViewBindings.setText(this.secondText, captionHeading);
        }
        if (bindingDirty1 != 0) {
            ViewBindings.setText(this.fourthText, headingCaption);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): caption
        flag 1 (0x2L): heading
        flag 2 (0x4L): subHeading
        flag 3 (0x8L): visibilityFlag
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
