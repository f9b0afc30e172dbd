package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.chip.ChipGroup;
import com.pribenia.app.ktextensions.ContextResourcesKt;
import app.ui.binding.ViewBindings;
import adapters.TextBindingAdapter;

/**
 * Binding for the table list with a filter bar. Thirteen variables each own one dirty bit, and the
 * included leave-table sheet is a contained binding watched as local field 0.
 */
@SuppressWarnings("unchecked")
public class TableFilterBinding extends LiveTablesBinding  {
    private android.view.View.OnClickListener closeListener;
    private String headerText;
    private android.view.View.OnClickListener selectAllListener;
    private android.view.View.OnClickListener applyListener;
    private Boolean showTables;
    private Boolean loading;
    private android.view.View.OnClickListener tableListener;
    private Boolean showFilters;
    private String filterHint;
    private Boolean empty;
    private String filterQuery;
    private android.view.View.OnClickListener retryListener;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root layout, 1 to 6 are tagged views, 7 is the included sheet,
        // and 8 to 10 are views found by id. The include is registered on slot 0, so the sheet is
        // looked up directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_leave_table"},
            new int[] {7},
            new int[] {com.pribenia.app.R.layout.bottom_sheet_leave_table});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pribenia.app.R.id.hsv_filter, 8);
        sViewsWithIds.put(com.pribenia.app.R.id.cg_filter, 9);
        sViewsWithIds.put(com.pribenia.app.R.id.rv_tables, 10);
    }
    // views
    @NonNull
    private final Group tablesGroup;
    @NonNull
    private final Group filterGroup;

    public TableFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TableFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for watching leaveTable in onFieldChange.
        super(bindingComponent, root, 1
            , (ChipGroup) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (HorizontalScrollView) bindings[8]
            , (ImageView) bindings[3]
            , (ActionButtonsBinding5) bindings[7]
            , (EpoxyRecyclerView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.constraintLayout.setTag(null);
        this.filterIcon.setTag(null);
        // The sheet must be registered as contained. Its changes reach this binding through
        // onFieldChange, and it is executed at the end of executeBindings.
        setContainedBinding(this.leaveTable);
        this.tablesGroup = (Group) bindings[5];
        this.tablesGroup.setTag(null);
        this.filterGroup = (Group) bindings[6];
        this.filterGroup.setTag(null);
        this.statusView.setTag(null);
        this.filterHintView.setTag(null);
        this.headerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is the invalidate-all bit. Every check in executeBindings includes it, so
                // this one value reapplies every view. Variable bits run from 0x2 to 0x2000.
                mDirtyFlags = 0x4000L;
        }
        leaveTable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leaveTable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id here must match the id that the matching setter passes to notifyPropertyChanged,
        // for example 55 for the clear listener.
        if (55 == variableId) {
            setClearListener((android.view.View.OnClickListener) variable);
        }
        else if (1011 == variableId) {
            setHeaderText((String) variable);
        }
        else if (53 == variableId) {
            setSelectAllListener((android.view.View.OnClickListener) variable);
        }
        else if (461 == variableId) {
            setApplyListener((android.view.View.OnClickListener) variable);
        }
        else if (334 == variableId) {
            setShowTables((Boolean) variable);
        }
        else if (855 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (726 == variableId) {
            setCloseListener((android.view.View.OnClickListener) variable);
        }
        else if (141 == variableId) {
            setTableListener((android.view.View.OnClickListener) variable);
        }
        else if (323 == variableId) {
            setShowFilters((Boolean) variable);
        }
        else if (265 == variableId) {
            setFilterHint((String) variable);
        }
        else if (889 == variableId) {
            setEmpty((Boolean) variable);
        }
        else if (153 == variableId) {
            setFilterQuery((String) variable);
        }
        else {
            // An id that matches nothing returns false, reporting the variable as not handled
            // here.
            if (460 != variableId) {
                return false;
            }
            setRetryListener((android.view.View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public void setSelectAllListener(@Nullable android.view.View.OnClickListener selectAllListener) {
        this.selectAllListener = selectAllListener;
        synchronized(this) {
            // Every setter follows the same steps: store the value, OR its own bit under the lock,
            // notify with its variable id, then schedule a rebind. The bit decides which views
            // executeBindings touches.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setClearListener(@Nullable android.view.View.OnClickListener clearListener) {
        this.clearListener = clearListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setTableListener(@Nullable android.view.View.OnClickListener tableListener) {
        this.tableListener = tableListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setFilterQuery(@Nullable String filterQuery) {
        this.filterQuery = filterQuery;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public void setFilterHint(@Nullable String filterHint) {
        this.filterHint = filterHint;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }

    @Override
    public void setShowFilters(@Nullable Boolean showFilters) {
        this.showFilters = showFilters;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void setShowTables(@Nullable Boolean showTables) {
        this.showTables = showTables;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    public void setRetryListener(@Nullable android.view.View.OnClickListener retryListener) {
        this.retryListener = retryListener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(460);
        super.requestRebind();
    }

    @Override
    public void setApplyListener(@Nullable android.view.View.OnClickListener applyListener) {
        this.applyListener = applyListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(461);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(855);
        super.requestRebind();
    }

    @Override
    public void setEmpty(@Nullable Boolean empty) {
        this.empty = empty;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(889);
        super.requestRebind();
    }

    @Override
    public void setHeaderText(@Nullable String headerText) {
        this.headerText = headerText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1011);
        super.requestRebind();
    }

    // only stored, it does not trigger a rebind
    @Override
    public void setCloseListener(@Nullable android.view.View.OnClickListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the leave-table binding, is watched. A change with fieldId 0 sets
        // bit 0x1.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLeaveTable((ActionButtonsBinding5) object, fieldId);
    }

    private boolean onChangeLeaveTable(ActionButtonsBinding5 leaveTable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // No mask in executeBindings includes 0x1. This bit only keeps hasPendingBindings
                // true until the next pass clears it.
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs after this sets its
            // bit again and schedules another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so the whole pass works from one snapshot.
        android.view.View.OnClickListener clearListener = this.clearListener;
        java.lang.String headerText = this.headerText;
        android.view.View.OnClickListener selectAllListener = this.selectAllListener;
        android.view.View.OnClickListener applyListener = this.applyListener;
        java.lang.Boolean showTables = this.showTables;
        java.lang.Boolean loading = this.loading;
        android.view.View.OnClickListener tableListener = this.tableListener;
        java.lang.Boolean showFilters = this.showFilters;
        java.lang.String filterHint = this.filterHint;
        java.lang.Boolean empty = this.empty;
        java.lang.String filterQuery = this.filterQuery;
        android.view.View.OnClickListener retryListener = this.retryListener;
        boolean notLoading = false;
        // Example: after only setLoading, dirtyFlags is 0x40. 0x40 & 0x4040 is nonzero, so
        // notLoading is recomputed, while 0x40 & 0x4100 is zero, so the filter icon is left alone.
        if ((dirtyFlags & 0x4040L) != 0) {
            // safeUnbox turns a null loading into false, so notLoading is true and the status view
            // shows when loading was never set.
            notLoading = !ViewDataBinding.safeUnbox(loading);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            ViewBindings.onClick(this.filterIcon, tableListener);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            this.leaveTable.setPrimaryClickListener(clearListener);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            this.leaveTable.setSecondaryClickListener(applyListener);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            this.leaveTable.setTitle(filterQuery);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            this.leaveTable.setTertiaryClickListener(retryListener);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            this.leaveTable.setVisibilityFlag(empty);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            ViewBindings.setGoneUnless(this.tablesGroup, showFilters);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            ViewBindings.setGoneUnless(this.filterGroup, showTables);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            ViewBindings.setGoneUnless(this.statusView, notLoading);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // This is gated on 0x4000 alone, so the colour is applied only on a full invalidation,
            // never after a single setter.
            this.statusView.setTextColor(ContextResourcesKt.resolveColorWithAlpha(getRoot().getContext(), Integer.valueOf(com.pribenia.app.R.attr.appColorSecondary), 0, 0.8F));
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            ViewBindings.onClick(this.filterHintView, selectAllListener);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            TextBindingAdapter.setText(this.filterHintView, filterHint);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            TextBindingAdapter.setText(this.headerView, headerText);
        }
        // The sheet runs last, after its listeners, title and flag were pushed to it above, so its
        // own pass sees the new values.
        executeBindingsOn(leaveTable);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
