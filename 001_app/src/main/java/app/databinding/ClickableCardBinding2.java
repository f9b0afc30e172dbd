/*
 * Binds a clickable image card. Two setters store a click listener and a title in inherited
 * fields, set a dirty bit and request a rebind. executeBindings later pushes only the changed
 * values onto the views. The listener goes to the icon, badge, container, title and subtitle
 * views, while the title text goes through setHtmlText into the subtitle view. The setters and
 * executeBindings share the dirty bits under the object's lock, and bit 0x4 stands for a full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

// ============================================================================
// CLASS
// ============================================================================
public class ClickableCardBinding2 extends ImageCardBinding2  {

    // ============================================================================
    // INCLUDES
    // ============================================================================
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    // ============================================================================
    // VIEW ID SPARSE INT ARRAY
    // ============================================================================
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;

    // ============================================================================
    // FIELDS
    // ============================================================================
    private long dirtyFlags = -1;
    // ----------------------------------------------------------------------------
    // BINDINGS
    // ----------------------------------------------------------------------------
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    // ============================================================================
    // CONSTRUCTOR
    // ============================================================================
    public ClickableCardBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree into a 6-slot array indexed by each view's binding
        // tag; with no includes and no id-only views, slots 0 to 5 are the tagged views cast
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ClickableCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because this layout observes no observable fields, which is also
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the binding markers left by inflation, so they do not stay on
        // the views.
        this.mIconView.setTag(null);
        this.mBadgeView.setTag(null);
        this.mCardView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.mTitleView.setTag(null);
        this.mSubtitleView.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    // ============================================================================
    // VALUE CHANGED VIEW-MODEL LISTENER CALLBACK
    // ============================================================================
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // ============================================================================
    // IMPLEMENTED METHODS
    // ============================================================================
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Maps a generated variable id to its setter. An id this layout does not declare returns
        // false so the caller knows the variable was not taken, and a value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (137 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (214 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // ============================================================================
    // PROPERTY SETTERS
    // ============================================================================
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        // The bit is set under the lock because executeBindings reads and clears the flags under
        // the same lock. requestRebind schedules executeBindings instead of running it now, so
        // several setter calls in a row collapse into one pass.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    public void setTitle(@androidx.annotation.Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }

    // ============================================================================
    // EXECUTE BINDINGS
    // ============================================================================
    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a setter that runs during this pass
        // sets a fresh bit and gets another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String title = mTitle;

        // ----------------------------------------------------------------------------
        // PROPERTY UPDATES
        // ----------------------------------------------------------------------------
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 is the listener bit 0x1 plus the full-rebind bit 0x4: after
            // setClickListener the flags are 0x1 and 0x1 & 0x5 = 0x1, so all five views get the
            // listener, and after invalidateAll 0x4 & 0x5 = 0x4 does the same.
            this.mIconView.setOnClickListener(clickListener);
            this.mBadgeView.setOnClickListener(clickListener);
            this.container.setOnClickListener(clickListener);
            this.mTitleView.setOnClickListener(clickListener);
            this.mSubtitleView.setOnClickListener(clickListener);
        }
        // Mask 0x6 is the title bit 0x2 plus the full-rebind bit, so a title-only change (flags
        // 0x2) skips the listener block and updates only the subtitle view's text.
        if ((dirtyFlags & 0x6L) != 0) {
            app.ui.binding.ViewBindings.setHtmlText(this.mSubtitleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 instead of OR-ing it drops any earlier bits, and that is enough
            // because 0x4 is in both masks in executeBindings.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
