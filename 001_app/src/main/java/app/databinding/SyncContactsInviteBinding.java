/*
 * Holds seventeen binding variables (nine click listeners, a query, a hint, a count limit and five
 * Boolean flags) and maps them onto the screen's views and one included layout kept as
 * headerInclude. Each setter stores a value, sets one bit of mDirtyFlags under the object lock and
 * requests a rebind. When executeBindings runs, it takes and clears the bits, derives combined
 * flags such as notLoading, updates only the views whose inputs changed, and then runs the
 * included binding's own pass. Bit 262144 marks a full refresh; invalidateAll sets it and also
 * invalidates headerInclude, and hasPendingBindings reports work pending in either binding.
 * Changes reported by the included binding arrive through onFieldChange and set bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import app.ui.binding.ViewBindings;
import adapters.TextBindingAdapter;

public class SyncContactsInviteBinding extends MainScreenBinding  {
    /**
     * The nine listeners are held here; each is written only by its setter and read only in
     * executeBindings.
     */
    private View.OnClickListener firstClickListener;
    private View.OnClickListener secondClickListener;
    private View.OnClickListener thirdClickListener;
    private View.OnClickListener fourthClickListener;
    private View.OnClickListener fifthClickListener;
    private View.OnClickListener sixthClickListener;
    private View.OnClickListener seventhClickListener;
    private View.OnClickListener eighthClickListener;
    private View.OnClickListener ninthClickListener;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    /**
     * Bits: 1 included-binding change, 2 sixth, 4 query, 8 fifth, 16 expanded, 32 third, 64 first,
     * 128 hint, 256 ninth, 512 enabledFlag, 1024 seventh, 2048 fourth, 4096 maxLength, 8192
     * second, 16384 loading, 32768 editable, 65536 visibleFlag, 131072 eighth, 262144 full
     * refresh. It starts at -1, so work counts as pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final Button sendInviteButton;

    static {
        // Sized 34 like the bindings array. Slot 1 (contentLayout) includes layout_sync_contacts,
        // and that layout's binding is placed at index 27.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(1, new String[]{"layout_sync_contacts"}, new int[]{27}, new int[]{
                R.layout.layout_sync_contacts});
        // Ids of views that carry no binding expression, stored at slots 28 to 33.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_start, 28);
        sViewsWithIds.put(R.id.gl_end, 29);
        sViewsWithIds.put(R.id.tv_title, 30);
        sViewsWithIds.put(R.id.tv_info, 31);
        sViewsWithIds.put(R.id.recycler_view, 32);
        sViewsWithIds.put(R.id.cv_send_invite, 33);
    }

    public SyncContactsInviteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 34-element array: slot 0 is the root, slot 1 the content layout, and
        // slot 27 the included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private SyncContactsInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 means the included binding at index 27 is observed as local field 0,
        // which is the case handled in onFieldChange. The third view argument is passed as null.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[33]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , null
                , (androidx.constraintlayout.widget.Guideline) bindings[29]
                , (androidx.constraintlayout.widget.Guideline) bindings[28]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[16]
                , (DialogButtonsBinding3) bindings[27]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
                , (android.widget.ProgressBar) bindings[7]
                , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[32]
                , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[13]
        );
        this.searchInput.setTag((Object) null);
        this.iconFirst.setTag((Object) null);
        this.iconSecond.setTag((Object) null);
        this.iconThird.setTag((Object) null);
        this.iconFourth.setTag((Object) null);
        this.iconFifth.setTag((Object) null);
        // Registers headerInclude as contained, so its own rebind requests are forwarded through
        // this binding.
        this.setContainedBinding(this.headerInclude);
        this.leftPanel.setTag((Object) null);
        this.rightPanel.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag((Object) null);
        // bindings[25] is held in a field of this class and cast to Button.
        this.sendInviteButton = (Button) bindings[25];
        this.sendInviteButton.setTag((Object) null);
        this.loadingProgress.setTag((Object) null);
        this.secondaryList.setTag((Object) null);
        this.emptyText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.descriptionText.setTag((Object) null);
        this.actionText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.errorText.setTag((Object) null);
        this.hintText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        this.captionText.setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.badgeText.setTag((Object) null);
        this.durationText.setTag((Object) null);
        this.timeText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Also invalidates headerInclude, so the executeBindingsOn call at the end of the next
            // pass rewrites the included views as well.
            this.mDirtyFlags = 262144L;
        }
        this.headerInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // bits are clear.
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Variable ids are the values of the generated BR class.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id not listed leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (837 == variableId) {
            this.setOnSixthClick((android.view.View.OnClickListener) variable);
        } else if (23 == variableId) {
            this.setQuery((java.lang.String) variable);
        } else if (835 == variableId) {
            this.setOnFifthClick((android.view.View.OnClickListener) variable);
        } else if (239 == variableId) {
            this.setExpanded((java.lang.Boolean) variable);
        } else if (157 == variableId) {
            this.setOnThirdClick((android.view.View.OnClickListener) variable);
        } else if (22 == variableId) {
            this.setOnFirstClick((android.view.View.OnClickListener) variable);
        } else if (143 == variableId) {
            this.setHint((java.lang.String) variable);
        } else if (1074 == variableId) {
            this.setOnNinthClick((android.view.View.OnClickListener) variable);
        } else if (427 == variableId) {
            this.setEnabledFlag((java.lang.Boolean) variable);
        } else if (971 == variableId) {
            this.setOnSeventhClick((android.view.View.OnClickListener) variable);
        } else if (488 == variableId) {
            this.setOnFourthClick((android.view.View.OnClickListener) variable);
        } else if (148 == variableId) {
            this.setMaxLength((java.lang.Integer) variable);
        } else if (141 == variableId) {
            this.setOnSecondClick((android.view.View.OnClickListener) variable);
        } else if (302 == variableId) {
            this.setLoading((java.lang.Boolean) variable);
        } else if (307 == variableId) {
            this.setEditable((java.lang.Boolean) variable);
        } else if (384 == variableId) {
            this.setVisibleFlag((java.lang.Boolean) variable);
        } else if (1060 == variableId) {
            this.setOnEighthClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter below follows this pattern: store the value, OR in its own bit (64 here),
     * notify observers with its BR id (22 here), then request a rebind.
     */
    @Override
    public void setOnFirstClick(@Nullable View.OnClickListener OnFirstClick) {
        this.firstClickListener = OnFirstClick;
        synchronized (this) {
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setQuery(@Nullable java.lang.String Query) {
        this.query = Query;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setOnSecondClick(@Nullable View.OnClickListener OnSecondClick) {
        this.secondClickListener = OnSecondClick;
        synchronized (this) {
            mDirtyFlags |= 8192L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.hint = Hint;
        synchronized (this) {
            mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    @Override
    public void setMaxLength(@Nullable java.lang.Integer MaxLength) {
        this.maxLength = MaxLength;
        synchronized (this) {
            mDirtyFlags |= 4096L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    public void setOnThirdClick(@Nullable View.OnClickListener OnThirdClick) {
        this.thirdClickListener = OnThirdClick;
        synchronized (this) {
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.expanded = Expanded;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 16384L;
        }
        notifyPropertyChanged(302);
        super.requestRebind();
    }

    @Override
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        this.editable = Editable;
        synchronized (this) {
            mDirtyFlags |= 32768L;
        }
        notifyPropertyChanged(307);
        super.requestRebind();
    }

    @Override
    public void setVisibleFlag(@Nullable java.lang.Boolean VisibleFlag) {
        this.visibleFlag = VisibleFlag;
        synchronized (this) {
            mDirtyFlags |= 65536L;
        }
        notifyPropertyChanged(384);
        super.requestRebind();
    }

    @Override
    public void setEnabledFlag(@Nullable java.lang.Boolean EnabledFlag) {
        this.enabledFlag = EnabledFlag;
        synchronized (this) {
            mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(427);
        super.requestRebind();
    }

    @Override
    public void setOnFourthClick(@Nullable View.OnClickListener OnFourthClick) {
        this.fourthClickListener = OnFourthClick;
        synchronized (this) {
            mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(488);
        super.requestRebind();
    }

    @Override
    public void setOnFifthClick(@Nullable View.OnClickListener OnFifthClick) {
        this.fifthClickListener = OnFifthClick;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public void setOnSixthClick(@Nullable View.OnClickListener OnSixthClick) {
        this.sixthClickListener = OnSixthClick;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(837);
        super.requestRebind();
    }

    @Override
    public void setOnSeventhClick(@Nullable View.OnClickListener OnSeventhClick) {
        this.seventhClickListener = OnSeventhClick;
        synchronized (this) {
            mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(971);
        super.requestRebind();
    }

    @Override
    public void setOnEighthClick(@Nullable View.OnClickListener OnEighthClick) {
        this.eighthClickListener = OnEighthClick;
        synchronized (this) {
            mDirtyFlags |= 131072L;
        }
        notifyPropertyChanged(1060);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is headerInclude, the only observed field.
                return onChangeSyncContacts((DialogButtonsBinding3) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSyncContacts(DialogButtonsBinding3 SyncContacts, int fieldId) {
        // Field id 0 is the data binding id for "all properties changed". Recording bit 1 and
        // returning true makes ViewDataBinding schedule a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOnNinthClick(@Nullable View.OnClickListener OnNinthClick) {
        this.ninthClickListener = OnNinthClick;
        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(1074);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together means a setter that runs during this pass leaves
        // its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works from one set of values.
        android.view.View.OnClickListener onSixthClick = this.sixthClickListener;
        java.lang.String query = this.query;
        android.view.View.OnClickListener onFifthClick = this.fifthClickListener;
        java.lang.Boolean expanded = this.expanded;
        android.view.View.OnClickListener onThirdClick = this.thirdClickListener;
        android.view.View.OnClickListener onFirstClick = this.firstClickListener;
        java.lang.String hint = this.hint;
        android.view.View.OnClickListener onNinthClick = this.ninthClickListener;
        java.lang.Boolean enabled = this.enabledFlag;
        android.view.View.OnClickListener onSeventhClick = this.seventhClickListener;
        android.view.View.OnClickListener onFourthClick = this.fourthClickListener;
        java.lang.Integer maxLength = this.maxLength;
        android.view.View.OnClickListener onSecondClick = this.secondClickListener;
        java.lang.Boolean loading = this.loading;
        java.lang.Boolean editable = this.editable;
        java.lang.Boolean visibleFlag = this.visibleFlag;
        android.view.View.OnClickListener onEighthClick = this.eighthClickListener;

        boolean queryNull = false;
        java.lang.String countTxt = null;
        boolean expandedBools = false;
        boolean enabledBools = false;
        boolean notLoading = false;
        boolean editableBools = false;
        boolean notEditable = false;
        boolean notLoadingOrHidden = false;
        boolean notLoadingOrVisible = false;
        boolean editableOrEnabled = false;
        boolean notEditableOrEnabled = false;
        boolean countViewsVisible = false;

        // Each mask is 262144 ORed with the bits that feed the value: 262148 is query, 262160 is
        // expanded, and 262656 is enabledFlag.
        if ((dirtyFlags & 262148L) != 0) {
            queryNull = query == null;
        }
        if ((dirtyFlags & 262160L) != 0) {
            expandedBools = ViewDataBinding.safeUnbox(expanded);
        }
        if ((dirtyFlags & 262656L) != 0) {
            enabledBools = ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 266752L) != 0) {
            dirtyFlags |= 1048576L | 4194304L;
        }
        // 266240 is 262144|4096 (maxLength). The contact_count string is read through
        // subtitleText's resources and formatted with maxLength as its only argument.
        if ((dirtyFlags & 266240L) != 0) {
            countTxt = String.format(
                    subtitleText.getResources().getString(R.string.contact_count), maxLength
            );
        }
        // 344064 is 262144|65536|16384 (full refresh, visibleFlag, loading). safeUnbox turns a
        // null loading into false, so notLoading is true. The false branch sets 8388608|536870912,
        // which gates the visibleFlag read below.
        if ((dirtyFlags & 344064L) != 0) {
            notLoading = !ViewDataBinding.safeUnbox(loading);
            if (notLoading) {
                dirtyFlags |= 16777216L | 1073741824L;
            } else {
                dirtyFlags |= 8388608L | 536870912L;
            }
        }
        // 295424 is 262144|32768|512 (full refresh, editable, enabledFlag). Bit 2147483648 is
        // added when editable is false and 134217728 when it is true, so mask 2281701376 below
        // always matches after this block and enabledBools is fresh for the combinations at 750.
        // Bits above 2^31 (4294967296 is 2^32) are why the flags are long.
        if ((dirtyFlags & 295424L) != 0) {
            editableBools = ViewDataBinding.safeUnbox(editable);
            notEditable = !editableBools;
            dirtyFlags |= editableBools ? 4294967296L : 2147483648L;
            dirtyFlags |= notEditable ? 268435456L : 134217728L;
        }
        if ((dirtyFlags & 2281701376L) != 0) {
            enabledBools = ViewDataBinding.safeUnbox(enabled);
        }
        // 545259520 is 536870912|8388608; both bits are set only while loading is true, so
        // visibleFlag is read only then.
        if ((dirtyFlags & 545259520L) != 0) {
            boolean visibleBools = ViewDataBinding.safeUnbox(visibleFlag);
            notLoadingOrHidden = (dirtyFlags & 536870912L) != 0 ? !visibleBools : false;
            notLoadingOrVisible = (dirtyFlags & 8388608L) != 0 && visibleBools;
        }
        // countViewsVisible becomes true whenever maxLength, enabledFlag or a full refresh is
        // flagged; neither value is consulted, so the four views at 788 receive true each time
        // this runs.
        if ((dirtyFlags & 266752L) != 0) {
            dirtyFlags |= 67108864L;
            dirtyFlags |= 17179869184L;
            countViewsVisible = true;
        }
        // When not loading, both flags become true. While loading, they keep the values from
        // visibleFlag. For example, loading = true and visibleFlag = false gives
        // notLoadingOrHidden true and notLoadingOrVisible false, so loadingProgress gets true and
        // emptyText gets false. The else branch sets values that are used only under this same
        // mask at 803.
        if ((dirtyFlags & 344064L) != 0) {
            if (notLoading) {
                notLoadingOrVisible = true;
                notLoadingOrHidden = true;
            }
        } else {
            notLoadingOrVisible = false;
            notLoadingOrHidden = false;
        }
        // For example, editable = false and enabledFlag = false give notEditableOrEnabled true and
        // editableOrEnabled false, so captionText gets false and timeText gets true at 820.
        if ((dirtyFlags & 295424L) != 0) {
            notEditableOrEnabled = notEditable ? true : enabledBools;
            editableOrEnabled = editableBools ? true : enabledBools;
        }

        // 278528 is 262144|16384, so these four views follow loading only, not visibleFlag.
        if ((dirtyFlags & 278528L) != 0) {
            ViewBindings.setGoneUnless(this.searchInput, notLoading);
            ViewBindings.setGoneUnless(this.secondaryList, notLoading);
            ViewBindings.setGoneUnless(this.actionText, notLoading);
            ViewBindings.setGoneUnless(this.hintText, notLoading);
        }
        // 270336 is 262144|8192: the second listener is attached to iconFirst.
        if ((dirtyFlags & 270336L) != 0) {
            ViewBindings.setDebouncedClickListener(this.iconFirst, onSecondClick);
        }
        // 262656 is 262144|512: enabledFlag drives seven views at once; a null value counts as
        // false.
        if ((dirtyFlags & 262656L) != 0) {
            ViewBindings.setGoneUnless(this.iconSecond, enabledBools);
            ViewBindings.setGoneUnless(this.iconThird, enabledBools);
            ViewBindings.setGoneUnless(this.iconFourth, enabledBools);
            ViewBindings.setGoneUnless(this.iconFifth, enabledBools);
            ViewBindings.setGoneUnless(this.leftPanel, enabledBools);
            ViewBindings.setGoneUnless(this.valueText, enabledBools);
            ViewBindings.setGoneUnless(this.badgeText, enabledBools);
        }
        // The third listener is shared by iconSecond and descriptionText, so either view fires the
        // same callback.
        if ((dirtyFlags & 262176L) != 0) {
            ViewBindings.setDebouncedClickListener(this.iconSecond, onThirdClick);
            ViewBindings.setDebouncedClickListener(this.descriptionText, onThirdClick);
        }
        if ((dirtyFlags & 264192L) != 0) {
            ViewBindings.setDebouncedClickListener(this.iconThird, onFourthClick);
        }
        // 262146 is 262144|2: the sixth listener goes to both iconFourth and captionText.
        if ((dirtyFlags & 262146L) != 0) {
            ViewBindings.setDebouncedClickListener(this.iconFourth, onSixthClick);
            ViewBindings.setDebouncedClickListener(this.captionText, onSixthClick);
        }
        // 262400 is 262144|256: the ninth listener goes to both iconFifth and timeText.
        if ((dirtyFlags & 262400L) != 0) {
            ViewBindings.setDebouncedClickListener(this.iconFifth, onNinthClick);
            ViewBindings.setDebouncedClickListener(this.timeText, onNinthClick);
        }
        if ((dirtyFlags & 266752L) != 0) {
            ViewBindings.setGoneUnless(this.headerInclude.getRoot(), countViewsVisible);
            ViewBindings.setGoneUnless(this.rightPanel, countViewsVisible);
            ViewBindings.setGoneUnless(this.errorText, countViewsVisible);
            ViewBindings.setGoneUnless(this.footerText, countViewsVisible);
        }
        if ((dirtyFlags & 263168L) != 0) {
            // 263168 is 262144|1024: the seventh listener is passed to headerInclude's
            // setOnClickListener rather than set on a view of this binding.
            this.headerInclude.setOnClickListener(onSeventhClick);
        }
        if ((dirtyFlags & 262152L) != 0) {
            ViewBindings.setDebouncedClickListener(this.sendInviteButton, onFifthClick);
        }
        // 262160 is 262144|16: expanded enables the invite button, and a null expanded leaves it
        // disabled.
        if ((dirtyFlags & 262160L) != 0) {
            this.sendInviteButton.setEnabled(expandedBools);
        }
        if ((dirtyFlags & 344064L) != 0) {
            // Both views share mask 344064, so they are always updated together from the combined
            // loading and visibleFlag result.
            ViewBindings.setGoneUnless(this.loadingProgress, notLoadingOrHidden);
            ViewBindings.setGoneUnless(this.emptyText, notLoadingOrVisible);
        }
        if ((dirtyFlags & 262208L) != 0) {
            ViewBindings.setDebouncedClickListener(this.emptyText, onFirstClick);
        }
        if ((dirtyFlags & 262272L) != 0) {
            TextBindingAdapter.setText(this.titleText, hint);
        }
        // 266240 is 262144|4096: subtitleText shows the formatted count text.
        if ((dirtyFlags & 266240L) != 0) {
            TextBindingAdapter.setText(this.subtitleText, countTxt);
        }
        if ((dirtyFlags & 262148L) != 0) {
            // statusText's visibility flag is query == null, and its HTML text is query itself.
            ViewBindings.setGoneUnless(this.statusText, queryNull);
            ViewBindings.setHtmlText(this.statusText, query);
        }
        if ((dirtyFlags & 295424L) != 0) {
            ViewBindings.setGoneUnless(this.captionText, editableOrEnabled);
            ViewBindings.setGoneUnless(this.timeText, notEditableOrEnabled);
        }
        // 393216 is 262144|131072: the eighth listener goes to durationText.
        if ((dirtyFlags & 393216L) != 0) {
            ViewBindings.setDebouncedClickListener(this.durationText, onEighthClick);
        }
        // Runs headerInclude's pending bindings after this binding's own views, within the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.headerInclude);
    }

}
