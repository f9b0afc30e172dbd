/*
 * Binds a layout made of a ConstraintLayout root, an ImageView and a TextView to three variables:
 * a caption string, a status string and a click listener. Each setter stores its value, sets one
 * bit in mDirtyFlags, notifies its property id and requests a rebind. executeBindings later takes
 * and clears those bits under the same lock and updates only the views whose bits are set. The
 * caption goes to captionView as HTML text and the listener goes to both views. The status decides
 * the image's visibility by comparing it with the R.string.download text.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pribenia.app.R;

public class DownloadButtonBinding extends AvatarBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;

    public DownloadButtonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views into slots: 0 is the root layout, 1 the image and 2 the
        // caption text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DownloadButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then ties this
        // binding to the root, and invalidateAll schedules the first full pass.
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.captionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the invalidate bit 0x8. Every mask in executeBindings (0x9, 0xa, 0xc)
                // includes 0x8, so the next pass refreshes all three views.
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
    public boolean setVariable(int variableId, Object variable)  {
        // An id that matches none of the branches returns false, telling the caller this layout
        // has no such variable. Each matched id is the same one its setter passes to
        // notifyPropertyChanged.
        boolean variableSet = true;
        if (1009 == variableId) {
            setTitle((String) variable);
        }
        else if (177 == variableId) {
            setStatus((String) variable);
        }
        else if (552 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(String Status) {
        // The status is held in mFooter, which executeBindings reads back as status.
        this.mFooter = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(552);
        super.requestRebind();
    }
    public void setTitle(String Caption) {
        this.mCaption = Caption;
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
            // Copying and zeroing the flags in one locked step means a setter that runs after this
            // snapshot sets its bit again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String caption = mCaption;
        boolean statusDownload = false;
        java.lang.String status = mFooter;
        android.view.View.OnClickListener clickListener = mClickListener;
        long dirtyFlagsAndBRcaption = dirtyFlags & 0x9L;
        long dirtyFlagsAndBRstatus = dirtyFlags & 0xaL;
        long dirtyFlagsAndBRclickListener = dirtyFlags & 0xcL;

        if ((dirtyFlagsAndBRstatus) != 0) {

                // Computed only when the status or invalidate bit is set; a null status gives
                // false. Example: if the status equals the R.string.download text, statusDownload
                // is true and setGoneUnless receives false.
                statusDownload = status != null && status.equals(this.avatarImage.getResources().getString(R.string.download));
        }
        if (dirtyFlagsAndBRclickListener != 0) {
            this.avatarImage.setOnClickListener(clickListener);
            this.captionView.setOnClickListener(clickListener);
        }
        if (dirtyFlagsAndBRstatus != 0) {
            app.ui.binding.ViewBindings.setGoneUnless(this.avatarImage, !statusDownload);
        }
        if (dirtyFlagsAndBRcaption != 0) {
            app.ui.binding.ViewBindings.setHtmlText(this.captionView, caption);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base was given zero local fields, so no
        // field change is ever reported.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): caption
        flag 1 (0x2L): status
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
