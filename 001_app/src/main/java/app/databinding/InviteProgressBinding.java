/*
 * Binds the invite progress screen: an action button, an Epoxy recycler, a loading group, a start
 * icon, three text views and an included navigation app bar. Each setter stores its value, ORs one
 * bit into mDirtyFlags, notifies its property id and requests a rebind. executeBindings later
 * takes and clears those bits under the same lock and pushes only the changed values to views or
 * to the included app bar binding. invalidateAll sets 0x10000, which every mask in executeBindings
 * contains, so it forces a full pass, and the app bar binding is invalidated, checked and executed
 * together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import app.ui.binding.ViewBindings;
import app.game.InviteMessages;

public class InviteProgressBinding extends PaymentModeSheetBinding {
    private View.OnClickListener backClickListener;
    private Integer badgeCount;
    private View.OnClickListener cancelClickListener;
    private Boolean chevronVisible;
    private View.OnClickListener closeClickListener;
    private Boolean expanded;
    private Boolean groupVisible;
    private String label;
    private Boolean loadingFlag;
    private View.OnClickListener nextClickListener;
    private InviteMessages paymentMode;
    private View.OnClickListener retryClickListener;
    private Boolean startVisible;
    private String subtitle;
    private String title;

  /**
   * Thirteen slots for mapBindings: the root in slot 0 includes frag_navup_appbar as slot 8, and
   * the views in slots 9 to 12 are looked up by id and receive no values in executeBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0,
        new String[] {"frag_navup_appbar"},
        new int[] {8},
        new int[] {R.layout.frag_navup_appbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vertical_divider_0, 9);
    sViewsWithIds.put(R.id.vertical_divider_1, 10);
    sViewsWithIds.put(R.id.groupInvite, 11);
    sViewsWithIds.put(R.id.progress_bar, 12);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true from construction; the constructor's
   * invalidateAll then replaces this with the single full-rebind bit 0x10000.
   */
  private long mDirtyFlags = -1L;

  /**
   * Maps the inflated root into 13 slots before delegating, so the private constructor can cast
   * each slot to its view type.
   */
  public InviteProgressBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private InviteProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 covers the included app bar binding, which onFieldChange observes as
    // local field 0. Each cast must match the slot index set up in sIncludes and sViewsWithIds;
    // bindings[8] is the included binding, not a view.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[5]
        , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[1]
        , (androidx.constraintlayout.widget.Group) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[11]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (FragNavupAppbarBinding) bindings[8]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        );
    // Clears the layout tag that mapBindings read to find each bound view.
    this.actionButton.setTag(null);
    this.recyclerView.setTag(null);
    this.loadingGroup.setTag(null);
    this.rootLayout.setTag(null);
    this.startIcon.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.labelView.setTag(null);
    // Links the app bar binding to this one so its rebind requests go through this binding;
    // setRootTag lets the root be mapped back here, and invalidateAll schedules the first full
    // bind.
    setContainedBinding(navUpBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigns rather than ORs, dropping individual bits, because 0x10000 alone already selects
    // every conditional branch in executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x10000L;
    }
    // The app bar is invalidated separately, since its own bindings are not covered by this flag
    // word.
    navUpBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending when this binding has any dirty bit or the included app bar still has work; the lock
    // is released before the child is asked.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (navUpBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Dispatches a variable id to its setter. A value of the wrong type under a known id throws
    // ClassCastException, while null passes through; unknown ids change nothing and return false.
    boolean variableSet = true;
    if (638 == variableId) {
      setNextClickListener((android.view.View.OnClickListener) variable);
    }
    else if (139 == variableId) {
      setBackClickListener((android.view.View.OnClickListener) variable);
    }
    else if (282 == variableId) {
      setSubtitle((String) variable);
    }
    else if (332 == variableId) {
      setChevronVisible((Boolean) variable);
    }
    else if (331 == variableId) {
      setExpanded((Boolean) variable);
    }
    else if (850 == variableId) {
      setGroupVisible((Boolean) variable);
    }
    else if (531 == variableId) {
      setCancelClickListener((android.view.View.OnClickListener) variable);
    }
    else if (336 == variableId) {
      setStartVisible((Boolean) variable);
    }
    else if (1075 == variableId) {
      setPaymentMode((InviteMessages) variable);
    }
    else if (871 == variableId) {
      setLoading((Boolean) variable);
    }
    else if (619 == variableId) {
      setCloseClickListener((android.view.View.OnClickListener) variable);
    }
    else if (1009 == variableId) {
      setLabel((String) variable);
    }
    else if (281 == variableId) {
      setTitle((String) variable);
    }
    else if (142 == variableId) {
      setCount((Integer) variable);
    }
    else if (582 == variableId) {
      setRetryClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x4 reaches the app bar's navigation click listener. Every setter below follows the same
   * store, mark, notify, rebind order, each with its own bit and the same id that setVariable
   * dispatches on.
   */
  @Override
  public void setBackClickListener(View.OnClickListener backClickListener) {
    this.backClickListener = backClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(139);
    super.requestRebind();
  }
  /**
   * Bit 0x2000 sends the title to startIcon through loadImageFromUrl as its first argument, with
   * the remaining five arguments null.
   */
  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized(this) {
      mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(281);
    super.requestRebind();
  }
  /**
   * Bit 0x8 sends the subtitle to titleView through setHtmlText.
   */
  @Override
  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(282);
    super.requestRebind();
  }
  /**
   * Bit 0x20 drives labelView through setGoneUnless.
   */
  @Override
  public void setExpanded(Boolean expanded) {
    this.expanded = expanded;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(331);
    super.requestRebind();
  }
  /**
   * Bit 0x10 drives subtitleView through setGoneUnless.
   */
  @Override
  public void setChevronVisible(Boolean chevronVisible) {
    this.chevronVisible = chevronVisible;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(332);
    super.requestRebind();
  }
  /**
   * Bit 0x100 drives actionButton through setGoneUnless.
   */
  @Override
  public void setStartVisible(Boolean startVisible) {
    this.startVisible = startVisible;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(336);
    super.requestRebind();
  }
  /**
   * Stored in the nextClickListener field; bit 0x80 hands it to the app bar as its menu click
   * listener.
   */
  @Override
  public void setCancelClickListener(View.OnClickListener cancelClickListener) {
    this.nextClickListener = cancelClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(531);
    super.requestRebind();
  }
  /**
   * Stored in the cancelClickListener field; bit 0x8000 attaches it to subtitleView as a debounced
   * click.
   */
  @Override
  public void setRetryClickListener(View.OnClickListener retryClickListener) {
    this.cancelClickListener = retryClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(582);
    super.requestRebind();
  }
  /**
   * Stored in the retryClickListener field; bit 0x800 attaches it to labelView as a debounced
   * click.
   */
  @Override
  public void setCloseClickListener(View.OnClickListener closeClickListener) {
    this.retryClickListener = closeClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(619);
    super.requestRebind();
  }
  /**
   * Stored in the closeClickListener field; bit 0x2 attaches it to actionButton as a debounced
   * click.
   */
  @Override
  public void setNextClickListener(View.OnClickListener nextClickListener) {
    this.closeClickListener = nextClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(638);
    super.requestRebind();
  }
  /**
   * Bit 0x400 drives two views in one branch: recyclerView gets this flag and loadingGroup gets
   * its negation.
   */
  @Override
  public void setLoading(Boolean loading) {
    this.loadingFlag = loading;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(871);
    super.requestRebind();
  }
  /**
   * Bit 0x1000 becomes the app bar title.
   */
  @Override
  public void setLabel(String label) {
    this.label = label;
    synchronized(this) {
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(1009);
    super.requestRebind();
  }
  /**
   * Not an override here; bit 0x4000 passes the count to the app bar's setTitleColor.
   */
  public void setCount(Integer count) {
    this.badgeCount = count;
    synchronized(this) {
      mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(142);
    super.requestRebind();
  }
  /**
   * Not an override either; bit 0x40 passes the flag to the app bar's setIsVisible.
   */
  public void setGroupVisible(Boolean groupVisible) {
    this.groupVisible = groupVisible;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(850);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Flags are snapshotted and cleared under the lock, so a setter running during this pass marks
    // fresh bits and requests another pass instead of its change being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are copied to locals once, so every branch below works from the same set of values.
    android.view.View.OnClickListener closeClickListener = this.closeClickListener;
    android.view.View.OnClickListener backClickListener = this.backClickListener;
    java.lang.String subtitle = this.subtitle;
    java.lang.Boolean chevronVisible = this.chevronVisible;
    java.lang.Boolean expanded = this.expanded;
    java.lang.Boolean groupVisible = this.groupVisible;
    android.view.View.OnClickListener nextClickListener = this.nextClickListener;
    java.lang.Boolean startVisible = this.startVisible;
    java.lang.Boolean loadingFlag = this.loadingFlag;
    android.view.View.OnClickListener retryClickListener = this.retryClickListener;
    java.lang.String label = this.label;
    java.lang.String title = this.title;
    java.lang.Integer badgeCount = this.badgeCount;
    android.view.View.OnClickListener cancelClickListener = this.cancelClickListener;

    // Each mask pairs one setter bit with 0x10000. After only setSubtitle, dirtyFlags is 0x8, so
    // only the 0x10008 branch updates titleView; after invalidateAll, every branch runs.
    long dirtyFlagsSecondaryClickListener = dirtyFlags & 0x10002L;
    long dirtyFlagsHtmlText = dirtyFlags & 0x10004L;
    long dirtyFlagsNavClickListener = dirtyFlags & 0x10008L;
    long dirtyFlagsOptionalPositive = dirtyFlags & 0x10010L;
    long dirtyFlagsOptionalNegative = dirtyFlags & 0x10020L;
    long dirtyFlagsMenu = dirtyFlags & 0x10040L;
    long dirtyFlagsCloseClickListener = dirtyFlags & 0x10080L;
    long dirtyFlagsNextClickListener = dirtyFlags & 0x10100L;
    long dirtyFlagsAny = dirtyFlags & 0x10400L;
    // read !loadingFlag
    boolean loadingFlagBoolean = false;
    long dirtyFlagsRecyclerGoneViewBaseDeprecatedDefaultGone = dirtyFlags & 0x10800L;
    long dirtyFlagsGroupNavName = dirtyFlags & 0x11000L;
    long dirtyFlagsAvatarUrl = dirtyFlags & 0x12000L;
    long dirtyFlagsNavTitleColor = dirtyFlags & 0x14000L;
    long dirtyFlagsOnSuccess = dirtyFlags & 0x18000L;
    boolean androidxDatabindingViewDataBindingSafeUnboxLoadingFlag = false;// call to androidx.databinding.ViewDataBinding.safeUnbox

    // safeUnbox turns a null loading flag into false, so loadingFlagBoolean becomes true; loading
    // true gives false.
    if ((dirtyFlagsAny) != 0) {

      androidxDatabindingViewDataBindingSafeUnboxLoadingFlag = androidx.databinding.ViewDataBinding.safeUnbox(loadingFlag);
      if ((dirtyFlagsAny) != 0) {
        loadingFlagBoolean = !androidxDatabindingViewDataBindingSafeUnboxLoadingFlag;
      }
    }

    if ((dirtyFlagsSecondaryClickListener) != 0) {

      ViewBindings.setDebouncedClickListener(this.actionButton, closeClickListener);
    }
    if ((dirtyFlagsNextClickListener) != 0) {

      ViewBindings.setGoneUnless(this.actionButton, startVisible);
    }
    if ((dirtyFlagsAny) != 0) {

      // recyclerView receives the boxed flag itself, null included, whereas loadingGroup receives
      // the negated unboxed value.
      ViewBindings.setGoneUnless(this.recyclerView, loadingFlag);
      ViewBindings.setGoneUnless(this.loadingGroup, loadingFlagBoolean);
    }
    if ((dirtyFlagsAvatarUrl) != 0) {

      ViewBindings.loadImageFromUrl(this.startIcon, title, null, null, null, null, null);
    }
    // The app bar values in the branches below are handed to the included binding, which is
    // executed once at the end of this method after all of them are set.
    if ((dirtyFlagsGroupNavName) != 0) {

      this.navUpBinding.setTitle(label);
    }
    if ((dirtyFlagsCloseClickListener) != 0) {

      this.navUpBinding.setMenuClickListener(nextClickListener);
    }
    if ((dirtyFlagsHtmlText) != 0) {

      this.navUpBinding.setNavClickListener(backClickListener);
    }
    if ((dirtyFlagsNavTitleColor) != 0) {

      this.navUpBinding.setTitleColor(badgeCount);
    }
    if ((dirtyFlagsMenu) != 0) {

      this.navUpBinding.setIsVisible(groupVisible);
    }
    if ((dirtyFlagsNavClickListener) != 0) {

      ViewBindings.setHtmlText(this.titleView, subtitle);
    }
    if ((dirtyFlagsOnSuccess) != 0) {

      ViewBindings.setDebouncedClickListener(this.subtitleView, cancelClickListener);
    }
    if ((dirtyFlagsOptionalPositive) != 0) {

      ViewBindings.setGoneUnless(this.subtitleView, chevronVisible);
    }
    if ((dirtyFlagsRecyclerGoneViewBaseDeprecatedDefaultGone) != 0) {

      ViewBindings.setDebouncedClickListener(this.labelView, retryClickListener);
    }
    if ((dirtyFlagsOptionalNegative) != 0) {

      ViewBindings.setGoneUnless(this.labelView, expanded);
    }
    // batch finished
    androidx.databinding.ViewDataBinding.executeBindingsOn(this.navUpBinding);
  }

  /**
   * Marks bit 0x1 and reports the change as handled; any other field id returns false without
   * touching the flags.
   */
  private boolean onInviteChanged(FragNavupAppbarBinding invite, int fieldId) {
    switch (fieldId) {
      // 0 stands for a change of the whole included binding
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

	@Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onInviteChanged((FragNavupAppbarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setPaymentMode(InviteMessages paymentMode) {
    this.paymentMode = paymentMode;
  }
}
