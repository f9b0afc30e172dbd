/*
 * Binds a small view with a title text, a body text and an image. Each of the two setters stores
 * its string, sets a dirty bit and requests a rebind, and executeBindings then sends only the
 * changed strings to their text views through TextBindingAdapter. It registers no observable
 * fields, so rebinds come only from the setters, setVariable and invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;

import com.visa.R;

public class ShimmerReferralBinding2 extends ReferralToastBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image is located by id, in slot 3; slots 0 to 2 hold the root layout and the two
     * text views, four slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 3);
    }
    /**
     * Bits: 0x1 is the body text, 0x2 the title text and 0x4 a full rebind, which invalidateAll
     * sets.
     */
    private long mDirtyFlags = -1L;

    public ShimmerReferralBinding2(final DataBindingComponent _bindingComponent, final View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    private ShimmerReferralBinding2(final DataBindingComponent _bindingComponent,
                                   final View _root,
                                   final Object[] _bindings) {
        // A local-field count of 0 matches onFieldChange, which never marks anything dirty.
        super(_bindingComponent, _root, 0
                , (TextView) _bindings[2]
                , (TextView) _bindings[1]
                , (ImageView) _bindings[3]
                , (LinearLayout) _bindings[0]
        );
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        this.buttonContainer.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 960 and 1009 route to the title and body setters; any other id returns false and
        // stores nothing.
        if (960 == variableId) {
            setTitleText((String) variable);
        } else if (1009 == variableId) {
            setBodyText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitleText(String titleText) {
        this.titleText = titleText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(960);
        super.requestRebind();
    }

    @Override
    public void setBodyText(String bodyText) {
        this.bodyText = bodyText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = this.titleText;
        java.lang.String bodyText = this.bodyText;
        // Each mask pairs one text bit with 0x4. After setBodyText alone dirtyFlags is 0x1, so 0x1
        // & 0x5 is non-zero and only the body view is rebound; after invalidateAll both views are.
        long dirtyFlagsOr0x5 = dirtyFlags & 0x5L;
        long dirtyFlagsOr0x6 = dirtyFlags & 0x6L;
        if (dirtyFlagsOr0x6 != 0) {
            TextBindingAdapter.setText(this.titleView, titleText);
        }
        if (dirtyFlagsOr0x5 != 0) {
            TextBindingAdapter.setText(this.bodyView, bodyText);
        }
    }

}
