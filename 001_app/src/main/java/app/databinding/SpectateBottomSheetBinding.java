/*
 * Coordinates a bottom sheet made of two included layouts inside a FrameLayout. It forwards click
 * listeners, a spectator model and two Boolean toggles to the included bindings that
 * SpectatorSheetBinding exposes as header and footer. Setters store values in inherited fields,
 * set a dirty bit and request a rebind. executeBindings clears the bits under the lock, pushes
 * each changed value to one or both included bindings and then runs their pending bindings at
 * once. invalidateAll and hasPendingBindings also reach into both included bindings, so the sheet
 * counts as pending while either child is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;
import com.pribenia.games.support.multiplay.cf.bottomsheets.SpectatorCF;

public class SpectateBottomSheetBinding extends SpectatorSheetBinding{
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The FrameLayout at slot 0 includes the two layouts, which mapBindings places at slots 1 and
    // 2 of a three-slot array; no view is mapped by id alone.
    sIncludes.setIncludes(0, new String[] {"bottom_sheet_spectate_expanded", "bottom_sheet_spectate_collapsed"}, new int[] {1, 2}, new int[] {R.layout.bottom_sheet_spectate_expanded,R.layout.bottom_sheet_spectate_collapsed});
    sViewsWithIds = null;  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public SpectateBottomSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }private SpectateBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 reserves slots 0 and 1, the ids onFieldChange handles.
    super(bindingComponent, root, 2
    , (SpectatorSheetBinding2) bindings[2], (SpectatorSheetBinding3) bindings[1]
    );
    // Registering the included bindings as contained makes their rebind requests go through this
    // binding.
    setContainedBinding(this.header);
    setContainedBinding(this.footer);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x200 is the full-rebind bit and is part of every mask executeBindings tests. The
        // children are invalidated too because they keep their own flags.
        mDirtyFlags = 0x200L;
    }
    footer.invalidateAll();
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (footer.hasPendingBindings()) {
        return true;
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (577 == variableId) {
      setSecondaryClick((View.OnClickListener) variable);
    }
    else if (622 == variableId) {
      setDismissClick((View.OnClickListener) variable);
    }
    else if (542 == variableId) {
      setPrimaryClick((View.OnClickListener) variable);
    }
    else if (254 == variableId) {
      setExpanded((Boolean) variable);
    }
    else if (924 == variableId) {
      setSpectator((SpectatorCF) variable);
    }
    else if (627 == variableId) {
      setActionClick((View.OnClickListener) variable);
    }
    else if (968 == variableId) {
      setHighlighted((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExpanded(@Nullable Boolean Expanded) {
    this.highlighted = Expanded;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(254);
    super.requestRebind();
  }
  @Override
  public void setPrimaryClick(@Nullable View.OnClickListener PrimaryClick) {
    this.actionListener = PrimaryClick;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(542);
    super.requestRebind();
  }
  @Override
  public void setSecondaryClick(@Nullable View.OnClickListener SecondaryClick) {
    this.primaryClickListener = SecondaryClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(577);
    super.requestRebind();
  }
  @Override
  public void setDismissClick(@Nullable View.OnClickListener DismissClick) {
    this.dismissListener = DismissClick;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(622);
    super.requestRebind();
  }
  @Override
  public void setActionClick(@Nullable View.OnClickListener ActionClick) {
    this.secondaryClickListener = ActionClick;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(627);
    super.requestRebind();
  }
  @Override
  public void setSpectator(@Nullable SpectatorCF Spectator) {
    this.spectator = Spectator;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(924);
    super.requestRebind();
  }
  @Override
  public void setHighlighted(@Nullable Boolean Highlighted) {
    this.expanded = Highlighted;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(968);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onCollapsedChanged((SpectatorSheetBinding3) object, fieldId);
      case 1 :
        return onExpandedChanged((SpectatorSheetBinding2) object, fieldId);
    }
    return false;
  }
  // field id 0 means every property of the included binding changed
  private boolean onCollapsedChanged(SpectatorSheetBinding3 CollapsedChanged, int fieldId) {
      // Marks 0x1 and reports true; any other field id leaves the flags alone and returns false.
      if (fieldId == 0) {
          synchronized (this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;  }
  private boolean onExpandedChanged(SpectatorSheetBinding2 ExpandedChanged, int fieldId) {
      if (fieldId == 0) {
          synchronized (this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
    android.view.View.OnClickListener dismissListener = this.dismissListener;
    android.view.View.OnClickListener actionListener = this.actionListener;
    java.lang.Boolean highlighted = this.highlighted;
    com.pribenia.games.support.multiplay.cf.bottomsheets.SpectatorCF spectator = this.spectator;
    android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
    java.lang.Boolean expanded = this.expanded;

    if ((dirtyFlags & 0x210L) != 0) {
        // actionListener goes to both includes, as header's click listener and footer's first
        // listener, so a setPrimaryClick change refreshes both.
        this.header.setClickListener(actionListener);
        this.footer.setFirstClickListener(actionListener);
    }
    if ((dirtyFlags & 0x240L) != 0) {
        this.header.setSpectator(spectator);
        this.footer.setSpectator(spectator);
    }
    if ((dirtyFlags & 0x204L) != 0) {
        this.footer.setSecondClickListener(primaryClickListener);
    }
    if ((dirtyFlags & 0x280L) != 0) {
        this.footer.setFourthClickListener(secondaryClickListener);
    }
    if ((dirtyFlags & 0x208L) != 0) {
        this.footer.setThirdClickListener(dismissListener);
    }
    // Example: setHighlighted(true) sets 0x100, so only the 0x300 test passes and
    // footer.setFirstToggle(true) runs.
    if ((dirtyFlags & 0x300L) != 0) {
        this.footer.setFirstToggle(expanded);
    }
    if ((dirtyFlags & 0x220L) != 0) {
        this.footer.setSecondToggle(highlighted);
    }
    // The children run last, after all values are pushed, so the bits those setters just marked on
    // them are applied in this same pass.
    ViewDataBinding.executeBindingsOn(this.footer);
    ViewDataBinding.executeBindingsOn(this.header);
  }
}
