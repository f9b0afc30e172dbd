/*
 * Binds a game HUD screen whose bound views are an included header binding (the toolbar field), an
 * included TDS deduction notice and an empty-state text, driven by friend-card variables from the
 * superclass. The overridden setters store their value, often into a differently named field, set
 * one dirty bit and request a rebind. executeBindings forwards those fields to the header binding,
 * decides the visibility of the notice and of the empty text, then runs both child bindings in the
 * same pass. invalidateAll and hasPendingBindings also cascade to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.games.support.multiplay.pb.v1.FriendProps;
import com.pribenia.games.support.multiplay.pb.v1.TDSProps;

public class GameHudBinding2 extends FriendCardBaseBinding  {
    private View.OnClickListener cancelClickListener;
    private String detailText;
    private View.OnClickListener footerClickListener;
    private String footerText;
    private String hintText;
    private String labelText;
    private String linkText;
    private Boolean visible;
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots; the root at index 0 includes item_hud_container into slot 2 and
    // tds_deduction_notification into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"item_hud_container","tds_deduction_notification"}, new int[] {2,3}, new int[] {com.pribenia.app.R.layout.item_hud_container,com.pribenia.app.R.layout.tds_deduction_notification});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pribenia.app.R.id.gamePlayerContainer, 4);
    sViewsWithIds.put(com.pribenia.app.R.id.gameUiRecyclerview, 5);
  }

  /**
   * Bits: 0x1 header change, 0x2 rank, 0x4 vip, 0x8 item listener, 0x10 position, 0x20 online,
   * 0x40 score, 0x100 timestamp, 0x400 name, 0x1000 muted, 0x8000 TDS props, 0x800000 full pass.
   * All start set.
   */
  private long mDirtyFlags = -1L ;

  private final PlayerInfoBinding tdsDeductionBinding;

  public GameHudBinding2(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private GameHudBinding2(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // The local field count of 1 matches onFieldChange, where field 0 is the included header
    // binding; slot 4 is the player container, slot 5 the recycler view and slot 1 the empty text.
    super(bindingComponent, root, 1, (CoordinatorLayout) bindings[0], (ProfileHeaderBinding3) bindings[2], (View) bindings[4], (EpoxyRecyclerView) bindings[5], null, (TextView) bindings[1]);
    this.rootLayout.setTag(null);
    // Registering the child makes this binding its container, so the child's rebind requests go
    // through this binding.
    setContainedBinding(this.toolbar);
    this.tdsDeductionBinding = (PlayerInfoBinding) bindings[3];
    setContainedBinding(this.tdsDeductionBinding);
    this.emptyText.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // Child bindings count too, so a pending change in either include keeps this binding
      // pending.
      if (toolbar.hasPendingBindings()) {
          return true;
      }
      if (tdsDeductionBinding.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 8388608;
      }
      // Each child is invalidated as well, so the next pass re-applies all of its own bindings,
      // not just the values pushed from here.
      this.toolbar.invalidateAll();
      this.tdsDeductionBinding.invalidateAll();
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0, the included header binding, is watched; any other id reports no
      // change.
      switch (localFieldId) {
          case 0 :
              return onHudContainerStateChanged((ProfileHeaderBinding3) object, fieldId);
      }
      return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown ids return false, so the caller knows the variable is not part of this layout.
    if (484 == variableId) {
      setRank((Integer) variable);
    }
    else if (881 == variableId) {
      setVip((Boolean) variable);
    }
    else if (485 == variableId) {
      setItemClickListener((View.OnClickListener) variable);
    }
    else if (59 == variableId) {
      setPosition((Integer) variable);
    }
    else if (874 == variableId) {
      setOnline((Boolean) variable);
    }
    else if (486 == variableId) {
      setScore((Integer) variable);
    }
    else if (698 == variableId) {
      setDetailText((String) variable);
    }
    else if (886 == variableId) {
      setTimestamp((Long) variable);
    }
    else if (592 == variableId) {
      setFooterClickListener((View.OnClickListener) variable);
    }
    else if (209 == variableId) {
      setName((String) variable);
    }
    else if (268 == variableId) {
      setFriendProps((FriendProps) variable);
    }
    else if (885 == variableId) {
      setMuted((Boolean) variable);
    }
    else if (448 == variableId) {
      setLabelText((String) variable);
    }
    else if (371 == variableId) {
      setHintText((String) variable);
    }
    else if (987 == variableId) {
      setTdsProps((TDSProps) variable);
    }
    else if (599 == variableId) {
      setCancelClickListener((View.OnClickListener) variable);
    }
    else if (692 == variableId) {
      setStatusText((String) variable);
    }
    else if (510 == variableId) {
      setLinkText((String) variable);
    }
    else if (502 == variableId) {
      setFooterText((String) variable);
    }
    else if (733 == variableId) {
      setCaption((String) variable);
    }
    else if (1009 == variableId) {
      setDescription((String) variable);
    }
    else if (370 == variableId) {
      setSubtitle((String) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setPosition(Integer Position) {
    // Position is kept in the score field and ends up as the header's badge count; for example,
    // setPosition(3) sets 0x10 and the next pass calls toolbar.setBadgeCount(3).
    this.score = Position;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public void setName(String Name) {
    this.nickname = Name;
    synchronized(this) {
        mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(209);
    super.requestRebind();
  }

  @Override
  public void setRank(Integer Rank) {
    // Rank is kept in the position field and becomes the header's icon resource.
    this.position = Rank;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(484);
    super.requestRebind();
  }

  @Override
  public void setItemClickListener(View.OnClickListener ItemClickListener) {
    this.itemClickListener = ItemClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(485);
    super.requestRebind();
  }

  @Override
  public void setScore(Integer Score) {
    // Score is kept in the rank field and becomes the header's tint colour.
    this.rank = Score;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(486);
    super.requestRebind();
  }

  @Override
  public void setOnline(Boolean Online) {
    // Online is kept in the enabled field and becomes the header's loading state.
    this.enabled = Online;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(874);
    super.requestRebind();
  }

  @Override
  public void setVip(Boolean Vip) {
    // Vip is kept in the visible field and becomes the header's selectable state.
    this.visible = Vip;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(881);
    super.requestRebind();
  }

  @Override
  public void setMuted(Boolean Muted) {
    this.muted = Muted;
    synchronized(this) {
        mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(885);
    super.requestRebind();
  }

  @Override
  public void setTimestamp(Long Timestamp) {
    this.timestamp = Timestamp;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(886);
    super.requestRebind();
  }

  @Override
  public void setTdsProps(TDSProps TdsProps) {
    this.tdsProps = TdsProps;
    synchronized(this) {
        mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(987);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then clearing under the lock lets setters that run during the pass mark bits for
    // the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Integer position = this.position;
    Boolean vip = this.visible;
    View.OnClickListener itemClickListener = this.itemClickListener;
    Integer score = this.score;
    Boolean online = this.enabled;
    Integer rank = this.rank;
    Long timestamp = this.timestamp;
    String name = this.nickname;
    Boolean muted = this.muted;
    TDSProps tdsProps = this.tdsProps;

    boolean touchAreaTds = false;
    // The empty text is shown only for a non-null, empty name; a null name counts as false.
    boolean touchNameLengthJavaLangStringNickname = (dirtyFlags & 0x800400L) != 0 && name != null ? name.isEmpty() : false;
    boolean touchAreaVip;
    // 0x801100 covers the full-pass, timestamp and muted bits. The two high bits set below are
    // local branch markers that are never stored in mDirtyFlags; 0x1000000 means muted, so the
    // timestamp must then be checked.
    if ((dirtyFlags & 0x801100L) != 0) {
        touchAreaVip = !ViewDataBinding.safeUnbox(muted);
        if(touchAreaVip) {
            dirtyFlags |= 0x2000000L;
        } else {
            dirtyFlags |= 0x1000000L;
        }
    } else {
        touchAreaVip = false;
    }
    // Example: muted true with timestamp 1 gives false here and hides the notice. A null timestamp
    // unboxes to 0, which differs from 1 and keeps the notice shown, and so does a null muted,
    // which unboxes to false.
    boolean touchAreaOnline = (dirtyFlags & 0x1000000L) != 0 && ViewDataBinding.safeUnbox(timestamp) != 1L;
    // The TDS notice is shown unless muted with a timestamp of 1
    if ((dirtyFlags & 0x801100L) != 0) {
        touchAreaTds = touchAreaVip ? true : touchAreaOnline;
    }
    // Each header value is pushed only when its own bit or the full-pass bit is set.
    if ((dirtyFlags & 0x800010L) != 0) {
        this.toolbar.setBadgeCount(score);
    }
    if ((dirtyFlags & 0x800002L) != 0) {
        this.toolbar.setIconRes(position);
    }
    if ((dirtyFlags & 0x800008L) != 0) {
        this.toolbar.setClickHandler(itemClickListener);
    }
    if ((dirtyFlags & 0x800040L) != 0) {
        this.toolbar.setTintColor(rank);
    }
    if ((dirtyFlags & 0x800020L) != 0) {
        this.toolbar.setLoading(online);
    }
    if ((dirtyFlags & 0x800004L) != 0) {
        this.toolbar.setSelectable(vip);
    }
    if ((dirtyFlags & 0x801100L) != 0) {
        ViewBindings.setGoneUnless(this.tdsDeductionBinding.getRoot(), touchAreaTds);
    }
    if ((dirtyFlags & 0x808000L) != 0) {
        this.tdsDeductionBinding.setProps(tdsProps);
    }
    if ((dirtyFlags & 0x800400L) != 0) {
        ViewBindings.setHtmlText(this.emptyText, name);
        ViewBindings.setGoneUnless(this.emptyText, touchNameLengthJavaLangStringNickname);
    }
    // The children run after their values were set above, so they apply those values in this same
    // pass rather than in a later one.
    ViewDataBinding.executeBindingsOn(this.toolbar);
    ViewDataBinding.executeBindingsOn(this.tdsDeductionBinding);
  }

  private boolean onHudContainerStateChanged(ProfileHeaderBinding3 HudContainer, int fieldId) {
    // Only fieldId 0 from the header binding is treated as a change; it marks 0x1, which makes
    // hasPendingBindings return true.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * This setter and the ones below only store their value: they set no dirty bit, send no
   * notification and request no rebind.
   */
  public void setFriendProps(FriendProps friendProps) {
    this.friendProps = friendProps;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public void setHintText(String hintText) {
    this.hintText = hintText;
  }

  public void setLabelText(String labelText) {
    this.labelText = labelText;
  }

  public void setFooterText(String footerText) {
    this.footerText = footerText;
  }

  public void setLinkText(String linkText) {
    this.linkText = linkText;
  }

  public void setFooterClickListener(View.OnClickListener footerClickListener) {
    this.footerClickListener = footerClickListener;
  }

  public void setCancelClickListener(View.OnClickListener cancelClickListener) {
    this.cancelClickListener = cancelClickListener;
  }

  public void setStatusText(String statusText) {
    this.statusText = statusText;
  }

  public void setDetailText(String detailText) {
    this.detailText = detailText;
  }

  public void setCaption(String caption) {
    this.caption = caption;
  }

  public void setDescription(String description) {
    this.description = description;
  }
}
