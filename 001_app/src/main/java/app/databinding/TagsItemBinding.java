/*
 * Binds a list row with a title, a subtitle, three image views, a divider and a horizontal tag
 * strip. Ten of the setters store a value in a private field, set one dirty bit each and request a
 * rebind. executeBindings copies and clears the bits under the lock and pushes only the affected
 * values to the views. Setter bits range from 0x1 to 0x400, 0x800 is the full refresh, and bits
 * from 0x1000 up are scratch flags added to the local copy. bodyText decides which image views
 * appear: rightIcon when it has text, topIcon and bottomIcon when it is null or empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

import com.pribenia.app.R;

public class TagsItemBinding extends BarrierLayoutBaseBinding {
    private Boolean expandedFlag;
    private Boolean showBadgeFlag;
    private Boolean showDividerFlag;
    private OnClickListener onCloseClick;
    private OnClickListener onItemClick;
    private OnClickListener onActionClick;
    private String headerText;
    private String bodyText;
    private String hintText;
    private String buttonText;
    private Boolean compact;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final HorizontalScrollView tagsScroll;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x800.
     */
    private long mDirtyFlags = -1L;

    public TagsItemBinding(DataBindingComponent bindingComponent, View root) {

        // Thirteen slots: the tagged views, plus five id-only views that sViewsWithIds places at
        // indices 8 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));

    }

    private TagsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0,

                (androidx.constraintlayout.widget.Barrier) bindings[8], (android.view.View) bindings[6],

                (android.widget.LinearLayout) bindings[12], (android.widget.ImageView) bindings[9],

                (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2],

                (android.widget.ImageView) bindings[3], (android.widget.ProgressBar) bindings[10],

                (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4],

                (androidx.constraintlayout.widget.Barrier) bindings[11]

        );

        this.dividerView.setTag(null);

        this.rightIcon.setTag(null);

        this.topIcon.setTag(null);

        this.bottomIcon.setTag(null);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);

        this.tagsScroll = (android.widget.HorizontalScrollView) bindings[7];

        this.tagsScroll.setTag(null);

        this.titleView.setTag(null);

        this.subtitleView.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            return mDirtyFlags != 0;

        }

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // 0x800 is in every view-update mask in executeBindings, so a full refresh rebinds
            // every view.
            this.mDirtyFlags = 2048L;

        }

        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The superclass was given a field count of 0, so no observable fields are tracked.
        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false, and a wrongly typed value fails the cast.
        if (541 == variableId) {

            setClickListener((OnClickListener) variable);

        } else if (392 == variableId) {

            setBold((Boolean) variable);

        } else if (415 == variableId) {

            setCompact((Boolean) variable);

        } else if (303 == variableId) {

            setPadded((Boolean) variable);

        } else if (335 == variableId) {

            setHidden((Boolean) variable);

        } else if (671 == variableId) {

            setTitle((String) variable);

        } else if (960 == variableId) {

            setLabel((String) variable);

        } else if (668 == variableId) {

            setOnIconClickListener((OnClickListener) variable);

        } else if (669 == variableId) {

            setOnActionClickListener((OnClickListener) variable);

        } else if (1009 == variableId) {

            setCaption((String) variable);

        } else {

            if (670 != variableId) {

                return false;

            }

            setImageUrl((String) variable);

        }

        return true;

    }

    public void setPadded(Boolean padded) {

        // Stored in expandedFlag, which selects a top margin of 16 or 0 for the root layout.
        this.expandedFlag = padded;

        // Set under the lock, so the bit is not lost to a concurrent read-and-clear in
        // executeBindings.
        synchronized (this) {

            mDirtyFlags |= 8L;

        }

        notifyPropertyChanged(303);

        super.requestRebind();

    }

    public void setHidden(Boolean hidden) {

        // Stored in showBadgeFlag. The Boolean itself goes to setGoneUnless for tagsScroll, and
        // its negation, with null counted as false, goes to setVisibleIf for dividerView.
        this.showBadgeFlag = hidden;

        synchronized (this) {

            mDirtyFlags |= 16L;

        }

        notifyPropertyChanged(335);

        super.requestRebind();

    }

    public void setBold(Boolean bold) {

        // Stored in showDividerFlag, which selects the text appearance for subtitleView.
        this.showDividerFlag = bold;

        synchronized (this) {

            mDirtyFlags |= 2L;

        }

        notifyPropertyChanged(392);

        super.requestRebind();

    }

    public void setClickListener(OnClickListener closeListener) {

        // One listener is attached to the root layout, titleView and subtitleView.
        this.onCloseClick = closeListener;

        synchronized (this) {

            mDirtyFlags |= 1L;

        }

        notifyPropertyChanged(541);

        super.requestRebind();

    }

    public void setOnIconClickListener(OnClickListener iconListener) {

        // Shared by rightIcon and topIcon.
        this.onItemClick = iconListener;

        synchronized (this) {

            mDirtyFlags |= 0x80L; // 128

        }

        notifyPropertyChanged(668);

        super.requestRebind();

    }

    public void setOnActionClickListener(OnClickListener actionListener) {

        // Attached to bottomIcon only.
        this.onActionClick = actionListener;

        synchronized (this) {

            mDirtyFlags |= 0x100L; // 256

        }

        notifyPropertyChanged(669);

        super.requestRebind();

    }

    public void setImageUrl(String imageUrl) {

        // Stored in headerText, which is loaded as the image for both rightIcon and topIcon.
        this.headerText = imageUrl;

        synchronized (this) {

            mDirtyFlags |= 0x400L; // 1024

        }

        notifyPropertyChanged(670);

        super.requestRebind();

    }

    public void setTitle(String title) {

        // Stored in bodyText, which is both the image URL for bottomIcon and the switch for the
        // visibility of the three image views.
        this.bodyText = title;

        synchronized (this) {

            mDirtyFlags |= 0x20L; // 32

        }

        notifyPropertyChanged(671);

        super.requestRebind();

    }

    public void setLabel(String label) {

        // Stored in hintText, which is shown in titleView.
        this.hintText = label;

        synchronized (this) {

            mDirtyFlags |= 0x40L; // 64

        }

        notifyPropertyChanged(960);

        super.requestRebind();

    }

    public void setCaption(String caption) {

        // Stored in buttonText, which is shown in subtitleView.
        this.buttonText = caption;

        synchronized (this) {

            mDirtyFlags |= 0x200L; // 512

        }

        notifyPropertyChanged(1009);

        super.requestRebind();

    }

    public void setCompact(Boolean compact) {

        this.compact = compact;

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;

        synchronized (this) {

            // Copy and clear under the lock, so this pass works on a snapshot while setters keep
            // adding bits to the fresh zero value.
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0L;

        }

        OnClickListener onCloseClick = this.onCloseClick;

        Boolean showDividerFlag = this.showDividerFlag;

        Boolean expandedFlag = this.expandedFlag;

        Boolean showBadgeFlag = this.showBadgeFlag;

        String bodyText = this.bodyText;

        OnClickListener onItemClick = this.onItemClick;

        String hintText = this.hintText;

        OnClickListener onActionClick = this.onActionClick;

        String buttonText = this.buttonText;

        String headerText = this.headerText;

        int textAppearanceRes = 0;

        int paddingOffset = 0;

        // Example: setBold(null) sets bit 0x2, safeUnbox gives false, so DefaultText is chosen and
        // applied to subtitleView at the end of the pass.
        if ((dirtyFlags & 0x802L) != 0L) {

            boolean resolvedFlag = ViewDataBinding.safeUnbox(showDividerFlag);

            dirtyFlags |= resolvedFlag ? 0x8000L : 0x4000L;

            textAppearanceRes = resolvedFlag ? R.style.MediumText : R.style.DefaultText;

        }

        if ((dirtyFlags & 0x808L) != 0L) {

            boolean resolvedFlag = ViewDataBinding.safeUnbox(expandedFlag);

            dirtyFlags |= resolvedFlag ? 0x2000L : 0x1000L;

            // setPadded(true) gives an offset of 16; false or null gives 0.
            paddingOffset = resolvedFlag ? 16 : 0;

        } else {

            paddingOffset = 0;

        }

        boolean hideForwardIcon = false;

        if ((dirtyFlags & 0x810L) != 0L) {

            boolean showBadgeValue = ViewDataBinding.safeUnbox(showBadgeFlag);

            hideForwardIcon = !showBadgeValue;

        }

        boolean closeTextVisible = false;

        boolean iconTextVisible = false;

        // Sets one bit from each pair: a non-null bodyText adds 0x20000 and 0x40000, and a null
        // bodyText adds 0x10000 and 0x80000.
        if ((dirtyFlags & 0x820L) != 0L) {

            closeTextVisible = bodyText != null;

            iconTextVisible = bodyText == null;

            dirtyFlags |= closeTextVisible ? 0x20000L : 0x10000L;

            dirtyFlags |= iconTextVisible ? 0x80000L : 0x40000L;

        }

        boolean isEmptyTitle = false;

        boolean showCloseButton = false;

        // 0x60000 is reached only when bodyText is non-null, so isEmpty is never called on null.
        if ((dirtyFlags & 0x60000L) != 0L) {

            isEmptyTitle = bodyText != null ? bodyText.isEmpty() : false;

            showCloseButton = (dirtyFlags & 0x20000L) != 0L ? !isEmptyTitle : false;

        }

        boolean isIconUrlPresent = false;

        boolean showTitleIcon = false;

        // Example: bodyText "" gives isEmptyTitle true, so isIconUrlPresent is true and
        // showTitleIcon is false. bodyText "News" gives the reverse. A null bodyText gives
        // isIconUrlPresent true without reaching isEmpty.
        if ((dirtyFlags & 0x820L) != 0L) {

            isIconUrlPresent = iconTextVisible ? true : isEmptyTitle;

            showTitleIcon = closeTextVisible ? showCloseButton : false;

        }

        if ((dirtyFlags & 0x810L) != 0L) {

            ViewBindings.setVisibleIf(this.dividerView, hideForwardIcon);

            // tagsScroll receives the Boolean itself, while dividerView receives its negation.
            ViewBindings.setGoneUnless(this.tagsScroll, showBadgeFlag);

        }

        if ((dirtyFlags & 0x820L) != 0L) {

            ViewBindings.setGoneUnless(this.rightIcon, showTitleIcon);

            ViewBindings.setGoneUnless(this.topIcon, isIconUrlPresent);

            ViewBindings.setGoneUnless(this.bottomIcon, isIconUrlPresent);

            // bottomIcon shows under the same condition as topIcon but loads bodyText, not
            // headerText, as its image.
            ViewBindings.loadImageFromUrl(this.bottomIcon, bodyText, null, null, Boolean.TRUE, null, null);

        }

        if ((dirtyFlags & 0x880L) != 0L) {

            ViewBindings.setDebouncedClickListener(this.rightIcon, onItemClick);

            ViewBindings.setDebouncedClickListener(this.topIcon, onItemClick);

        }

        // 0xc00 covers headerText (0x400) and the full refresh, so a new URL reloads both icons
        // without touching their visibility.
        if ((dirtyFlags & 0xc00L) != 0L) {

            ViewBindings.loadImageFromUrl(this.rightIcon, headerText, null, null, Boolean.TRUE, null, null);

            ViewBindings.loadImageFromUrl(this.topIcon, headerText, null, null, Boolean.TRUE, null, null);

        }

        if ((dirtyFlags & 0x900L) != 0L) {

            ViewBindings.setDebouncedClickListener(this.bottomIcon, onActionClick);

        }

        if ((dirtyFlags & 0x801L) != 0L) {

            ViewBindings.setDebouncedClickListener(this.rootLayout, onCloseClick);

            ViewBindings.setDebouncedClickListener(this.titleView, onCloseClick);

            ViewBindings.setDebouncedClickListener(this.subtitleView, onCloseClick);

        }

        if ((dirtyFlags & 0x808L) != 0L) {

            // setTopMargin receives 16 or 0 from the expandedFlag step above.
            ViewBindings.setTopMargin(this.rootLayout, paddingOffset);

        }

        if ((dirtyFlags & 0x840L) != 0L) {

            ViewBindings.setHtmlText(this.titleView, hintText);

        }

        if ((dirtyFlags & 0xa00L) != 0L) {

            ViewBindings.setHtmlText(this.subtitleView, buttonText);

        }

        if ((dirtyFlags & 0x802L) != 0L) {

            ViewBindings.setTextAppearanceRef(this.subtitleView, textAppearanceRes);

        }

    }

    static {

        sIncludes = null;

        // These views have an id but no binding tag. mapBindings puts them at these indices, which
        // the superclass constructor casts to Barrier, ImageView, ProgressBar, Barrier and
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.b_pic, 8);

        sViewsWithIds.put(R.id.iv_arrow, 9);

        sViewsWithIds.put(R.id.progress_bar, 10);

        sViewsWithIds.put(R.id.vertical_barrier, 11);

        sViewsWithIds.put(R.id.hsv_tags, 12);

    }

}
