/*
 * Binds a title, an HTML subtitle and a click listener onto two text views under a
 * ConstraintLayout. Setters store into inherited fields, set a dirty bit under the instance lock
 * and request a rebind. executeBindings takes and clears the bits and updates the views whose
 * inputs changed. setTitle writes the inherited field named subtitle and setSubtitle writes the
 * one named title, and executeBindings reads them back the same crossed way. As a result,
 * titleText shows the title and subtitleText shows the subtitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class TitleLinkBinding extends TwoTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, all three slots are filled through layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TitleLinkBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root layout, and 1 and 2 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on all three views after mapping.
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // 0x8 alone marks a full rebind, and every mask in executeBindings contains
                    // it.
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
        // Ids that are not listed return false. A value of the wrong type throws a
        // ClassCastException at the cast.
        if (189 == variableId) {
            setTitle((String) variable);
        }
        else if (569 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (487 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        // The title is kept in the inherited field subtitle, and executeBindings reads that field
        // as the title.
        this.subtitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickHandler = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(569);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        // The subtitle is kept in the inherited field title, and executeBindings reads that field
        // as the subtitle.
        this.title = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(487);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy is taken and the field cleared under the lock, so a setter that runs during the
        // pass keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.subtitle;
        android.view.View.OnClickListener clickListener = this.clickHandler;
        java.lang.String subtitle = this.title;

        // 0xa is clickListener (0x2) or invalidateAll. The listener goes on titleText through the
        // debounced helper.
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindings.setDebouncedClickListener(this.titleText, clickListener);
        }
        // Example: after setTitle("A"), dirtyFlags is 0x1, so only this 0x9 branch runs and
        // subtitleText is left alone.
        if ((dirtyFlags & 0x9L) != 0) {

            TextBindingAdapter.setText(this.titleText, title);
        }
        // 0xc is subtitle (0x4) or invalidateAll. The text is rendered as HTML rather than plain
        // text.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindings.setHtmlText(this.subtitleText, subtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
