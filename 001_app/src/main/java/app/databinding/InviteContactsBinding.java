/*
 * Pushes stored values (nine click listeners, a query, a hint, a max-length count and several
 * Boolean flags) into the views of an invite-contacts layout and its included sync-contacts
 * binding. Each setter stores its value, sets its own bit in dirtyFlags under the object lock,
 * calls notifyPropertyChanged and requests a rebind. executeBindings then takes and clears those
 * bits and updates only the views whose mask overlaps them. Bit 0x40000 is part of every
 * view-update mask, so invalidateAll, which the constructor calls last, makes the first pass bind
 * every view. The included binding is flushed at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.R;

public class InviteContactsBinding extends MainScreenBinding {
    /**
     * Each is stored by the matching setOn...Click setter and read once per pass in
     * executeBindings. The ordinal in a name does not match the view it lands on: onSecondClick
     * goes to iconFirst, onSixthClick to iconFourth and captionText, onSeventhClick to the
     * included binding, and onFifthClick to sendButton.
     */
    private View.OnClickListener onSixthClick;
    private View.OnClickListener onFifthClick;
    private View.OnClickListener onThirdClick;
    private View.OnClickListener onFirstClick;
    private View.OnClickListener onNinthClick;
    private View.OnClickListener onSeventhClick;
    private View.OnClickListener onFourthClick;
    private View.OnClickListener onSecondClick;
    private View.OnClickListener onEighthClick;
    /**
     * Describes the single include inside this layout. It is sized 35 to match the view count
     * given to mapBindings.
     */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(35);

    /**
     * Maps layout ids to slots 28 to 34 of the bindings array, for views that are found by id
     * instead of by binding tag. Slots 0 to 27 hold the tagged views and the include.
     */
    private static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with
     * 0x40000. Every read and write happens inside synchronized (this), so a setter and a binding
     * pass never see a half-updated value.
     */
    private long dirtyFlags = -1;
    /**
     * Slot 0, the root. Like contentLayout and sendButton, it is not among the views passed to the
     * superclass constructor, so this class keeps its own reference.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 1, the layout that holds the layout_sync_contacts include.
     */
    @NonNull
    private final ConstraintLayout contentLayout;
    /**
     * Slot 25, which receives onFifthClick.
     */
    @NonNull
    private final Button sendButton;

    static {
        // Slot 1 hosts one include of layout_sync_contacts. Its binding is placed in slot 27, the
        // entry the constructor casts to DialogButtonsBinding3.
        INCLUDES.setIncludes(1, new String[]{"layout_sync_contacts"}, new int[]{27}, new int[]{R.layout.layout_sync_contacts});
        // Views that carry an id but no binding tag: the guidelines, title, info text, list and
        // send card resolve to slots 28 through 34.
        VIEWS_BY_ID.put(R.id.gl_start, 28);
        VIEWS_BY_ID.put(R.id.gl_center, 29);
        VIEWS_BY_ID.put(R.id.gl_end, 30);
        VIEWS_BY_ID.put(R.id.tv_title, 31);
        VIEWS_BY_ID.put(R.id.tv_info, 32);
        VIEWS_BY_ID.put(R.id.recycler_view, 33);
        VIEWS_BY_ID.put(R.id.cv_send_invite, 34);
    }

    /**
     * Walks the view tree under root once and collects 35 views into an array indexed by slot
     * number, then hands the array to the private constructor.
     */
    public InviteContactsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, INCLUDES, VIEWS_BY_ID));
    }

    /**
     * Casts the views out of the slot array, clears their binding tags, links the include and
     * schedules a full bind.
     */
    private InviteContactsBinding(DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // Each cast must line up with both the superclass parameter order and the slot numbers; a
        // wrong slot fails here with a ClassCastException. The 1 reserves local field id 0 for the
        // included binding that onFieldChange watches.
        super(bindingComponent, root, 1, (CardView) bindings[34], (AppCompatEditText) bindings[4],
                (Guideline) bindings[29], (Guideline) bindings[30], (Guideline) bindings[28],
                (ImageView) bindings[26], (ImageView) bindings[19], (ImageView) bindings[18],
                (ImageView) bindings[17], (ImageView) bindings[16],
                (DialogButtonsBinding3) bindings[27], (LinearLayoutCompat) bindings[10],
                (LinearLayoutCompat) bindings[22], (ProgressBar) bindings[7],
                (EpoxyRecyclerView) bindings[33], (EpoxyRecyclerView) bindings[8],
                (MaterialTextView) bindings[6], (TextView) bindings[11], (TextView) bindings[23],
                (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[32], (TextView) bindings[20], (TextView) bindings[2],
                (TextView) bindings[21], (TextView) bindings[14], (TextView) bindings[15],
                (TextView) bindings[9], (TextView) bindings[31], (TextView) bindings[24],
                (TextView) bindings[13]);
        // Clearing the tag that marked each view for mapBindings leaves View.getTag free for other
        // code, since the views are already held in fields.
        this.searchInput.setTag(null);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.iconThird.setTag(null);
        this.iconFourth.setTag(null);
        this.iconFifth.setTag(null);
        // Makes this binding the container of the include, so rebind requests from the include go
        // through this binding.
        setContainedBinding(headerInclude);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.sendButton = (Button) bindings[25];
        this.sendButton.setTag(null);
        this.loadingProgress.setTag(null);
        this.secondaryList.setTag(null);
        this.emptyText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.actionText.setTag(null);
        this.statusText.setTag(null);
        this.errorText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        this.captionText.setTag(null);
        this.valueText.setTag(null);
        this.badgeText.setTag(null);
        this.durationText.setTag(null);
        this.timeText.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Schedules the first pass with every view marked dirty.
        invalidateAll();
    }

    /**
     * Assigns the value instead of ORing it, so pending bits are discarded. Nothing is lost,
     * because 0x40000 is in every view mask. The included binding is invalidated too before a pass
     * is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x40000L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has unprocessed bits or the included binding has pending
     * work. The include is checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Called when an observed field changes, where local field 0 is the included binding
     * registered by the constructor. Any other id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int i) {
        switch (localFieldId) {
            case 0:
                return onSyncContactsChanged((DialogButtonsBinding3) object, i);
        }
        return false;
    }

    /**
     * Returns true with bit 0x1 set, which asks for a rebind. A change to one property of the
     * include (a nonzero fieldId) returns false and is ignored.
     */
    private boolean onSyncContactsChanged(DialogButtonsBinding3 SyncContactsLayout, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches by property id to the typed setter, using the same ids each setter passes to
     * notifyPropertyChanged. The variable is cast without a check, so a wrong type throws
     * ClassCastException. Unknown ids return false, while 239 returns true even though setExpanded
     * schedules nothing. Example: setVariable(302, Boolean.TRUE) calls setLoading and sets bit
     * 0x4000.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (837 == variableId) {
            setOnSixthClick((View.OnClickListener) variable);
        } else if (23 == variableId) {
            setQuery((String) variable);
        } else if (835 == variableId) {
            setOnFifthClick((View.OnClickListener) variable);
        } else if (239 == variableId) {
            setExpanded((Boolean) variable);
        } else if (157 == variableId) {
            setOnThirdClick((View.OnClickListener) variable);
        } else if (22 == variableId) {
            setOnFirstClick((View.OnClickListener) variable);
        } else if (143 == variableId) {
            setHint((String) variable);
        } else if (1074 == variableId) {
            setOnNinthClick((View.OnClickListener) variable);
        } else if (427 == variableId) {
            setEnabledFlag((Boolean) variable);
        } else if (971 == variableId) {
            setOnSeventhClick((View.OnClickListener) variable);
        } else if (488 == variableId) {
            setOnFourthClick((View.OnClickListener) variable);
        } else if (148 == variableId) {
            setMaxLength((Integer) variable);
        } else if (141 == variableId) {
            setOnSecondClick((View.OnClickListener) variable);
        } else if (302 == variableId) {
            setLoading((Boolean) variable);
        } else if (307 == variableId) {
            setEditable((Boolean) variable);
        } else if (384 == variableId) {
            setVisibleFlag((Boolean) variable);
        } else if (1060 == variableId) {
            setOnEighthClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, OR its bit under the lock, notify
     * observers of its property id, then request a rebind. This one owns bit 0x2, which rebinds
     * the click on iconFourth and captionText.
     */
    @Override
    public void setOnSixthClick(@Nullable View.OnClickListener onSixthClick) {
        this.onSixthClick = onSixthClick;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(837);
        super.requestRebind();
    }

    /**
     * Bit 0x4 drives the visibility and text of statusText.
     */
    @Override
    public void setQuery(@Nullable String query) {
        this.query = query;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Bit 0x8 drives the click on sendButton.
     */
    @Override
    public void setOnFifthClick(@Nullable View.OnClickListener onFifthClick) {
        this.onFifthClick = onFifthClick;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    /**
     * Only stores the value: no dirty bit is set, no observer is notified and no rebind is
     * requested.
     */
    @Override
    public void setExpanded(@Nullable Boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Bit 0x20 drives the click on iconSecond and descriptionText.
     */
    @Override
    public void setOnThirdClick(@Nullable View.OnClickListener onThirdClick) {
        this.onThirdClick = onThirdClick;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    /**
     * Bit 0x40 drives the click on emptyText.
     */
    @Override
    public void setOnFirstClick(@Nullable View.OnClickListener onFirstClick) {
        this.onFirstClick = onFirstClick;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Bit 0x80: the hint is set as the text of titleText.
     */
    @Override
    public void setHint(@Nullable String hint) {
        this.hint = hint;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    /**
     * Bit 0x100 drives the click on iconFifth and timeText.
     */
    @Override
    public void setOnNinthClick(@Nullable View.OnClickListener onNinthClick) {
        this.onNinthClick = onNinthClick;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1074);
        super.requestRebind();
    }

    /**
     * Bit 0x200 drives the visibility of iconSecond through iconFifth, leftPanel, valueText and
     * badgeText.
     */
    @Override
    public void setEnabledFlag(@Nullable Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(427);
        super.requestRebind();
    }

    /**
     * Bit 0x400 drives the listener handed to the included binding.
     */
    @Override
    public void setOnSeventhClick(@Nullable View.OnClickListener onSeventhClick) {
        this.onSeventhClick = onSeventhClick;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(971);
        super.requestRebind();
    }

    /**
     * Bit 0x800 drives the click on iconThird.
     */
    @Override
    public void setOnFourthClick(@Nullable View.OnClickListener onFourthClick) {
        this.onFourthClick = onFourthClick;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(488);
        super.requestRebind();
    }

    /**
     * Bit 0x1000 drives the formatted count in subtitleText and the visibility of the include
     * root, rightPanel, errorText and footerText.
     */
    @Override
    public void setMaxLength(@Nullable Integer maxLength) {
        this.maxLength = maxLength;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 drives the click on iconFirst.
     */
    @Override
    public void setOnSecondClick(@Nullable View.OnClickListener onSecondClick) {
        this.onSecondClick = onSecondClick;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    /**
     * Bit 0x4000 drives the visibility of the search, list, action and hint views, the progress
     * bar and emptyText.
     */
    @Override
    public void setLoading(@Nullable Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(302);
        super.requestRebind();
    }

    /**
     * Bit 0x8000 chooses between captionText and timeText.
     */
    @Override
    public void setEditable(@Nullable Boolean editable) {
        this.editable = editable;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }

    /**
     * Bit 0x10000 is part of the loading mask, because the value is only read on the loading-true
     * branch.
     */
    @Override
    public void setVisibleFlag(@Nullable Boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
        synchronized (this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(384);
        super.requestRebind();
    }

    /**
     * Bit 0x20000 drives the click on durationText.
     */
    @Override
    public void setOnEighthClick(@Nullable View.OnClickListener onEighthClick) {
        this.onEighthClick = onEighthClick;
        synchronized (this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(1060);
        super.requestRebind();
    }

    /**
     * Runs one pass. It snapshots the bits, derives each view state from copied values, then
     * writes only the views whose mask overlaps the snapshot; every mask includes 0x40000.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass sets fresh bits, which survive for the next pass instead of being erased.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copying to locals lets the whole pass work from one reading of each field.
        View.OnClickListener onSixthClick = this.onSixthClick;
        String query = this.query;
        View.OnClickListener onFifthClick = this.onFifthClick;
        View.OnClickListener onThirdClick = this.onThirdClick;
        View.OnClickListener onFirstClick = this.onFirstClick;
        String hint = this.hint;
        View.OnClickListener onNinthClick = this.onNinthClick;
        Boolean enabledFlag = this.enabledFlag;
        View.OnClickListener onSeventhClick = this.onSeventhClick;
        View.OnClickListener onFourthClick = this.onFourthClick;
        Integer maxLength = this.maxLength;
        View.OnClickListener onSecondClick = this.onSecondClick;
        Boolean loading = this.loading;
        Boolean editable = this.editable;
        Boolean visibleFlag = this.visibleFlag;
        View.OnClickListener onEighthClick = this.onEighthClick;

        boolean showProgress = false;
        // This is false whenever the query bits are clean, but in that case statusText is left
        // untouched, so the value is not applied.
        boolean queryMissing = (dirtyFlags & 0x40004L) != 0L && query == null;
        // safeUnbox turns a null Boolean into false, so a null enabledFlag hides the views it
        // controls.
        boolean isEnabled = (dirtyFlags & 0x40200L) != 0L && ViewDataBinding.safeUnbox(enabledFlag);

        // Nonzero when maxLength changed or on a full invalidate.
        long countDirty = dirtyFlags & 0x41000L;
        String contactCountText = null;
        if (countDirty != 0L) {
            dirtyFlags = dirtyFlags | 0x100000L | 0x400000L;
            // Formats the count resource with maxLength. When maxLength is null, the text is still
            // produced and set on subtitleText, while countShown hides the include root,
            // rightPanel, errorText and footerText.
            contactCountText = String.format(this.subtitleText.getResources().getString(R.string.contact_count), maxLength);
        }

        // The mask joins loading (0x4000), visibleFlag (0x10000) and full invalidate, since both
        // values feed the progress bar and emptyText.
        long loadingDirty = dirtyFlags & 0x54000L;
        boolean notLoading = false;
        if (loadingDirty != 0L) {
            // A null loading unboxes to false, so it counts as not loading.
            notLoading = !ViewDataBinding.safeUnbox(loading);
            // Records the branch taken in higher bits: 0x1000000 and 0x4000000 when not loading,
            // 0x800000 and 0x2000000 when loading. The visibleFlag block below tests the latter
            // pair.
            if (notLoading) {
                dirtyFlags = dirtyFlags | 0x1000000L | 0x4000000L;
            } else {
                dirtyFlags = dirtyFlags | 0x800000L | 0x2000000L;
            }
        }

        long editableDirty = dirtyFlags & 0x48000L;
        boolean editEnabled = false;
        boolean editDisabled = false;
        if (editableDirty != 0L) {
            // A null editable unboxes to false and shows timeText instead of captionText.
            editEnabled = ViewDataBinding.safeUnbox(editable);
            editDisabled = !editEnabled;
        }

        long eighthClickDirty = dirtyFlags & 0x60000L;

        // the visible flag is only read while not loading
        boolean flagVisible = false;
        boolean flagHidden = false;
        // Entered only on the loading-true branch, the only one that sets 0x800000 and 0x2000000.
        // flagHidden is then the negated visibleFlag, and both values stay false when loading is
        // false.
        if ((dirtyFlags & 0x2800000L) != 0L) {
            flagVisible = ViewDataBinding.safeUnbox(visibleFlag);
            flagHidden = (dirtyFlags & 0x2000000L) != 0L && !flagVisible;
            if ((dirtyFlags & 0x800000L) == 0L) {
                flagVisible = false;
            }
        }

        // The count views are shown only when maxLength holds a count. The sheet leaves it null
        // without the contacts permission.
        boolean countShown = countDirty != 0L && maxLength != null;

        // Worked cases: loading false or null gives notLoading true, so the progress bar and
        // emptyText both show. Loading true with visibleFlag true shows emptyText and hides the
        // progress bar. Loading true with visibleFlag false or null hides emptyText and shows the
        // progress bar.
        boolean showInviteButton = false;
        if (loadingDirty != 0L) {
            showInviteButton = notLoading || flagVisible;
            showProgress = notLoading || flagHidden;
        }

        // These four views show only while loading is not true.
        if ((dirtyFlags & 0x44000L) != 0L) {
            ViewBindings.setVisible(this.searchInput, notLoading);
            ViewBindings.setVisible(this.secondaryList, notLoading);
            ViewBindings.setVisible(this.actionText, notLoading);
            ViewBindings.setVisible(this.hintText, notLoading);
        }
        // A listener is rebound only when its own bit or the full-invalidate bit is in the
        // snapshot.
        if ((dirtyFlags & 0x42000L) != 0L) {
            ViewBindings.setOnClick(this.iconFirst, onSecondClick);
        }
        // All seven views share one visibility, which is true only when enabledFlag is true.
        if ((dirtyFlags & 0x40200L) != 0L) {
            ViewBindings.setVisible(this.iconSecond, isEnabled);
            ViewBindings.setVisible(this.iconThird, isEnabled);
            ViewBindings.setVisible(this.iconFourth, isEnabled);
            ViewBindings.setVisible(this.iconFifth, isEnabled);
            ViewBindings.setVisible(this.leftPanel, isEnabled);
            ViewBindings.setVisible(this.valueText, isEnabled);
            ViewBindings.setVisible(this.badgeText, isEnabled);
        }
        if ((dirtyFlags & 0x40020L) != 0L) {
            ViewBindings.setOnClick(this.iconSecond, onThirdClick);
            ViewBindings.setOnClick(this.descriptionText, onThirdClick);
        }
        if ((dirtyFlags & 0x40800L) != 0L) {
            ViewBindings.setOnClick(this.iconThird, onFourthClick);
        }
        if ((dirtyFlags & 0x40002L) != 0L) {
            ViewBindings.setOnClick(this.iconFourth, onSixthClick);
            ViewBindings.setOnClick(this.captionText, onSixthClick);
        }
        if ((dirtyFlags & 0x40100L) != 0L) {
            ViewBindings.setOnClick(this.iconFifth, onNinthClick);
            ViewBindings.setOnClick(this.timeText, onNinthClick);
        }
        // subtitleText receives the formatted count on every count pass, while the four other
        // views follow countShown.
        if (countDirty != 0L) {
            // The include root and the count views follow maxLength, not a visibility
            // variable.
            ViewBindings.setVisible(this.headerInclude.getRoot(), countShown);
            ViewBindings.setVisible(this.rightPanel, countShown);
            TextBindingAdapter.setText(this.subtitleText, contactCountText);
            ViewBindings.setVisible(this.errorText, countShown);
            ViewBindings.setVisible(this.footerText, countShown);
        }
        // The listener goes to a setter on the included binding, not to a view.
        if ((dirtyFlags & 0x40400L) != 0L) {
            this.headerInclude.setOnClickListener(onSeventhClick);
        }
        if ((dirtyFlags & 0x40008L) != 0L) {
            ViewBindings.setOnClick(this.sendButton, onFifthClick);
        }
        // Both values come from the worked cases above.
        if (loadingDirty != 0L) {
            ViewBindings.setVisible(this.loadingProgress, showProgress);
            ViewBindings.setVisible(this.emptyText, showInviteButton);
        }
        if ((dirtyFlags & 0x40040L) != 0L) {
            ViewBindings.setOnClick(this.emptyText, onFirstClick);
        }
        if ((dirtyFlags & 0x40080L) != 0L) {
            TextBindingAdapter.setText(this.titleText, hint);
        }
        // statusText is visible only when query is null, and query is bound as its text in the
        // same step.
        if ((dirtyFlags & 0x40004L) != 0L) {
            ViewBindings.setVisible(this.statusText, queryMissing);
            ViewBindings.bindText(this.statusText, query);
        }
        // Exactly one of captionText and timeText is visible after this step.
        if (editableDirty != 0L) {
            ViewBindings.setVisible(this.captionText, editEnabled);
            ViewBindings.setVisible(this.timeText, editDisabled);
        }
        if (eighthClickDirty != 0L) {
            ViewBindings.setOnClick(this.durationText, onEighthClick);
        }
        // Runs outside any dirty check, so the included binding flushes its own pending work on
        // every pass, after this binding's views are written.
        ViewDataBinding.executeBindingsOn(this.headerInclude);
    }
}
