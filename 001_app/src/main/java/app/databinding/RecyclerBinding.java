/*
 * Binds a screen made of an app bar, a title, a navigation icon, a time label and an Epoxy
 * recycler to nine variables. Only the title text and the navigation click listener reach views.
 * Those two setters set a dirty bit and request a rebind, and executeBindings applies them; the
 * other seven setters only store into inherited fields. setVariable routes framework calls to the
 * setters by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public class RecyclerBinding extends AppBarRecyclerBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The app bar, time label and recycler are found by resource id at slots 3, 4 and 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribenia.app.R.id.applyOfferTopBar, 3);
        sViewsWithIds.put(com.pribenia.app.R.id.timeLabelTv, 4);
        sViewsWithIds.put(com.pribenia.app.R.id.recycler_view, 5);
    }

    private final ConstraintLayout mRootView;
    /**
     * Bits: 64 title text, 128 navigation listener, 512 everything. The initial -1 is replaced by
     * 512 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RecyclerBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false only for ids outside the nine handled here.
        boolean processed = true;

        if (19 == variableId) {
            setLoadingVisible((Boolean) value);
        } else if (863 == variableId) {
            setHasMore((Boolean) value);
        } else if (120 == variableId) {
            setSwipeListener((View.OnClickListener) value);
        } else if (211 == variableId) {
            setTimeLabel((String) value);
        } else if (25 == variableId) {
            setRetryClickListener((View.OnClickListener) value);
        } else if (1044 == variableId) {
            setIsRefreshing((Boolean) value);
        } else if (1002 == variableId) {
            setTitleText((String) value);
        } else if (141 == variableId) {
            setOnNavClickListener((View.OnClickListener) value);
        } else if (210 == variableId) {
            setEmptyText((String) value);
        } else {
            processed = false;
        }

        return processed;
    }

    public void setIsRefreshing(Boolean isRefreshing) {
        // This setter and the six below it only store the value, each in a differently named
        // inherited field; no dirty bit is set and no rebind is requested.
        this.isExpanded = isRefreshing;
    }

    public void setRetryClickListener(View.OnClickListener listener) {
        this.secondaryClickListener = listener;
    }

    public void setSwipeListener(View.OnClickListener listener) {
        this.actionClickListener = listener;
    }

    public void setEmptyText(String text) {
        this.title = text;
    }

    public void setTimeLabel(String text) {
        this.subtitle = text;
    }

    public void setHasMore(Boolean hasMore) {
        this.isEnabled = hasMore;
    }

    public void setLoadingVisible(Boolean visible) {
        this.isSelected = visible;
    }

    @Override
    public void setTitleText(String titleText) {
        // The title text is kept in the inherited hint field, which executeBindings writes to
        // titleView.
        this.hint = titleText;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(1002);
        requestRebind();
    }

    @Override
    public void setOnNavClickListener(View.OnClickListener listener) {
        this.navClickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(141);
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Snapshot and clear under the lock so that concurrent setters get their own pass; only
        // hint and navClickListener are read afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String titleText = this.hint;
        View.OnClickListener navClickListener = this.navClickListener;

        // Title text
        if ((dirtyFlags & 576L) != 0L) {
            // Mask 576 is bit 64 or the everything bit 512.
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }

        // Icon click listener
        if ((dirtyFlags & 640L) != 0L) {
            // Mask 640 is bit 128 or 512; the listener is attached with a plain
            // setOnClickListener.
            this.iconView.setOnClickListener(navClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 512 matches both view masks, so the next pass rebinds both the title and the
            // icon.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int unused1, Object unused2, int unused3) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, kept in this class, and slots 3 to 5 come from the
        // id map.
        super(
                bindingComponent,
                root,
                0,
                (AppBarLayout) bindings[3],
                (TextView) bindings[2],
                (ImageView) bindings[1],
                (EpoxyRecyclerView) bindings[5],
                (TextView) bindings[4]
        );
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds both views.
        invalidateAll();
    }
}
