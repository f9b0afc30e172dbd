/*
 * Binds a title and a subtitle as HTML text onto two TextViews held by the parent class. The
 * setters keep the values in hintText and labelText, set bits 0x1 and 0x2, and ask for a rebind.
 * executeBindings clears the bits under the lock and updates only a view whose own bit, or the
 * full-rebind bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

public class TitleSubtitleBinding extends BaseTextBinding  {
    /**
     * hintText holds the title, and labelText holds the subtitle.
     */
    private String hintText;
    private String labelText;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public TitleSubtitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No id-only views, so mapBindings fills three slots: the root and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set; both masks (0x6 and 0x5) include it, so each text view is
                // rebound.
                mDirtyFlags = 0x4L;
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
        // Ids other than the two handled return false.
        if (960 == variableId) {
            setSubtitle((String) variable);
        }
        else if (1009 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubtitle(@Nullable String Subtitle) {
        this.labelText = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(960);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.hintText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = hintText;
        java.lang.String subtitle = labelText;
        // The subtitle goes to primaryTextView and the title to secondaryTextView. For example,
        // setTitle alone sets 0x1: 0x1 & 0x6 is 0, so primaryTextView is skipped, while 0x1 & 0x5
        // is 1, so secondaryTextView is rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.setHtmlText(this.primaryTextView, subtitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.setHtmlText(this.secondaryTextView, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so nothing is marked dirty here.
        return false;
    }

    // 0x1L title, 0x2L subtitle, 0x4L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
