/*
 * Binds a coordinator root that includes a toolbar binding and a HUD binding, plus an empty-state
 * text view. Setters store values in inherited fields, raise one dirty bit each and request a
 * rebind. executeBindings snapshots the mask, derives HUD visibility from the muted and timestamp
 * values, and forwards values to the toolbar, the HUD and the text view before running both child
 * bindings. invalidateAll and hasPendingBindings also recurse into the two children, so the parent
 * and its includes are refreshed and queried as one unit.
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
import com.pribenia.app.R;
import com.pribenia.games.support.multiplay.pb.v1.FriendProps;
import com.pribenia.games.support.multiplay.pb.v1.TDSProps;

public class GameHudBinding extends FriendCardBaseBinding {
    /**
     * Set by setVip and passed to toolbar.setSelectable. Because it is declared in this class,
     * this.visible here refers to this field.
     */
    private Boolean visible;

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // There are seven slots in total. Slot 0, the root, carries the two included layouts,
        // which land in slots 2 and 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"item_hud_container", "tds_deduction_notification"},
                new int[]{2, 3},
                new int[]{R.layout.item_hud_container, R.layout.tds_deduction_notification});
        // Views that have no binding tag are looked up by id and placed in slots 4 to 6.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.gamePlayerContainer, 4);
        viewIdMap.put(R.id.gameUiRecyclerview, 5);
        viewIdMap.put(R.id.low_ping_rate_background_view, 6);
    }
    private final PlayerInfoBinding hudBinding;

    public GameHudBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private GameHudBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the toolbar binding, watched as field 0; onFieldChange routes
        // changes to it through onChangeHudState.
        super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[0]
            , (ProfileHeaderBinding3) bindings[2]
            , (View) bindings[4]
            , (EpoxyRecyclerView) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Registering each include as a contained binding links it to this parent binding.
        setContainedBinding(toolbar);
        this.hudBinding = (PlayerInfoBinding) bindings[3];
        setContainedBinding(hudBinding);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800000 is the full-invalidation bit. Every mask in executeBindings includes
                // it, so one call refreshes every bound view, and the children are invalidated as
                // well.
                dirtyFlags = 0x800000L;
        }
        toolbar.invalidateAll();
        hudBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, so a caller waiting for a settled layout
        // waits for the children too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (hudBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each recognised id forwards to its setter, and unknown ids return false. Only some of
        // these setters set a dirty bit.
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
            setDescription((String) variable);
        }
        else if (886 == variableId) {
            setTimestamp((Long) variable);
        }
        else if (592 == variableId) {
            setOnSecondaryClickListener((View.OnClickListener) variable);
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
            setHeader((String) variable);
        }
        else if (371 == variableId) {
            setFooter((String) variable);
        }
        else if (987 == variableId) {
            setTdsProps((TDSProps) variable);
        }
        else if (599 == variableId) {
            setOnPrimaryClickListener((View.OnClickListener) variable);
        }
        else if (692 == variableId) {
            setSubLabel((String) variable);
        }
        else if (510 == variableId) {
            setHint((String) variable);
        }
        else if (502 == variableId) {
            setLabel((String) variable);
        }
        else if (733 == variableId) {
            setStatusText((String) variable);
        }
        else if (1009 == variableId) {
            setBody((String) variable);
        }
        else if (370 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHudState((ProfileHeaderBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHudState(ProfileHeaderBinding3 HudState, int fieldId) {
        // Only field id 0 is handled. It sets bit 0x1, which no mask in executeBindings tests, so
        // a change there only leads to a pass that re-runs the child bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is taken and cleared under the lock, so setters that run during the pass
            // leave their bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer position = this.position;
        Boolean visible = this.visible;
        View.OnClickListener itemClickListener = this.itemClickListener;
        Integer score = this.score;
        Boolean enabled = this.enabled;
        Integer rank = this.rank;
        Long timestamp = this.timestamp;
        String nickname = this.nickname;
        Boolean muted = this.muted;
        TDSProps tdsProps = this.tdsProps;
        boolean hudVisible = false;
        // A null nickname gives false. Only a non-null empty nickname gives true, and only when
        // bit 0x400 or 0x800000 is set.
        boolean nicknameEmpty = (dirtyFlags & 0x800400L) != 0L && nickname != null ? nickname.isEmpty() : false;
        // Timestamp (0x100) and muted (0x1000) both feed HUD visibility, so a change to either
        // one, or a full invalidation, recomputes it.
        long mutedOrTimestampDirty = dirtyFlags & 0x801100L;
        boolean notMuted;
        if (mutedOrTimestampDirty != 0L) {
            // safeUnbox turns a null muted into false, so an unset value counts as not muted.
            notMuted = !ViewDataBinding.safeUnbox(muted);
            if (mutedOrTimestampDirty != 0L) {
                if (notMuted) {
                    // Branch bits 0x2000000 and 0x1000000 record which side of the muted test was
                    // taken. They are set only in this pass's local copy of the mask.
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            notMuted = false;
        }
        long tdsPropsDirty = dirtyFlags & 0x808000L;
        // the timestamp only matters while muted
        boolean timestampNotOne = (dirtyFlags & 0x1000000L) != 0L && ViewDataBinding.safeUnbox(timestamp) != 1L;
        // This is the same mask as mutedOrTimestampDirty, so visibility is recomputed whenever
        // muted or timestamp changed.
        long hudVisibilityDirty = dirtyFlags & 0x801100L;
        if (hudVisibilityDirty != 0L) {
            // Examples: muted false gives true; muted true with timestamp 1 gives false; muted
            // true with a null timestamp unboxes it to 0 and gives true.
            hudVisible = notMuted ? true : timestampNotOne;
        }
        if ((dirtyFlags & 0x800010L) != 0) {
            // score holds the value given to setPosition (bit 0x10), so the position value is what
            // reaches setIconRes.
            this.toolbar.setIconRes(score);
        }
        if ((dirtyFlags & 0x800002L) != 0) {
            // position holds the value given to setRank (bit 0x2).
            this.toolbar.setBadgeCount(position);
        }
        if ((dirtyFlags & 0x800008L) != 0) {
            this.toolbar.setClickHandler(itemClickListener);
        }
        if ((dirtyFlags & 0x800040L) != 0) {
            // rank holds the value given to setScore (bit 0x40).
            this.toolbar.setTintColor(rank);
        }
        if ((dirtyFlags & 0x800020L) != 0) {
            // enabled holds the value given to setOnline (bit 0x20).
            this.toolbar.setLoading(enabled);
        }
        if ((dirtyFlags & 0x800004L) != 0) {
            // visible holds the value given to setVip (bit 0x4).
            this.toolbar.setSelectable(visible);
        }
        if (hudVisibilityDirty != 0L) {
            // The HUD include's root visibility follows the hudVisible value computed above.
            ViewBindings.setGoneUnless(this.hudBinding.getRoot(), hudVisible);
        }
        if (tdsPropsDirty != 0L) {
            // New props are pushed into the HUD include only when tdsProps bit 0x8000 is set or on
            // a full invalidation.
            this.hudBinding.setProps(tdsProps);
        }
        if ((dirtyFlags & 0x800400L) != 0) {
            // Bit 0x400 sets both the text and the visibility condition of emptyText in the same
            // step, so both always reflect the same nickname.
            ViewBindings.setHtmlText(this.emptyText, nickname);
            ViewBindings.setGoneUnless(this.emptyText, nicknameEmpty);
        }
        // The children run after the parent has pushed its values into them, so their passes see
        // the new settings.
        executeBindingsOn(toolbar);
        executeBindingsOn(hudBinding);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

   @Override
   public void setPosition(Integer Position) {
       // Writes the score field under bit 0x10, and executeBindings hands that field to
       // toolbar.setIconRes.
       this.score = Position;
       synchronized(this) {
             this.dirtyFlags |= 0x10L;
       }
       notifyPropertyChanged(59);
       super.requestRebind();
   }
   @Override
   public void setName(String Name) {
       // Stored as nickname under bit 0x400, which drives both the text and the visibility of
       // emptyText.
       this.nickname = Name;
       synchronized(this) {
             this.dirtyFlags |= 0x400L;
       }
       notifyPropertyChanged(209);
       super.requestRebind();
   }
   @Override
   public void setRank(Integer Rank) {
       // Stored in position under bit 0x2 and later passed to toolbar.setBadgeCount.
       this.position = Rank;
       synchronized(this) {
             this.dirtyFlags |= 0x2L;
       }
       notifyPropertyChanged(484);
       super.requestRebind();
   }
   @Override
   public void setItemClickListener(View.OnClickListener ItemClickListener) {
       // Sets bit 0x8; the next pass forwards the listener to the toolbar's click handler.
       this.itemClickListener = ItemClickListener;
       synchronized(this) {
             this.dirtyFlags |= 0x8L;
       }
       notifyPropertyChanged(485);
       super.requestRebind();
   }
   @Override
   public void setScore(Integer Score) {
       // Stored in rank under bit 0x40 and later passed to toolbar.setTintColor.
       this.rank = Score;
       synchronized(this) {
             this.dirtyFlags |= 0x40L;
       }
       notifyPropertyChanged(486);
       super.requestRebind();
   }
   @Override
   public void setOnline(Boolean Online) {
       // Stored in enabled under bit 0x20 and later passed to toolbar.setLoading.
       this.enabled = Online;
       synchronized(this) {
             this.dirtyFlags |= 0x20L;
       }
       notifyPropertyChanged(874);
       super.requestRebind();
   }
   @Override
   public void setVip(Boolean Vip) {
       // Sets bit 0x4; the value reaches toolbar.setSelectable.
       this.visible = Vip;
       synchronized(this) {
             this.dirtyFlags |= 0x4L;
       }
       notifyPropertyChanged(881);
       super.requestRebind();
   }
   @Override
   public void setMuted(Boolean Muted) {
       // Bit 0x1000 triggers the HUD visibility recomputation.
       this.muted = Muted;
       synchronized(this) {
             this.dirtyFlags |= 0x1000L;
       }
       notifyPropertyChanged(885);
       super.requestRebind();
   }
   @Override
   public void setTimestamp(Long Timestamp) {
       // Bit 0x100 shares the visibility mask with muted, so changing only the timestamp still
       // recomputes hudVisible.
       this.timestamp = Timestamp;
       synchronized(this) {
             this.dirtyFlags |= 0x100L;
       }
       notifyPropertyChanged(886);
       super.requestRebind();
   }
   @Override
   public void setTdsProps(TDSProps TdsProps) {
       // Sets bit 0x8000; the props are pushed into the HUD include on the next pass.
       this.tdsProps = TdsProps;
       synchronized(this) {
             this.dirtyFlags |= 0x8000L;
       }
       notifyPropertyChanged(987);
       super.requestRebind();
   }
   /**
    * This setter and the ones below only store into inherited fields. They set no dirty bit, send
    * no notification and request no rebind, and executeBindings here reads none of these fields.
    */
   public void setFriendProps(FriendProps FriendProps) {
        this.friendProps = FriendProps;
   }
   public void setSubtitle(String Subtitle) {
        this.statusText = Subtitle;
   }
   public void setFooter(String Footer) {
        this.title = Footer;
   }
   public void setHeader(String Header) {
        this.subtitle = Header;
   }
   public void setLabel(String Label) {
        this.tag = Label;
   }
   public void setHint(String Hint) {
        this.caption = Hint;
   }
   public void setOnSecondaryClickListener(View.OnClickListener OnSecondaryClickListener) {
        this.rightClickListener = OnSecondaryClickListener;
   }
   public void setOnPrimaryClickListener(View.OnClickListener OnPrimaryClickListener) {
        this.leftClickListener = OnPrimaryClickListener;
   }
   public void setSubLabel(String SubLabel) {
        this.description = SubLabel;
   }
   public void setDescription(String Description) {
        this.footer = Description;
   }
   public void setStatusText(String StatusText) {
        this.label = StatusText;
   }
   public void setBody(String Body) {
        this.avatarUrl = Body;
   }

}
