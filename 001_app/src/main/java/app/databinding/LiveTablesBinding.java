/*
 * Declares the views that both sheet layouts must supply and the state a subclass binds into them.
 * The constructor takes the mapped views once, each getter returns the value last stored in its
 * field, and each abstract setter is left to the subclass for its own layout. Code holding this
 * type can set the same values whichever orientation was inflated. The value fields have no
 * initializer, so they start as null.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.chip.ChipGroup;

/**
 * Base of the live-tables sheet (bottom_sheet_live_tables): the table list with its filter chips
 * and the included leave-table confirmation. TableListBinding binds the portrait layout,
 * TableFilterBinding the landscape one; the fields hold the values last set for them to bind.
 */
public abstract class LiveTablesBinding extends ViewDataBinding {
    /**
     * The view fields are final and set only by the constructor, so they refer to the same views
     * for the binding's whole lifetime.
     */
    public final ChipGroup cgFilter;
    public final ConstraintLayout clRoot;
    public final HorizontalScrollView filterScroll;
    public final ImageView ivClose;
    /**
     * The leave-table confirmation is held as a binding object of its own, not as a plain view.
     */
    public final ActionButtonsBinding5 layoutLeaveTable;
    public final EpoxyRecyclerView recyclerView;
    public final TextView tvEmpty;
    public final TextView tvFilterKey;
    public final TextView tvTitle;

    /**
     * These fields are protected so each subclass can store setter values here and read them when
     * it binds. The Boolean fields may be null, which callers of the getters must allow for.
     */
    protected String title;
    protected String subtitle;
    protected String filterKey;
    protected Boolean isTablesVisible;
    protected Boolean isLeaveTableVisible;
    protected Boolean switchLoading;
    protected Boolean loading;
    protected View.OnClickListener onCloseClick;
    protected View.OnClickListener onBackClick;
    protected View.OnClickListener onStayClick;
    protected View.OnClickListener onLeaveClick;
    protected View.OnClickListener onLeaveTableClick;
    protected View.OnClickListener onSwitchTableClick;

    /**
     * The local field count goes straight to ViewDataBinding, which sizes its tracking of
     * observable fields by it.
     */
    protected LiveTablesBinding(Object bindingComponent, View root, int localFieldCount, ChipGroup cgFilter,
            ConstraintLayout clRoot, HorizontalScrollView filterScroll, ImageView ivClose,
            ActionButtonsBinding5 layoutLeaveTable, EpoxyRecyclerView recyclerView, TextView tvEmpty,
            TextView tvFilterKey, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cgFilter = cgFilter;
        this.clRoot = clRoot;
        this.filterScroll = filterScroll;
        this.ivClose = ivClose;
        this.layoutLeaveTable = layoutLeaveTable;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
        this.tvFilterKey = tvFilterKey;
        this.tvTitle = tvTitle;
    }

    /**
     * Getters only return the stored fields; they do no binding and trigger no rebind.
     */
    public String getTitle() { return title; }
    public String getSubtitle() { return subtitle; }
    public String getFilterKey() { return filterKey; }
    public Boolean getIsTablesVisible() { return isTablesVisible; }
    public Boolean getIsLeaveTableVisible() { return isLeaveTableVisible; }
    public Boolean getSwitchLoading() { return switchLoading; }
    public Boolean getLoading() { return loading; }
    public View.OnClickListener getOnCloseClick() { return onCloseClick; }
    public View.OnClickListener getOnBackClick() { return onBackClick; }
    public View.OnClickListener getOnStayClick() { return onStayClick; }
    public View.OnClickListener getOnLeaveClick() { return onLeaveClick; }
    public View.OnClickListener getOnLeaveTableClick() { return onLeaveTableClick; }
    public View.OnClickListener getOnSwitchTableClick() { return onSwitchTableClick; }

    /**
     * Each setter is abstract, so which view a value reaches, and whether a rebind follows,
     * depends on the subclass for the inflated layout.
     */
    public abstract void setTitle(String title);
    public abstract void setSubtitle(String subtitle);
    public abstract void setFilterKey(String filterKey);
    public abstract void setIsTablesVisible(Boolean isTablesVisible);
    public abstract void setIsLeaveTableVisible(Boolean isLeaveTableVisible);
    public abstract void setSwitchLoading(Boolean switchLoading);
    public abstract void setLoading(Boolean loading);
    public abstract void setOnCloseClick(View.OnClickListener onCloseClick);
    public abstract void setOnBackClick(View.OnClickListener onBackClick);
    public abstract void setOnStayClick(View.OnClickListener onStayClick);
    public abstract void setOnLeaveClick(View.OnClickListener onLeaveClick);
    public abstract void setOnLeaveTableClick(View.OnClickListener onLeaveTableClick);
    public abstract void setOnSwitchTableClick(View.OnClickListener onSwitchTableClick);
}
