/*
 * Binds a layout holding title, close, filter key and empty views (tvTitle, ivClose, tvFilterKey,
 * tvEmpty), two Group views and an included ActionButtonsBinding5 named layoutLeaveTable to
 * thirteen variables, mostly click listeners, Boolean flags and strings. Every setter except
 * setOnLeaveClick stores its value, sets its own bit in mDirtyFlags, notifies its binding id and
 * requests a rebind. executeBindings takes the bits, writes the matching views, forwards several
 * values into layoutLeaveTable and then runs that child's pending bindings. invalidateAll sets bit
 * 0x4000 and invalidates the child, and a field 0 change reported by the child sets bit 0x1.
 */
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

@SuppressWarnings("unchecked")
public class TableFilterBinding extends LiveTablesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the view at slot 0 includes bottom_sheet_leave_table at slot 7, bound as
        // layoutLeaveTable, and slots 8 to 10 hold the scroll view, chip group and recycler view
        // located by resource id; all other slots are cast by position in the private constructor.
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
        // The local field count of 1 reserves field 0 for watching layoutLeaveTable in onFieldChange.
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
        // Clears the tags of the seven views passed by position at slots 0 to 6; the three
        // id-mapped views get no setTag call.
        this.clRoot.setTag(null);
        this.ivClose.setTag(null);
        // Registers the included binding as contained by this one, so its rebind requests go
        // through this parent.
        setContainedBinding(this.layoutLeaveTable);
        // The two Group views are held only in this class, at slots 5 and 6.
        this.tablesGroup = (Group) bindings[5];
        this.tablesGroup.setTag(null);
        this.filterGroup = (Group) bindings[6];
        this.filterGroup.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvFilterKey.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4000 is the full-invalidate bit and every mask in executeBindings contains
                // it, so the next pass writes every view and pushes every value into
                // layoutLeaveTable, which is also invalidated here.
                mDirtyFlags = 0x4000L;
        }
        layoutLeaveTable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here too, so flushing this binding also
        // flushes the included layout.
        if (layoutLeaveTable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids match the numbers each setter passes to notifyPropertyChanged, and 1011 is also the
        // title id in RecyclerSheetBinding. An unknown id returns false only after the final check
        // against 460 fails, and a value of the wrong type throws ClassCastException.
        if (55 == variableId) {
            setOnLeaveTableClick((android.view.View.OnClickListener) variable);
        }
        else if (1011 == variableId) {
            setTitle((String) variable);
        }
        else if (53 == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (461 == variableId) {
            setOnStayClick((android.view.View.OnClickListener) variable);
        }
        else if (334 == variableId) {
            setIsTablesVisible((Boolean) variable);
        }
        else if (855 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (726 == variableId) {
            setOnLeaveClick((android.view.View.OnClickListener) variable);
        }
        else if (141 == variableId) {
            setOnCloseClick((android.view.View.OnClickListener) variable);
        }
        else if (323 == variableId) {
            setIsLeaveTableVisible((Boolean) variable);
        }
        else if (265 == variableId) {
            setFilterKey((String) variable);
        }
        else if (889 == variableId) {
            setSwitchLoading((Boolean) variable);
        }
        else if (153 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            if (460 != variableId) {
                return false;
            }
            setOnSwitchTableClick((android.view.View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public void setOnBackClick(@Nullable android.view.View.OnClickListener onBackClick) {
        // Each setter writes its value before taking the lock; if a pass reads the flags in
        // between, the bit set afterwards still forces a later pass that picks the value up.
        this.onBackClick = onBackClick;
        synchronized(this) {
            // Bit map of the setters: 0x2 leave-table listener, 0x4 title, 0x8 back, 0x10 stay,
            // 0x20 tables visible, 0x40 loading, 0x100 close, 0x200 leave-table visible, 0x400
            // filter key, 0x800 switch loading, 0x1000 subtitle, 0x2000 switch-table listener; bit
            // 0x1 is reserved for changes in the included binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setOnLeaveTableClick(@Nullable android.view.View.OnClickListener onLeaveTableClick) {
        this.onLeaveTableClick = onLeaveTableClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setOnCloseClick(@Nullable android.view.View.OnClickListener onCloseClick) {
        this.onCloseClick = onCloseClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    public void setFilterKey(@Nullable String filterKey) {
        this.filterKey = filterKey;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }

    @Override
    public void setIsLeaveTableVisible(@Nullable Boolean isLeaveTableVisible) {
        this.isLeaveTableVisible = isLeaveTableVisible;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(323);
        super.requestRebind();
    }

    @Override
    public void setIsTablesVisible(@Nullable Boolean isTablesVisible) {
        this.isTablesVisible = isTablesVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    public void setOnSwitchTableClick(@Nullable android.view.View.OnClickListener onSwitchTableClick) {
        this.onSwitchTableClick = onSwitchTableClick;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(460);
        super.requestRebind();
    }

    @Override
    public void setOnStayClick(@Nullable android.view.View.OnClickListener onStayClick) {
        this.onStayClick = onStayClick;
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
    public void setSwitchLoading(@Nullable Boolean switchLoading) {
        this.switchLoading = switchLoading;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(889);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1011);
        super.requestRebind();
    }

    // only stored, it does not trigger a rebind
    @Override
    public void setOnLeaveClick(@Nullable android.view.View.OnClickListener onLeaveClick) {
        // No mask in executeBindings reads onLeaveClick, so the stored value reaches no view from
        // this class.
        this.onLeaveClick = onLeaveClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id returns false, meaning no rebind is needed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLeaveTable((ActionButtonsBinding5) object, fieldId);
    }

    private boolean onChangeLeaveTable(ActionButtonsBinding5 layoutLeaveTable, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so the base class schedules a rebind; other
        // field ids from the child are ignored.
        if (fieldId == 0) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setter that runs during a pass
            // set its bit again and get another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onLeaveTableClick = this.onLeaveTableClick;
        java.lang.String title = this.title;
        android.view.View.OnClickListener onBackClick = this.onBackClick;
        android.view.View.OnClickListener onStayClick = this.onStayClick;
        java.lang.Boolean isTablesVisible = this.isTablesVisible;
        java.lang.Boolean loading = this.loading;
        android.view.View.OnClickListener onCloseClick = this.onCloseClick;
        java.lang.Boolean isLeaveTableVisible = this.isLeaveTableVisible;
        java.lang.String filterKey = this.filterKey;
        java.lang.Boolean switchLoading = this.switchLoading;
        java.lang.String subtitle = this.subtitle;
        android.view.View.OnClickListener onSwitchTableClick = this.onSwitchTableClick;
        boolean notLoading = false;
        if ((dirtyFlags & 0x4040L) != 0) {
            // safeUnbox maps a null loading value to false, so notLoading is true unless loading
            // is true: loading null gives notLoading true, and loading true gives false.
            notLoading = !ViewDataBinding.safeUnbox(loading);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            ViewBindings.onClick(this.ivClose, onCloseClick);
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            // These calls push this binding's listeners and values into the included binding's own
            // setters; the executeBindingsOn call at the end applies them in this same pass.
            this.layoutLeaveTable.setPrimaryClickListener(onLeaveTableClick);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            this.layoutLeaveTable.setSecondaryClickListener(onStayClick);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            // The subtitle variable is passed to the included layout as its title.
            this.layoutLeaveTable.setTitle(subtitle);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            this.layoutLeaveTable.setTertiaryClickListener(onSwitchTableClick);
        }
        if ((dirtyFlags & 0x4800L) != 0) {
            this.layoutLeaveTable.setVisibilityFlag(switchLoading);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            // filterGroup follows isLeaveTableVisible and tablesGroup follows isTablesVisible,
            // each passed as a possibly null Boolean.
            ViewBindings.setGoneUnless(this.filterGroup, isLeaveTableVisible);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            ViewBindings.setGoneUnless(this.tablesGroup, isTablesVisible);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            ViewBindings.setGoneUnless(this.tvEmpty, notLoading);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // No variable feeds this colour, so it is resolved from the theme attribute only on a
            // full invalidate (bit 0x4000).
            this.tvEmpty.setTextColor(ContextResourcesKt.resolveColorWithAlpha(getRoot().getContext(), Integer.valueOf(com.pribenia.app.R.attr.appColorSecondary), 0, 0.8F));
        }
        if ((dirtyFlags & 0x4008L) != 0) {
            // tvFilterKey takes the back listener under bit 0x8 and its text under bit 0x400, so
            // either one can change on its own.
            ViewBindings.onClick(this.tvFilterKey, onBackClick);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            TextBindingAdapter.setText(this.tvFilterKey, filterKey);
        }
        if ((dirtyFlags & 0x4004L) != 0) {
            TextBindingAdapter.setText(this.tvTitle, title);
        }
        // Runs last so the values pushed into layoutLeaveTable above reach its views before this
        // pass ends.
        executeBindingsOn(layoutLeaveTable);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
