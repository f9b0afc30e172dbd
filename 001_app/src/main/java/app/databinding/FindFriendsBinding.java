/*
 * Binds a search screen whose root includes an app bar layout; the only variable is a click
 * listener, which is forwarded to the contained emptyState binding. The setters and setVariable
 * mark dirty bits. executeBindings pushes values into that child and then runs the child's
 * bindings in the same pass. hasPendingBindings and invalidateAll both reach into the child, so
 * parent and child behave as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FindFriendsBinding extends SearchListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0, the root, includes one frag_navup_appbar layout stored at binding slot 1; the id map
    // puts the search field, the list and the animation view at slots 2 to 4, giving five slots in
    // all.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"frag_navup_appbar"}, new int[] {1}, new int[] {com.pribenia.app.R.layout.frag_navup_appbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pribenia.app.R.id.et_search, 2);
    sViewsWithIds.put(com.pribenia.app.R.id.recycler_view, 3);
    sViewsWithIds.put(com.pribenia.app.R.id.animation_view, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FindFriendsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  // setters
  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(531);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (531 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included app bar binding; a change with fieldId 0 sets bit 0x1 and
    // returns true, which lets the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((FragNavupAppbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBar(FragNavupAppbarBinding AppBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = this.clickListener;
    // 0x6 is the listener bit 0x2 plus the full-refresh bit 0x4.
    if ((dirtyFlags & 0x6L) != 0) {
      this.emptyState.setNavClickListener(clickListener);
    }
    // The fixed title depends on no variable, so it is pushed only on a full refresh.
    if ((dirtyFlags & 0x4L) != 0) {
      this.emptyState.setTitle("Find Friends");
    }
    // Runs the child's pending bindings now, so the values just set show up in this same pass.
    executeBindingsOn(emptyState);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (emptyState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    this.emptyState.invalidateAll();
    requestRebind();
  }

  private FindFriendsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView) bindings[4]
      , (android.widget.EditText) bindings[2]
      , (FragNavupAppbarBinding) bindings[1]
      , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[3]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers emptyState as a child of this binding; invalidateAll then sets the full-refresh
    // bit and invalidates the child as well.
    setContainedBinding(this.emptyState);
    setRootTag(root);
    invalidateAll();
  }

}
