/*
 * Binds a table-list screen whose view fields come from LiveTablesBinding. The screen has a header
 * with a title, a filter key and a close icon, two groups with bound visibility, and an included
 * leave-table bottom sheet. This binding pushes the sheet's title, three click listeners and a
 * visibility flag into it. Setters store a value, set one bit in dirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, updates the changed views and the sheet, then runs
 * the sheet's own pending pass. The sheet is also observed as local field 0, and invalidateAll and
 * hasPendingBindings both reach into it.
 */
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

public class TableListBinding extends LiveTablesBinding {

  /**
   * The root in slot 0 includes one layout, bottom_sheet_leave_table. Its binding is stored in
   * slot 6.
   */
  private static final IncludedLayouts INCLUDES;

  /**
   * Three views without binding tags are located by id into slots 7, 8 and 9.
   */
  private static final SparseIntArray VIEW_IDS;
  static {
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
    // Requests ten slots: tagged views fill 0 to 5 (apart from 6), the include fills 6, and the
    // ids fill 7 to 9.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10,
        INCLUDES, VIEW_IDS));
  }

  private TableListBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // The third argument, 1, is the number of observed fields and matches the single included
    // binding handled in onFieldChange. The seventh view argument is passed as null, so that
    // superclass field is left null by this constructor.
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
    this.clRoot.setTag(null);
    this.ivClose.setTag(null);
    // Links the included binding to this one. layoutLeaveTable must already be set here, because
    // invalidateAll below calls into it.
    setContainedBinding(layoutLeaveTable);
  // The two groups in slots 4 and 5 are kept in fields of this class. executeBindings drives them
  // from isLeaveTableVisible and isTablesVisible.
  this.filterGroup = (androidx.constraintlayout.widget.Group) bindings[4];
    this.filterGroup.setTag(null);
  this.tableGroup = (androidx.constraintlayout.widget.Group) bindings[5];
    this.tableGroup.setTag(null);
    this.tvFilterKey.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(view);
    // Sets the flags to 0x4000, invalidates the included sheet as well and schedules the first
    // pass.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared in one locked step, so a setter called during this pass
    // keeps its bit for the next one.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    View.OnClickListener onLeaveTableClick = this.onLeaveTableClick;
    String title = this.title;
    View.OnClickListener onBackClick = this.onBackClick;
    View.OnClickListener onStayClick = this.onStayClick;
    Boolean isTablesVisible = this.isTablesVisible;
    View.OnClickListener onCloseClick = this.onCloseClick;
    Boolean isLeaveTableVisible = this.isLeaveTableVisible;
    String filterKey = this.filterKey;
    Boolean switchLoading = this.switchLoading;
    String subtitle = this.subtitle;
    View.OnClickListener onSwitchTableClick = this.onSwitchTableClick;
    long headerClickListenerDirty;
    // 16386 = 0x4000 | 0x2. Each mask is the variable's bit plus the full-rebind bit 0x4000. For
    // example, 16896 = 0x4000 | 0x200 for isLeaveTableVisible.
    headerClickListenerDirty = dirtyFlags & 16386;
    // The remaining masks pair 0x4000 with one bit each: 0x4 (title), 0x8 (onBackClick), 0x10
    // (onStayClick), 0x20 (isTablesVisible), 0x400 (filterKey), 0x800 (switchLoading), 0x1000
    // (subtitle) and 0x2000 (onSwitchTableClick). For example, 24576 = 0x4000 | 0x2000.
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

    // 16640 = 0x4000 | 0x100, the onCloseClick bit.
    if ((dirtyFlags & 16640) != 0) {
      ViewBindings.setDebouncedClickListener(this.ivClose, onCloseClick);
    }
    if (headerClickListenerDirty != 0) {
      // Values meant for the included sheet are passed through its setters here. Its own pass runs
      // at the end of this method, after all of them are set.
      this.layoutLeaveTable.setPrimaryClickListener(onLeaveTableClick);
    }
    if (actionClickListenerDirty != 0) {
      this.layoutLeaveTable.setSecondaryClickListener(onStayClick);
    }
    if (filterTextDirty != 0) {
      this.layoutLeaveTable.setTitle(subtitle);
    }
    if (footerClickListenerDirty != 0) {
      this.layoutLeaveTable.setTertiaryClickListener(onSwitchTableClick);
    }
    if (emptyStateDirty != 0) {
      this.layoutLeaveTable.setVisibilityFlag(switchLoading);
    }
    if (filterCheckedDirty != 0) {
      ViewBindings.setGoneUnless(this.filterGroup, isLeaveTableVisible);
    }
    if (sortEnabledDirty != 0) {
      ViewBindings.setGoneUnless(this.tableGroup, isTablesVisible);
    }
    if (filterListenerDirty != 0) {
      // tvFilterKey receives two values under separate bits: a debounced click listener from
      // onBackClick and its text from filterKey.
      ViewBindings.setDebouncedClickListener(this.tvFilterKey, onBackClick);
    }
    if (tableNameDirty != 0) {
      TextBindingAdapter.setText(this.tvFilterKey, filterKey);
    }
    if (searchTextDirty != 0) {
      TextBindingAdapter.setText(this.tvTitle, title);
    }
    // Runs the included sheet's pass after its values were set above, so the sheet applies them in
    // this same pass.
    executeBindingsOn(layoutLeaveTable);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This binding's own bits are checked first under the lock, and then the included sheet is
      // asked. Pending work in either one makes the result true.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (layoutLeaveTable.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4000L;
    }
    // Invalidating the included sheet too makes a full rebind cover the sheet's own views as well.
    this.layoutLeaveTable.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Thirteen ids are handled. Each case casts the object, so a wrong type throws
    // ClassCastException. An unknown id returns false.
    switch (variableId) {
      case 55: {
        setOnLeaveTableClick((View.OnClickListener) variable);
        break;
      }
      case 1011: {
        setTitle((String) variable);
        break;
      }
      case 53: {
        setOnBackClick((View.OnClickListener) variable);
        break;
      }
      case 461: {
        setOnStayClick((View.OnClickListener) variable);
        break;
      }
      case 334: {
        setIsTablesVisible((Boolean) variable);
        break;
      }
      case 855: {
        setLoading((Boolean) variable);
        break;
      }
      case 726: {
        setOnLeaveClick((View.OnClickListener) variable);
        break;
      }
      case 141: {
        setOnCloseClick((View.OnClickListener) variable);
        break;
      }
      case 323: {
        setIsLeaveTableVisible((Boolean) variable);
        break;
      }
      case 265: {
        setFilterKey((String) variable);
        break;
      }
      case 889: {
        setSwitchLoading((Boolean) variable);
        break;
      }
      case 153: {
        setSubtitle((String) variable);
        break;
      }
      case 460: {
        setOnSwitchTableClick((View.OnClickListener) variable);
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
    // Local field 0 is the included sheet. Only a change there is routed on, and any other local
    // field returns false.
    switch (localFieldId) {
      case 0 :
        return onLeaveTableChanged((ActionButtonsBinding5) variable, fieldId);
    }
    return false;
  }
  /**
   * For field id 0, sets bit 0x1 under the lock and returns true, which tells ViewDataBinding to
   * schedule a rebind. Any other field id returns false.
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
  public void setTitle(String Title) {
    // The value is stored before bit 0x4 is set, so the next snapshot reads it. Observers are then
    // notified and a pass is requested. The other tracked setters follow the same order with their
    // own bits.
    this.title = Title;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1011);
    super.requestRebind();
  }
  @Override
  public void setOnLeaveTableClick(View.OnClickListener OnLeaveTableClick) {
    this.onLeaveTableClick = OnLeaveTableClick;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }
  @Override
  public void setOnLeaveClick(View.OnClickListener OnLeaveClick) {
    // Only stores the value. It sets no dirty bit, sends no notification and requests no rebind,
    // and executeBindings does not read this field.
    this.onLeaveClick = OnLeaveClick;
  }
  @Override
  public void setLoading(Boolean Loading) {
    // Same as setOnLeaveClick: the value is stored and nothing else happens, and executeBindings
    // does not read loading.
    this.loading = Loading;
  }
  @Override
  public void setOnBackClick(View.OnClickListener OnBackClick) {
    this.onBackClick = OnBackClick;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }
  @Override
  public void setOnStayClick(View.OnClickListener OnStayClick) {
    this.onStayClick = OnStayClick;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(461);
    super.requestRebind();
  }
  @Override
  public void setIsTablesVisible(Boolean IsTablesVisible) {
    this.isTablesVisible = IsTablesVisible;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(334);
    super.requestRebind();
  }
  @Override
  public void setOnCloseClick(View.OnClickListener OnCloseClick) {
    this.onCloseClick = OnCloseClick;
    synchronized(this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(141);
    super.requestRebind();
  }
  @Override
  public void setIsLeaveTableVisible(Boolean IsLeaveTableVisible) {
    this.isLeaveTableVisible = IsLeaveTableVisible;
    synchronized(this) {
      dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(323);
    super.requestRebind();
  }
  @Override
  public void setFilterKey(String FilterKey) {
    this.filterKey = FilterKey;
    synchronized(this) {
      dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(265);
    super.requestRebind();
  }
  @Override
  public void setSwitchLoading(Boolean SwitchLoading) {
    this.switchLoading = SwitchLoading;
    synchronized(this) {
      dirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(889);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(String Subtitle) {
    this.subtitle = Subtitle;
    synchronized(this) {
      dirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(153);
    super.requestRebind();
  }
  @Override
  public void setOnSwitchTableClick(View.OnClickListener OnSwitchTableClick) {
    this.onSwitchTableClick = OnSwitchTableClick;
    synchronized(this) {
      dirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(460);
    super.requestRebind();
  }
  /* flag mapping
        flag 0 (0x1L): leaveTable
        flag 1 (0x2L): onLeaveTableClick
        flag 2 (0x4L): title
        flag 3 (0x8L): onBackClick
        flag 4 (0x10L): onStayClick
        flag 5 (0x20L): isTablesVisible
        flag 8 (0x100L): onCloseClick
        flag 9 (0x200L): isLeaveTableVisible
        flag 10 (0x400L): filterKey
        flag 11 (0x800L): switchLoading
        flag 12 (0x1000L): subtitle
        flag 13 (0x2000L): onSwitchTableClick
        flag 14 (0x4000L): null
      flag mapping end*/
}
