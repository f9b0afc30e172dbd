/*
 * Concrete binding for a layout that includes four child layouts, two recycler views found by id,
 * a Lottie animation, an action button and a Group. Setters store values, set dirty bits and
 * request a rebind. executeBindings applies visibility and the button's enabled state, colour and
 * listener, pushes the title, menu listener and nav colour into the nested app-bar binding, and
 * last runs each nested binding's pass. Changes inside nested bindings arrive through
 * onFieldChange, and invalidation and pending checks fan out to all four nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public class SelectedPlayersBinding extends ListPanelBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 10 matches the slot count passed to mapBindings. setIncludes(0, ...) declares that
    // the four layouts sit inside the view in slot 0 and assigns them slots 4 to 7 in the order of
    // the names.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(
        0,
        new String[] {
          "frag_navup_appbar",
          "epoxy_search_friends_list",
          "epoxy_header14",
          "epoxy_row_text_center"
        },
        new int[] {4, 5, 6, 7},
        new int[] {
          R.layout.frag_navup_appbar,
          R.layout.epoxy_search_friends_list,
          R.layout.epoxy_header14,
          R.layout.epoxy_row_text_center
        });
    // These views have ids but no binding tags, and the two recycler views land in slots 8 and 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_selected_players, 8);
    sViewsWithIds.put(R.id.rv_content, 9);
  }

  private final Group groupView;

  private final ConstraintLayout rootLayout;

  /**
   * Bits 0x1 to 0x8 mark changes in the nested bindings. The others are 0x20 secondary click, 0x40
   * primary click, 0x80 showHeader, 0x100 showButton, 0x200 title and 0x400 full invalidation.
   */
  private long mDirtyFlags = -1;

  public SelectedPlayersBinding(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  /**
   * Only fieldId 0 sets bit 0x1 and returns true, which tells the base class to schedule a rebind.
   * The other three handlers follow the same pattern with bits 0x2, 0x4 and 0x8.
   */
  private boolean onChangeNavUpAppBar(final FragNavupAppbarBinding NavUpAppBar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSearchFriendsList(final InputFieldBinding3 SearchFriendsList, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTextCenterRow(final SimpleTextBinding TextCenterRow, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeHeader(final TextLabelBinding Header, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeNavUpAppBar(((FragNavupAppbarBinding) object), fieldId);
      case 1:
        return onChangeSearchFriendsList(((InputFieldBinding3) object), fieldId);
      case 2:
        return onChangeTextCenterRow(((SimpleTextBinding) object), fieldId);
      case 3:
        return onChangeHeader(((TextLabelBinding) object), fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (870 == variableId) {
      setShowGroup((Boolean) variable);
    } else if (566 == variableId) {
      setSecondaryClick((View.OnClickListener) variable);
    } else if (531 == variableId) {
      setPrimaryClick((View.OnClickListener) variable);
    } else if (415 == variableId) {
      setShowHeader((Boolean) variable);
    } else if (397 == variableId) {
      setShowButton((Boolean) variable);
    } else if (1009 == variableId) {
      setTitle((String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setShowButton(Boolean showButton) {
    // showButton and showHeader are stored in the inherited visible and enabled fields.
    // executeBindings reads these for the button state and the visibility toggle.
    this.visible = showButton;
    synchronized (this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(397);
    super.requestRebind();
  }

  @Override
  public void setShowHeader(Boolean showHeader) {
    this.enabled = showHeader;
    synchronized (this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(415);
    super.requestRebind();
  }

  @Override
  public void setPrimaryClick(View.OnClickListener primaryClick) {
    this.primaryClickListener = primaryClick;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(531);
    super.requestRebind();
  }

  @Override
  public void setSecondaryClick(View.OnClickListener secondaryClick) {
    this.secondaryClickListener = secondaryClick;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(566);
    super.requestRebind();
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(1009);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener secondaryClickListenerJavaLangObjectNull = null;
    android.view.View.OnClickListener primaryClickListenerJavaLangObjectNull = null;
    java.lang.Boolean showHeaderJavaLangObjectNull = null;
    boolean showHeaderViewGoneShowHeaderJavaLangObjectNullBoolean = false;
    java.lang.Boolean isShowButton = null;
    boolean showButtonViewEnabledInvertShowButtonJavaLangObjectNullBoolean = false;
    int showButtonViewTextColorViewEnabledInvertShowButtonCommonColorWhiteJavaLangObjectNullBooleanEnabledInvertShowButtonCommonColorWhiteViewTextColorGroupsAccentLight =
        0;
    java.lang.String titleJavaLangObjectNull = null;

    // Every value is read on each pass, but each is applied only when its own bit or 0x400 is in
    // the snapshot.
    secondaryClickListenerJavaLangObjectNull = this.secondaryClickListener;
    primaryClickListenerJavaLangObjectNull = this.primaryClickListener;
    showHeaderJavaLangObjectNull = this.enabled;

    isShowButton = this.visible;
    titleJavaLangObjectNull = this.title;

    if ((dirtyFlags & 0x480L) != 0) {
      // safeUnbox turns null into false, so an unset showHeader gives true here, the same as
      // showHeader false.
      showHeaderViewGoneShowHeaderJavaLangObjectNullBoolean =
          !ViewDataBinding.safeUnbox(showHeaderJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x500L) != 0) {
      showButtonViewEnabledInvertShowButtonJavaLangObjectNullBoolean = ViewDataBinding.safeUnbox(isShowButton);
      if ((dirtyFlags & 0x500L) != 0) {
        if (showButtonViewEnabledInvertShowButtonJavaLangObjectNullBoolean) {
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        }
      }

      // The colour is white when the button is enabled, and groups_accent_light when it is
      // disabled or showButton is null.
      showButtonViewTextColorViewEnabledInvertShowButtonCommonColorWhiteJavaLangObjectNullBooleanEnabledInvertShowButtonCommonColorWhiteViewTextColorGroupsAccentLight =
          ViewDataBinding.getColorFromResource(
              this.actionButton,
              showButtonViewEnabledInvertShowButtonJavaLangObjectNullBoolean
                  ? R.color.white
                  : R.color.groups_accent_light);
    }

    // For example, showHeader true gives false for the animation and true for the group, so the
    // two calls always receive opposite values.
    if ((dirtyFlags & 0x480L) != 0) {

      // The animation and the group are shown alternately
      ViewBindings.setGoneUnless(
          this.animationView, showHeaderViewGoneShowHeaderJavaLangObjectNullBoolean);

      ViewBindings.setGoneUnless(
          this.groupView, !showHeaderViewGoneShowHeaderJavaLangObjectNullBoolean);
    }
    if ((dirtyFlags & 0x500L) != 0) {
      this.actionButton.setEnabled(showButtonViewEnabledInvertShowButtonJavaLangObjectNullBoolean);
      this.actionButton.setTextColor(
          showButtonViewTextColorViewEnabledInvertShowButtonCommonColorWhiteJavaLangObjectNullBooleanEnabledInvertShowButtonCommonColorWhiteViewTextColorGroupsAccentLight);
    }
    if ((dirtyFlags & 0x420L) != 0) {

      ViewBindings.setDebouncedClickListener(
          this.actionButton, secondaryClickListenerJavaLangObjectNull);
    }
    // The nav colour depends on no variable, so it is applied only on full invalidation, such as
    // the constructor's invalidateAll. It is not reapplied after setTitle alone, which gives
    // snapshot 0x200.
    if ((dirtyFlags & 0x400L) != 0) {

      appBarBinding.setNavColor(
          ViewDataBinding.getColorFromResource(getRoot(), R.color.groups_top_nav));
    }
    if ((dirtyFlags & 0x440L) != 0) {

      appBarBinding.setMenuClickListener(primaryClickListenerJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x600L) != 0) {

      appBarBinding.setTitle(titleJavaLangObjectNull);
    }
    // Nested passes run last so the app-bar binding sees the title, listener and colour just set
    // on it.
    executeBindingsOn(appBarBinding);
    executeBindingsOn(headerBinding);
    executeBindingsOn(emptyStateBinding);
    executeBindingsOn(sectionBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending if this binding has dirty bits or any nested binding reports pending work. The
    // checks stop at the first true.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (appBarBinding.hasPendingBindings()) {
      return true;
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (emptyStateBinding.hasPendingBindings()) {
      return true;
    }
    if (sectionBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces all bits with 0x400 so the next pass reapplies every value. The nested bindings
      // are invalidated before the rebind request, so their passes, run through executeBindingsOn,
      // also redo everything.
      mDirtyFlags = 0x400L;
    }
    appBarBinding.invalidateAll();
    headerBinding.invalidateAll();
    emptyStateBinding.invalidateAll();
    sectionBinding.invalidateAll();
    requestRebind();
  }

  private SelectedPlayersBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 4 gives one slot per nested binding. Slots 0 to 3 are views (root,
    // animation, button, group), 4 to 7 are the included bindings, and 8 and 9 are the id-only
    // recycler views.
    super(
        bindingComponent,
        root,
        4,

        (ClickInterceptLottieAnimationView) bindings[1],
        (MaterialButton) bindings[2],
        (FragNavupAppbarBinding) bindings[4],
        (EpoxyRecyclerView) bindings[9],
        (EpoxyRecyclerView) bindings[8],
        (InputFieldBinding3) bindings[5],
        (SimpleTextBinding) bindings[7],
        (TextLabelBinding) bindings[6]);
    this.animationView.setTag(null);
    this.actionButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.groupView = (Group) bindings[3];
    this.groupView.setTag(null);
    // Registering each nested binding as contained makes its rebind requests go to this parent
    // binding.
    setContainedBinding(appBarBinding);
    setContainedBinding(headerBinding);
    setContainedBinding(sectionBinding);
    setContainedBinding(emptyStateBinding);
    setRootTag(root);
    invalidateAll();
  }

  public void setShowGroup(Boolean showGroup) {
    this.expanded = showGroup;
  }
}
