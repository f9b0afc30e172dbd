/*
 * Fills an error banner from two strings. setTitle and setErrorText store their value, mark bit
 * 0x01 or 0x02 and request a rebind. executeBindings applies only the marked parts, and bit 0x04
 * from invalidateAll forces both. The error string sets titleView's text and decides the
 * visibility of the title and divider views; the title string becomes subtitleView's text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.pribenia.app.R;

public class ErrorBannerBinding extends AbstractRewardLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expression. mapBindings puts the divider in slot 4 and
     * the content container in slot 5 of its six-slot array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.ll_error_content, 5);
    }

    private long dirtyFlags = -1L;

    public ErrorBannerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled;
        // Unknown ids return false and leave the binding's state unchanged.
        if (1011 == variableId) {
            setTitle((String) object);
            handled = true;
        } else if (220 == variableId) {
            setErrorText((String) object);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void setErrorText(String errorText) {
        this.subtitleText = errorText;
        synchronized (this) {
            dirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }

    public void setTitle(String title) {
        this.titleText = title;
        synchronized (this) {
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(1011);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String titleText = this.titleText;
        final String subtitleText = this.subtitleText;

        boolean subtitleTextIsEmpty1 = false;
        // Mask 5 is the title bit plus invalidate-all, and mask 6 is the error bit plus
        // invalidate-all.
        final long flags1 = dirtyFlags & 5L;
        final long flags2 = dirtyFlags & 6L;
        // read (subtitleText) != null
        if (flags2 != 0L) {
            // The flag is true only for a non-null, empty error string: null gives false, "" gives
            // true and "Disk full" gives false. The same flag goes to both the divider and the
            // title view.
            subtitleTextIsEmpty1 = subtitleText != null;
            // read (subtitleText).isEmpty()
            subtitleTextIsEmpty1 = subtitleTextIsEmpty1 ? subtitleText.isEmpty() : false;
        }

        if (flags2 != 0L) {
            ViewBindings.setGoneUnless(dividerView, subtitleTextIsEmpty1);
            // The error string, not the title, is written into titleView here.
            TextBindingAdapter.setText(titleView, subtitleText);
            ViewBindings.setGoneUnless(titleView, subtitleTextIsEmpty1);
        }
        // read titleText
        if (flags1 != 0L) {
            TextBindingAdapter.setText(subtitleView, titleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x04L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }

    private ErrorBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[4]
            , (View) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.dividerView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll marks everything, so
        // the first pass fills both texts and both visibilities.
        setRootTag(root);
        invalidateAll();
    }

}
