/*
 * Binds a header layout to three variables: a title, a click listener and a loading flag. The
 * layout holds a title text, a clickable icon, a list and an included shimmer placeholder. Each
 * setter stores its value, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings takes and clears those bits in one step, then writes only the views whose bits
 * are set. The included shimmer binding follows this one for pending work, invalidation and
 * execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.app.R;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class ContestNavBinding extends RecyclerHeaderBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final ShimmerBinding3 shimmerLayout;

  @NonNull
  private final TextView navText;

  // Bit 0: title, bit 1: click listener, bit 2: loading, bit 3: rebind everything
  private long mDirtyFlags = -1L;

  static {
    // Six binding slots are used; slot 0, the root, includes the shimmer layout, and that layout's
    // binding is stored in slot 4.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"shimmer_contest_row_entry_list"},
        new int[] {4}, new int[] {R.layout.shimmer_contest_row_entry_list});
    // The nav background has an id but no binding tag, so it is registered here to be placed in
    // slot 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_nav_bg, 5);
  }

  public ContestNavBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a six-slot array, which the private
    // constructor then unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each numeric variable id is matched to one setter. A value of the wrong type fails its cast
    // with ClassCastException, and an unknown id returns false.
    if (1009 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (531 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (415 == variableId) {
      setLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLoading(@Nullable Boolean loading) {
    this.mLoading = loading;
    // The bit is set under the lock before requestRebind is called, so the pass that runs is sure
    // to see it. A null Boolean is allowed here and is unboxed as false later.
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(415);
    super.requestRebind();
  }

  public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(531);
    super.requestRebind();
  }

  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1009);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared in one locked step, so a setter that runs during this pass sets
    // its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.Boolean loading = mLoading;
    boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
    boolean loadingBoolean = false;

    // Mask 0xc is bit 2 (loading) or bit 3 (full rebind). A null loading value unboxes to false,
    // which makes loadingBoolean true.
    if ((dirtyFlags & 0xcL) != 0) {
      androidxDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(loading);
      loadingBoolean = !androidxDatabindingViewDataBindingSafeUnboxLoading;
    }

    // Mask 0xa is the click-listener bit or the full-rebind bit.
    if ((dirtyFlags & 0xaL) != 0) {
      ViewBindings.setDebouncedClickListener(this.iconImage, clickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // The shimmer placeholder and the list swap places while loading
      ViewBindings.setGoneUnless(this.shimmerLayout.getRoot(), loadingBoolean);
      // The two flags are always opposites. With loading true only the list gets a true flag, and
      // with loading false or null only the shimmer does.
      ViewBindings.setGoneUnless(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxLoading);
    }
    // Mask 0x9 covers a title change or a full rebind.
    if ((dirtyFlags & 0x9L) != 0) {
      TextBindingAdapter.setText(this.navText, title);
    }
    // The included shimmer binding's own pending work runs on every pass, whether or not any
    // parent bit was set.
    executeBindingsOn(shimmerLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending for this one too.
    if (shimmerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing is enough, because bit 3 alone matches every mask in
      // executeBindings.
      mDirtyFlags = 0x8L;
    }
    // The included binding is invalidated as well, so both refresh fully on the next pass.
    shimmerLayout.invalidateAll();
    requestRebind();
  }

  private ContestNavBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Slots 1, 3 and 5 (icon, list, nav background) go to the parent. A local field count of 0
    // means no observable fields are watched.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (EpoxyRecyclerView) bindings[3], (View) bindings[5]);
    // The tags mapBindings used to find each view are cleared once the view has been captured.
    this.iconImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.shimmerLayout = (ShimmerBinding3) bindings[4];
    // Registers the included shimmer binding as a child of this binding.
    setContainedBinding(this.shimmerLayout);
    this.navText = (TextView) bindings[2];
    this.navText.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass writes every view.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to act on.
    return false;
  }
}
