package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.chip.ChipGroup;
import com.pribenia.app.R;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

/**
 * Table list screen with one included layout, the leave-table sheet. Its variables are pushed into
 * it on each pass.
 */
public class TableListBinding extends LiveTablesBinding {
    private String searchText;
    private View.OnClickListener filterListener;
    private View.OnClickListener actionClickListener;
    private Boolean sortEnabled;
    private View.OnClickListener rowClickListener;
    private Boolean filterChecked;
    private String tableName;
    private Boolean emptyState;
    private String filterText;
    private View.OnClickListener footerClickListener;
    private View.OnClickListener filterClickListener;
    private Boolean filterSelected;

  private static final IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEW_IDS;
  static {
    // The include list is sized to the bindings array. setIncludes(0, ...) places
    // bottom_sheet_leave_table under slot 0 and binds it at slot 6.
    INCLUDES = new IncludedLayouts(10);
    INCLUDES.setIncludes(0, new String[] {"bottom_sheet_leave_table"}, new int[] {6}, new int[] {R.layout.bottom_sheet_leave_table});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.hsv_filter, 7);
    VIEW_IDS.put(R.id.cg_filter, 8);
    VIEW_IDS.put(R.id.rv_tables, 9);
  }

  // views
  private final Group filterGroup;

  private final Group tableGroup;

  // dirty flag
  private long dirtyFlags = -1;

  public TableListBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10,
        INCLUDES, VIEW_IDS));
  }

  private TableListBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // One local field: the included binding is observed as field 0, so its changes reach
    // onFieldChange.
    super(bindingComponent, view, 1
        , (ChipGroup) bindings[8]
        , (ConstraintLayout) bindings[0]
        , (HorizontalScrollView) bindings[7]
        , (ImageView) bindings[2]
        , (ActionButtonsBinding5) bindings[6]
        , (EpoxyRecyclerView) bindings[9]
        , null
        , (TextView) bindings[3]
        , (TextView) bindings[1]
    );
    this.rootLayout.setTag(null);
    this.filterScrollView.setTag(null);
    // Links the included binding to this one. leaveTableBinding must already be set here, because
    // invalidateAll below calls into it.
    setContainedBinding(leaveTableBinding);
  this.filterGroup = (androidx.constraintlayout.widget.Group) bindings[4];
    this.filterGroup.setTag(null);
  this.tableGroup = (androidx.constraintlayout.widget.Group) bindings[5];
    this.tableGroup.setTag(null);
    this.tableNameView.setTag(null);
    this.searchTextView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    View.OnClickListener headerClickListener = this.headerClickListener;
    String searchText = this.searchText;
    View.OnClickListener filterListener = this.filterListener;
    View.OnClickListener actionClickListener = this.actionClickListener;
    Boolean sortEnabled = this.sortEnabled;
    View.OnClickListener rowClickListener = this.rowClickListener;
    Boolean filterChecked = this.filterChecked;
    String tableName = this.tableName;
    Boolean emptyState = this.emptyState;
    String filterText = this.filterText;
    View.OnClickListener footerClickListener = this.footerClickListener;
    long headerClickListenerDirty;
    // 16386 = 0x4000 | 0x2. Each mask is the variable's bit plus the full-rebind bit 0x4000. For
    // example, 16896 = 0x4000 | 0x200 for filterChecked.
    headerClickListenerDirty = dirtyFlags & 16386;
    long searchTextDirty;
    searchTextDirty = dirtyFlags & 16388;
    long filterListenerDirty;
    filterListenerDirty = dirtyFlags & 16392;
    long actionClickListenerDirty;
    actionClickListenerDirty = dirtyFlags & 16400;
    long sortEnabledDirty;
    sortEnabledDirty = dirtyFlags & 16416;
    long filterCheckedDirty;
    filterCheckedDirty = dirtyFlags & 16896;
    long tableNameDirty;
    tableNameDirty = dirtyFlags & 17408;
    long emptyStateDirty;
    emptyStateDirty = dirtyFlags & 18432;
    long filterTextDirty;
    filterTextDirty = dirtyFlags & 20480;
    long footerClickListenerDirty;
    footerClickListenerDirty = dirtyFlags & 24576;

    // 16640 = 0x4000 | 0x100, the rowClickListener bit.
    if ((dirtyFlags & 16640) != 0) {
      ViewBindings.setDebouncedClickListener(this.filterScrollView, rowClickListener);
    }
    if (headerClickListenerDirty != 0) {
      // Values reach the included binding through its setters, which schedule its own rebind.
      this.leaveTableBinding.setPrimaryClickListener(headerClickListener);
    }
    if (actionClickListenerDirty != 0) {
      this.leaveTableBinding.setSecondaryClickListener(actionClickListener);
    }
    if (filterTextDirty != 0) {
      this.leaveTableBinding.setTitle(filterText);
    }
    if (footerClickListenerDirty != 0) {
      this.leaveTableBinding.setTertiaryClickListener(footerClickListener);
    }
    if (emptyStateDirty != 0) {
      this.leaveTableBinding.setVisibilityFlag(emptyState);
    }
    if (filterCheckedDirty != 0) {
      ViewBindings.setGoneUnless(this.filterGroup, filterChecked);
    }
    if (sortEnabledDirty != 0) {
      ViewBindings.setGoneUnless(this.tableGroup, sortEnabled);
    }
    if (filterListenerDirty != 0) {
      ViewBindings.setDebouncedClickListener(this.tableNameView, filterListener);
    }
    if (tableNameDirty != 0) {
      TextBindingAdapter.setText(this.tableNameView, tableName);
    }
    if (searchTextDirty != 0) {
      TextBindingAdapter.setText(this.searchTextView, searchText);
    }
    // Runs after the setters above, so the included views see this pass's values.
    executeBindingsOn(leaveTableBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The lock is released before the included binding is queried, so this lock is never held
      // while the other binding takes its own.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (leaveTableBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets bit 14, which is included in every dirty mask.
      dirtyFlags = 0x4000L;
    }
    // The included binding is invalidated as well, so both layouts are fully rewritten.
    this.leaveTableBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The ids must match each setter's notifyPropertyChanged argument. Unknown ids return false.
    switch (variableId) {
      case 55: {
        setHeaderClickListener((View.OnClickListener) variable);
        break;
      }
      case 1011: {
        setSearchText((String) variable);
        break;
      }
      case 53: {
        setFilterListener((View.OnClickListener) variable);
        break;
      }
      case 461: {
        setActionClickListener((View.OnClickListener) variable);
        break;
      }
      case 334: {
        setSortEnabled((Boolean) variable);
        break;
      }
      case 855: {
        setFilterSelected((Boolean) variable);
        break;
      }
      case 726: {
        setFilterClickListener((View.OnClickListener) variable);
        break;
      }
      case 141: {
        setRowClickListener((View.OnClickListener) variable);
        break;
      }
      case 323: {
        setFilterChecked((Boolean) variable);
        break;
      }
      case 265: {
        setTableName((String) variable);
        break;
      }
      case 889: {
        setEmptyState((Boolean) variable);
        break;
      }
      case 153: {
        setFilterText((String) variable);
        break;
      }
      case 460: {
        setFooterClickListener((View.OnClickListener) variable);
        break;
      }
      default: {
        return false;
      }
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onLeaveTableChanged((ActionButtonsBinding5) variable, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 sets bit 0x1. No dirty mask in executeBindings tests 0x1, so no view is rewritten
   * directly. The bit only keeps hasPendingBindings true until the next pass.
   */
  private boolean onLeaveTableChanged(ActionButtonsBinding5 LeaveTable, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setSearchText(String SearchText) {
    this.searchText = SearchText;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1011);
    super.requestRebind();
  }
  @Override
  public void setHeaderClickListener(View.OnClickListener HeaderClickListener) {
    this.headerClickListener = HeaderClickListener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }
  @Override
  public void setFilterClickListener(View.OnClickListener FilterClickListener) {
    this.filterClickListener = FilterClickListener;
  }
  @Override
  public void setFilterSelected(Boolean FilterSelected) {
    this.filterSelected = FilterSelected;
  }
  @Override
  public void setFilterListener(View.OnClickListener FilterListener) {
    this.filterListener = FilterListener;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }
  @Override
  public void setActionClickListener(View.OnClickListener ActionClickListener) {
    this.actionClickListener = ActionClickListener;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(461);
    super.requestRebind();
  }
  @Override
  public void setSortEnabled(Boolean SortEnabled) {
    this.sortEnabled = SortEnabled;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(334);
    super.requestRebind();
  }
  @Override
  public void setRowClickListener(View.OnClickListener RowClickListener) {
    this.rowClickListener = RowClickListener;
    synchronized(this) {
      // Bit 0x100 is tested only through the 16640 mask in executeBindings.
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(141);
    super.requestRebind();
  }
  @Override
  public void setFilterChecked(Boolean FilterChecked) {
    this.filterChecked = FilterChecked;
    synchronized(this) {
      dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(323);
    super.requestRebind();
  }
  @Override
  public void setTableName(String TableName) {
    this.tableName = TableName;
    synchronized(this) {
      dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(265);
    super.requestRebind();
  }
  @Override
  public void setEmptyState(Boolean EmptyState) {
    this.emptyState = EmptyState;
    synchronized(this) {
      dirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(889);
    super.requestRebind();
  }
  @Override
  public void setFilterText(String FilterText) {
    this.filterText = FilterText;
    synchronized(this) {
      dirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(153);
    super.requestRebind();
  }
  @Override
  public void setFooterClickListener(View.OnClickListener FooterClickListener) {
    this.footerClickListener = FooterClickListener;
    synchronized(this) {
      dirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(460);
    super.requestRebind();
  }
  /* flag mapping
        flag 0 (0x1L): leaveTable
        flag 1 (0x2L): headerClickListener
        flag 2 (0x4L): searchText
        flag 3 (0x8L): filterListener
        flag 4 (0x10L): actionClickListener
        flag 5 (0x20L): sortEnabled
        flag 8 (0x100L): rowClickListener
        flag 9 (0x200L): filterChecked
        flag 10 (0x400L): tableName
        flag 11 (0x800L): emptyState
        flag 12 (0x1000L): filterText
        flag 13 (0x2000L): footerClickListener
        flag 14 (0x4000L): null
      flag mapping end*/
}
