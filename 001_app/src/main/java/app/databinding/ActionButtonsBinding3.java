/*
 * Binds four values onto a layout whose root is a ConstraintLayout holding a button and two text
 * views. Each setter stores its value in an inherited field, sets one bit in mDirtyFlags under the
 * object lock, notifies the property change and requests a rebind. executeBindings later takes and
 * clears those bits and pushes only the changed values to their views through ViewBindings.
 * invalidateAll sets the one bit that every update checks, so all four views refresh, and
 * setVariable routes numeric variable ids to the same setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class ActionButtonsBinding3 extends ButtonCardBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 0x10 before any binding
     * runs. Bits 0x1, 0x2, 0x4 and 0x8 belong to setTitle, setClickListener, setPrice and
     * setSubtitle.
     */
    private long mDirtyFlags = -1L;

    public ActionButtonsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root and slots 1 to 3 are the child
        // views. Both lookup tables are null, so nothing is included and no view is collected by
        // id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActionButtonsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Each captured view's tag is set to null, and invalidateAll runs last so the first pass
        // starts with every view assigned.
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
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
        // An unknown id leaves every field untouched and returns false. A value of the wrong type
        // for a known id fails at the cast.
        if (955 == variableId) {
            setTitle((String) variable);
        } else if (185 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (1009 == variableId) {
            setPrice((String) variable);
        } else if (197 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The setters write fields whose names differ from their own: setTitle fills bodyText,
     * setPrice fills titleText and setSubtitle fills buttonText. These are the fields
     * executeBindings reads.
     */
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.actionClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String Subtitle) {
        this.buttonText = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    public void setTitle(@Nullable String Title) {
        this.bodyText = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(955);
        super.requestRebind();
    }

    public void setPrice(@Nullable String Price) {
        this.titleText = Price;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setter that runs while views update
        // marks its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BODY = bodyText;
        java.lang.String TITLE = titleText;
        java.lang.String SUBTITLE = buttonText;
        android.view.View.OnClickListener CLICKLISTENER = actionClickListener;

        // Each mask pairs one setter's bit with 0x10. For example, after setTitle alone the flags
        // are 0x1, which matches only 0x11, so only titleView is updated, with bodyText. After
        // invalidateAll the flags are 0x10, which matches all four masks.
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindings.setDebouncedClickListener(this.actionButton, CLICKLISTENER);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindings.setHtmlText(this.actionButton, SUBTITLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindings.setHtmlText(this.titleView, BODY);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindings.setHtmlText(this.bodyView, TITLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the pending bits instead of adding to them, since 0x10 alone already selects
        // every view update.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
