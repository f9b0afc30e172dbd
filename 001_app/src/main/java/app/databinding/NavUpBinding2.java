/*
 * Binds a screen that embeds an included app-bar binding above a list, an animation view and two
 * compose views, driven by four variables. Setters store a value, set one dirty bit and request a
 * rebind. executeBindings snapshots the bits and works out visibility for the list, animation, app
 * bar and footer. It then pushes the title, click handler and color into the included binding and
 * runs that binding's own pending work. invalidateAll and hasPendingBindings also forward to the
 * included binding, so the two are refreshed and reported together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class NavUpBinding2 extends ComposeListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"frag_navup_appbar"},
        new int[] {4},
        new int[] {R.layout.frag_navup_appbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.accept_all_button, 5);
  }
  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1;
  public NavUpBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private NavUpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves field id 0 for the included app-bar binding.
    // setContainedBinding below registers it, so its changes arrive in onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.compose.ui.platform.ComposeView) bindings[5], (com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView) bindings[1]
        , (FragNavupAppbarBinding) bindings[4], (androidx.compose.ui.platform.ComposeView) bindings[3], (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]
        );
    this.lottieView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.navUpBar);
    this.composeFooter.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the full-refresh bit. It is part of every view-update mask in executeBindings, and
      // it is the only bit that sets the app-bar color.
      dirtyFlags = 0x20L;
    }
    navUpBar.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (navUpBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (1009 == variableId) {
      setHeaderText((String) variable);
    }
    else if (531 == variableId) {
      setClickHandler((View.OnClickListener) variable);
    }
    else if (403 == variableId) {
      setExpanded((Boolean) variable);
    }
    else if (415 == variableId) {
      setVisible((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExpanded(Boolean Expanded) {
    // setExpanded writes the visible field, and setVisible below writes expanded. In
    // executeBindings, the value passed to setExpanded therefore drives the footer, and the value
    // passed to setVisible drives the list, animation and app bar.
    this.visible = Expanded;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(403);
    super.requestRebind();
  }
  @Override
  public void setVisible(Boolean Visible) {
    this.expanded = Visible;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(415);
    super.requestRebind();
  }
  @Override
  public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
    this.clickHandler = ClickHandler;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(531);
    super.requestRebind();
  }
  @Override
  public void setHeaderText(String HeaderText) {
    this.headerText = HeaderText;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1009);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onNavChanged((FragNavupAppbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onNavChanged(FragNavupAppbarBinding NavUpBar, int fieldId) {
    // Only property id 0 from the included binding counts as a change. It sets bit 0x1 and returns
    // true, so the framework schedules a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String headerText = this.headerText;
    View.OnClickListener clickHandler = this.clickHandler;
    java.lang.Boolean visible = this.visible;
    java.lang.Boolean expanded = this.expanded;
    boolean lottieViewVisible = false;
    // The footer is shown only when the value passed to setExpanded is false or null, since
    // safeUnbox maps null to false.
    boolean composeFooterVisible = (dirtyFlags & 0x28L) != 0 && !androidx.databinding.ViewDataBinding.safeUnbox(visible);
    long dirtyFlagsAndroidDatabindingViewDataBindingSafeUnboxExpanded2 = dirtyFlags & 0x38L;
    boolean androidDatabindingViewDataBindingUnboxExpanded;
    boolean notExpanded;
    // Bits 0x40 and 0x80 record whether expanded is false or true, and 0x100 and 0x200 whether
    // notExpanded is false or true. One of 0x40 or 0x100 is set on both branches, so visible is
    // always unboxed whenever 0x38 was dirty.
    if (dirtyFlagsAndroidDatabindingViewDataBindingSafeUnboxExpanded2 != 0) {

        androidDatabindingViewDataBindingUnboxExpanded = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
        notExpanded = !androidDatabindingViewDataBindingUnboxExpanded;
        if (dirtyFlagsAndroidDatabindingViewDataBindingSafeUnboxExpanded2 != 0) {
            if (notExpanded) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (androidDatabindingViewDataBindingUnboxExpanded) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
    }
    else {
        androidDatabindingViewDataBindingUnboxExpanded = false;
        notExpanded = false;
    }
    boolean androidDatabindingViewDataBindingUnboxVisible = (dirtyFlags & 0x140L) != 0 && androidx.databinding.ViewDataBinding.safeUnbox(visible);
    long dirtyFlagsVisibility = dirtyFlags & 0x38L;
    boolean recyclerViewVisible;
    if (dirtyFlagsVisibility != 0) {
        // the list is always shown when expanded, the animation always when collapsed
        recyclerViewVisible = androidDatabindingViewDataBindingUnboxExpanded ? true : androidDatabindingViewDataBindingUnboxVisible;
        lottieViewVisible = notExpanded ? true : androidDatabindingViewDataBindingUnboxVisible;
    }
    else {
        recyclerViewVisible = false;
    }

    // Example: expanded false and visible false hides the list, shows the animation and hides the
    // app bar. Expanded true shows the list and the app bar, and the animation stays only if
    // visible is true.
    if (dirtyFlagsVisibility != 0) {

        ViewBindings.setGoneUnless(this.lottieView, lottieViewVisible);
        ViewBindings.setGoneUnless(this.recyclerView, recyclerViewVisible);
    }
    if ((dirtyFlags & 0x30L) != 0) {

        ViewBindings.setGoneUnless(this.navUpBar.getRoot(), androidDatabindingViewDataBindingUnboxExpanded);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // The color is looked up from resources only on a full refresh, because no setter sets bit
        // 0x20.
        this.navUpBar.setNavColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.groups_bg));
    }
    if ((dirtyFlags & 0x24L) != 0) {

        this.navUpBar.setMenuClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x22L) != 0) {

        this.navUpBar.setTitle(headerText);
    }
    if ((dirtyFlags & 0x28L) != 0) {

        ViewBindings.setGoneUnless(this.composeFooter, composeFooterVisible);
    }
    // The included binding's pending updates run in this same pass, after the title, listener and
    // color have been pushed to it.
    ViewDataBinding.executeBindingsOn(navUpBar);
  }
}
