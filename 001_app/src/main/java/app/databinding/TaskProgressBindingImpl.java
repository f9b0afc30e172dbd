/*
 * Concrete binding for a frame layout with one text view. A title is written into the text view
 * through an HTML text helper, and a color value is resolved against the context and set as the
 * text color. A second integer is resolved to a dimension and applied as the frame's start
 * padding. Each setter stores into an inherited field and marks its own dirty bit; executeBindings
 * snapshots the bits and recomputes only the marked values, taking the Context from the root view
 * for each lookup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;
import com.pribenia.app.ktextensions.ContextResourcesKt;

public class TaskProgressBindingImpl extends SimpleTextBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // dirty flag bit positions
    private static final int PROPERTY_NAME_TASK_COLOR = 0;
    /**
     * Masks are task color 1, progress alpha 2 and task title 4; ALL_DIRTY_FLAG is 8, one bit
     * above them, so it never collides with a property bit.
     */
    private static final int PROPERTY_NAME_PROGRESS_ALPHA = 1;
    private static final int PROPERTY_NAME_TASK_TITLE = 2;
    // property name FLAG DIRTY values
    private static final long PROPERTY_NAME_TASK_COLOR_DIRTY_FLAG = 1L << PROPERTY_NAME_TASK_COLOR;

    private static final long PROPERTY_NAME_PROGRESS_ALPHA_DIRTY_FLAG = 1L << PROPERTY_NAME_PROGRESS_ALPHA;

    private static final long PROPERTY_NAME_TASK_TITLE_DIRTY_FLAG = 1L << PROPERTY_NAME_TASK_TITLE;

    // set by invalidateAll; forces every binding to run
    private static final long ALL_DIRTY_FLAG = 8L;

    private long mDirtyFlags = -1L;

    public TaskProgressBindingImpl(
            @NonNull final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {
        // Slot 0 of the two-slot array is the root FrameLayout and slot 1 the text view passed to
        // the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TaskProgressBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = ALL_DIRTY_FLAG;
        }
        requestRebind();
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
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Ids 994, 481 and 990 map to color, progress alpha and title; the casts require Integer,
        // Integer and String, and any other id returns false.
        if (994 == variableId) {
            setTaskColor((Integer) variable);
        } else if (481 == variableId) {
            setProgressAlpha((Integer) variable);
        } else if (990 == variableId) {
            setTaskTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProgressAlpha(@Nullable final Integer ProgressAlpha) {
        // The value lands in the inherited mBackgroundColor field, which executeBindings turns
        // into start padding, not a color.
        this.mBackgroundColor = ProgressAlpha;
        synchronized (this) {
            mDirtyFlags |= PROPERTY_NAME_PROGRESS_ALPHA_DIRTY_FLAG;
        }
        notifyPropertyChanged(481);
        super.requestRebind();
    }

    public void setTaskTitle(@Nullable final String TaskTitle) {
        this.mText = TaskTitle;
        synchronized (this) {
            mDirtyFlags |= PROPERTY_NAME_TASK_TITLE_DIRTY_FLAG;
        }
        notifyPropertyChanged(990);
        super.requestRebind();
    }

    public void setTaskColor(@Nullable final Integer TaskColor) {
        // Stored in mTextColor and resolved in executeBindings together with the
        // appColorTextPrimary attribute.
        this.mTextColor = TaskColor;
        synchronized (this) {
            mDirtyFlags |= PROPERTY_NAME_TASK_COLOR_DIRTY_FLAG;
        }
        notifyPropertyChanged(994);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId
            , final Object object
            , final int fieldId
    ) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock lets a setter called mid-pass schedule a
        // fresh pass instead of being swallowed.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read property values
        final Integer TaskColor = mTextColor;

        final Integer ProgressAlpha = mBackgroundColor;

        final String TaskTitle = mText;
        // These locals keep their 0 defaults only when their branch is skipped, and each is
        // applied to a view only under that same condition, so a default never reaches a view.
        int ViewBindingAdaptersGetColorOrDefaultTaskColorAppColorTextPrimary = 0;

        float ViewBindingAdaptersGetDrawableOrThrowProgressAlpha = 0f;
        final boolean ProgressAlphaNotEqualsZeroCommaProgressAlphaNotEqualsNullDbHasBinding =
                (dirtyFlags & (PROPERTY_NAME_PROGRESS_ALPHA_DIRTY_FLAG | ALL_DIRTY_FLAG)) != 0;
        final boolean TaskColorEqualsZeroCommaTaskColorNotEqualsNullDbHasBinding =
                (dirtyFlags & (PROPERTY_NAME_TASK_COLOR_DIRTY_FLAG | ALL_DIRTY_FLAG)) != 0;
        // Example: setTaskTitle and setTaskColor before one pass give dirtyFlags 5. 5 & (1|8) is
        // 1, so the color is resolved and set; 5 & (2|8) is 0, so the padding stays; 5 & (4|8) is
        // 4, so the title is rewritten.
        if (TaskColorEqualsZeroCommaTaskColorNotEqualsNullDbHasBinding) {
            final android.content.Context BroadcastReceiverBinderGetContext = getRoot().getContext();

            ViewBindingAdaptersGetColorOrDefaultTaskColorAppColorTextPrimary = ContextResourcesKt.resolveColorWithAlpha(
                    BroadcastReceiverBinderGetContext
                    , TaskColor
                    , R.attr.appColorTextPrimary);
        }
        if (ProgressAlphaNotEqualsZeroCommaProgressAlphaNotEqualsNullDbHasBinding) {
            final android.content.Context BroadcastReceiverBinderGetContext1 = getRoot().getContext();

            // The boxed value, null included, goes to getDimensionOrDefault unchanged, and the
            // float it returns becomes the root's start padding.
            ViewBindingAdaptersGetDrawableOrThrowProgressAlpha = ContextResourcesKt.getDimensionOrDefault(
                    BroadcastReceiverBinderGetContext1
                    , ProgressAlpha);
        }

        if (ProgressAlphaNotEqualsZeroCommaProgressAlphaNotEqualsNullDbHasBinding) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.mboundView0
                    , ViewBindingAdaptersGetDrawableOrThrowProgressAlpha);
        }

        // The title has no precomputed value, so its test is written inline; a null title is
        // passed to setHtmlText as is.
        if ((dirtyFlags & (PROPERTY_NAME_TASK_TITLE_DIRTY_FLAG | ALL_DIRTY_FLAG)) != 0) {
            app.ui.binding.ViewBindings.setHtmlText(
                    this.textView
                    , TaskTitle);
        }

        if (TaskColorEqualsZeroCommaTaskColorNotEqualsNullDbHasBinding) {
            this.textView.setTextColor(
                    ViewBindingAdaptersGetColorOrDefaultTaskColorAppColorTextPrimary
            );
        }
    }

}
