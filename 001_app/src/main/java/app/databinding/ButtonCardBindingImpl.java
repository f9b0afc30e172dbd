/*
 * Binds thirteen variables of a card layout to its views. Each setter stores a value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears all pending bits
 * and updates only the views whose mask shares a bit with them. Bit 0x2000 stands for a full
 * refresh: invalidateAll sets it and every view update mask contains it, so after construction
 * each view is bound once. Some values are derived before they are applied: icon resource ids
 * become drawables, a string resource id becomes text, and null or blank checks become visibility
 * conditions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.DrawableBindingAdapter;
import adapters.DrawableBindingAdapters;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.pribenia.app.R;
import model.ButtonState;

public class ButtonCardBindingImpl extends ActionPanelBinding2 {
    /**
     * Declared here rather than in the base binding; setTitleResId stores it and executeBindings
     * resolves it into textTwo's text.
     */
    private Integer titleResId;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by their id instead of a binding tag; the view with
        // padding_divider lands in slot 10 of the bindings array and is passed to the base
        // constructor as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.padding_divider, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    public ButtonCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 slots, one per bound view, which the private
        // constructor unpacks by index; slot 0 is the MaterialCardView root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ButtonCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, and one
        // parameter receives null.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.background.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.progressBar.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind; it runs after every view field is set because executeBindings reads
        // them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags: 0x2000 alone is enough, because every view update
        // in executeBindings tests a mask containing it.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-refresh bit, means executeBindings has work left.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its setter and casts the value to that setter's type, so a
     * value of the wrong type throws ClassCastException; an unknown id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1011 == variableId) {
            setTitle((String) variable);
        }
        else if (523 == variableId) {
            setStartIconResId((java.lang.Integer) variable);
        }
        else if (526 == variableId) {
            setSeparatorText((String) variable);
        }
        else if (164 == variableId) {
            setModel((ButtonState) variable);
        }
        else if (15 == variableId) {
            setTitleResId((java.lang.Integer) variable);
        }
        else if (255 == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (47 == variableId) {
            setShowDivider((java.lang.Boolean) variable);
        }
        else if (223 == variableId) {
            setDescription((String) variable);
        }
        else if (956 == variableId) {
            setHeader((String) variable);
        }
        else if (165 == variableId) {
            setSubtitle((String) variable);
        }
        else if (256 == variableId) {
            setEndIconResId((java.lang.Integer) variable);
        }
        else if (864 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter below follows the same pattern: store the value, set its own dirty bit under
     * the lock, notify listeners of the variable id, then request a rebind. Example: with nothing
     * else pending, setTitleResId sets 0x20, so the next executeBindings runs only the blocks
     * masked with 0x2020 and updates textTwo's text.
     */
    public void setTitleResId(@Nullable Integer TitleResId) {
        this.titleResId = TitleResId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Stores into secondaryClickListener, which executeBindings attaches to textTwo; variable id
     * 46 and dirty bit 0x1 belong to it.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.secondaryClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * flagB drives the opposite visibility of progressBar and textTwo in executeBindings.
     */
    public void setShowDivider(@Nullable java.lang.Boolean ShowDivider) {
        this.flagB = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setModel(@Nullable ButtonState Model) {
        this.state = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitleText = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    /**
     * labelText is both textThree's text and part of the visibility condition for background and
     * textThree, so bit 0x100 belongs to mask 0x3100 as well as 0x2100.
     */
    public void setDescription(@Nullable String Description) {
        this.labelText = Description;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }
    /**
     * Stores into primaryClickListener, which executeBindings attaches to leftIcon and textFive
     * under mask 0x2040.
     */
    public void setSecondaryClickListener(@Nullable android.view.View.OnClickListener SecondaryClickListener) {
        this.primaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    /**
     * Stored as badgeCount and resolved into the drawable of leftIcon.
     */
    public void setEndIconResId(@Nullable java.lang.Integer EndIconResId) {
        this.badgeCount = EndIconResId;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    /**
     * Stored as sortOrder and resolved into the drawable of rightIcon.
     */
    public void setStartIconResId(@Nullable java.lang.Integer StartIconResId) {
        this.sortOrder = StartIconResId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(523);
        super.requestRebind();
    }
    /**
     * detailText is part of textFive's combined text and also decides whether leftIcon and
     * textFive are shown.
     */
    public void setSeparatorText(@Nullable String SeparatorText) {
        this.detailText = SeparatorText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(526);
        super.requestRebind();
    }
    /**
     * flagA and labelText together give the visibility condition for background and textThree.
     */
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.flagA = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(864);
        super.requestRebind();
    }
    /**
     * statusText is joined with detailText into textFive's text, so bit 0x200 appears in mask
     * 0x2208.
     */
    public void setHeader(@Nullable String Header) {
        this.statusText = Header;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(956);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.titleText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1011);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, because the base was given a local field count of 0, so
     * there are no field changes to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them in one locked step, so a setter running during
        // the bind marks a fresh rebind instead of being lost; all variables are then copied into
        // locals once.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        java.lang.String titleText = this.titleText;
        java.lang.Integer sortOrder = this.sortOrder;
        java.lang.String detailText = this.detailText;
        ButtonState state = this.state;
        java.lang.Integer titleResId = this.titleResId;
        android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
        java.lang.Boolean flagB = this.flagB;
        java.lang.String labelText = this.labelText;
        java.lang.String statusText = this.statusText;
        java.lang.String subtitleText = this.subtitleText;
        java.lang.Integer badgeCount = this.badgeCount;
        java.lang.Boolean flagA = this.flagA;

        java.lang.String javaLangStringTextTwoAndroidStringTitleResIdTitleResIdInverseStringValueOfTitleRe = null;
        android.graphics.drawable.Drawable androidGraphicsDrawableDrawableLeftIconAndroidContentContextGet0 = null;
        java.lang.String _statusTextJavaLangStringBullet = null;
        android.graphics.drawable.Drawable androidGraphicsDrawableDrawableRightIconAndroidContentContextGet0 = null;
        boolean detailTextNull = false;
        java.lang.String detailTextTrim = null;
        boolean detailTextTrimEmpty = false;
        java.lang.String statusTextDetailText = null;
        boolean flagAFalse = false;
        boolean flagBFalse1 = false;
        boolean detailTextNullDetailTextTrimEmpty = false;
        boolean flagAFalseLabelTextNull = false;

        // Runs for bit 0x4 or the full bit: unboxes sortOrder (null becomes 0) and looks up the
        // drawable with that id in the root view's context.
        if ((dirtyFlags & 0x2004L) != 0) {
                int sortOrderIconResId = androidx.databinding.ViewDataBinding.safeUnbox(sortOrder);

                androidGraphicsDrawableDrawableRightIconAndroidContentContextGet0 = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), sortOrderIconResId);
        }
        if ((dirtyFlags & 0x2208L) != 0) {
                // The null test is redone only when detailText changed; it records the outcome as
                // bit 0x20000 (null) or 0x10000 (not null), and only the 0x10000 case goes on to
                // trim the text.
                if ((dirtyFlags & 0x2008L) != 0) {
                        detailTextNull = (detailText) == (null);
                        if(detailTextNull) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                }

                // Rebuilt whenever statusText or detailText changed. Example: statusText "Live"
                // and detailText "3 min" give "Live • 3 min".
                _statusTextJavaLangStringBullet = (statusText) + (" \u2022 ");
                statusTextDetailText = (_statusTextJavaLangStringBullet) + (detailText);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
                int titleResIdValue = androidx.databinding.ViewDataBinding.safeUnbox(titleResId);

                // A null titleResId gives null text instead of a resource lookup; otherwise the id
                // is resolved with getString on the root's context.
                javaLangStringTextTwoAndroidStringTitleResIdTitleResIdInverseStringValueOfTitleRe = (titleResId != null) ? getRoot().getContext().getString(titleResIdValue) : null;
        }
        if ((dirtyFlags & 0x2080L) != 0) {
                // A null flagB unboxes to false, so this negation is true.
                flagBFalse1 = !androidx.databinding.ViewDataBinding.safeUnbox(flagB);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
                int badgeCountIconResId = androidx.databinding.ViewDataBinding.safeUnbox(badgeCount);

                androidGraphicsDrawableDrawableLeftIconAndroidContentContextGet0 = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), badgeCountIconResId);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
                // A null flagA unboxes to false, making flagAFalse true; the branch outcome is
                // also stored as bit 0x8000 or 0x4000.
                flagAFalse = !androidx.databinding.ViewDataBinding.safeUnbox(flagA);
                if(flagAFalse) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                // Runs only when detailText is known to be non-null. Example: "  " trims to "", so
                // detailTextTrimEmpty is true; "abc" gives false.
                detailTextTrim = ((detailText) != (null)) ? (detailText.trim()) : (null);
                detailTextTrimEmpty = (detailTextTrim) != (null) ? (detailTextTrim.isEmpty()) : (false);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
                // visible when the checked flag is off, otherwise only when there is no description
                flagAFalseLabelTextNull = ((flagAFalse) ? (true) : ((labelText) == (null)));
        }
        if ((dirtyFlags & 0x2008L) != 0) {
                // True when detailText is null or blank; this local is computed and used only
                // under mask 0x2008, so detailTextNull and the trim result from this same pass are
                // current when it is read.
                detailTextNullDetailTextTrimEmpty = ((detailTextNull) ? (true) : (detailTextTrimEmpty));
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // actionButton takes its text from subtitleText and its background from state, each
            // under its own mask.
            ViewBindings.setHtmlText(this.actionButton, subtitleText);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            DrawableBindingAdapters.setBackground(this.actionButton, state);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // background and textThree share one condition, which is true when flagA is false or
            // null, or when labelText is null.
            ViewBindings.setGoneUnless(this.background, flagAFalseLabelTextNull);
            ViewBindings.setGoneUnless(this.textThree, flagAFalseLabelTextNull);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            DrawableBindingAdapter.setDrawable(this.leftIcon, androidGraphicsDrawableDrawableLeftIconAndroidContentContextGet0);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            // The listener from setSecondaryClickListener goes to both leftIcon and textFive
            // through the debounced helper.
            ViewBindings.setDebouncedClickListener(this.leftIcon, primaryClickListener);
            ViewBindings.setDebouncedClickListener(this.textFive, primaryClickListener);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            // The same null-or-blank detailText condition is passed to setGoneUnless for leftIcon
            // and textFive.
            ViewBindings.setGoneUnless(this.leftIcon, detailTextNullDetailTextTrimEmpty);
            ViewBindings.setGoneUnless(this.textFive, detailTextNullDetailTextTrimEmpty);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            DrawableBindingAdapter.setDrawable(this.rightIcon, androidGraphicsDrawableDrawableRightIconAndroidContentContextGet0);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            // progressBar gets flagB itself and textTwo gets its negation, so the two receive
            // opposite conditions.
            ViewBindings.setVisibleIf(this.progressBar, flagB);
            ViewBindings.setVisibleIf(this.textTwo, flagBFalse1);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            // textTwo gets the string resolved from titleResId, or null when no id is set.
            TextBindingAdapter.setText(this.textTwo, javaLangStringTextTwoAndroidStringTitleResIdTitleResIdInverseStringValueOfTitleRe);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            ViewBindings.setDebouncedClickListener(this.textTwo, secondaryClickListener);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            ViewBindings.setHtmlText(this.textThree, labelText);
        }
        if ((dirtyFlags & 0x2208L) != 0) {
            ViewBindings.setHtmlText(this.textFive, statusTextDetailText);
        }
        if ((dirtyFlags & 0x2002L) != 0) {
            ViewBindings.setHtmlText(this.textSix, titleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondaryClickListener
        flag 1 (0x2L): titleText
        flag 2 (0x4L): sortOrder
        flag 3 (0x8L): detailText
        flag 4 (0x10L): state
        flag 5 (0x20L): titleResId
        flag 6 (0x40L): primaryClickListener
        flag 7 (0x80L): flagB
        flag 8 (0x100L): labelText
        flag 9 (0x200L): statusText
        flag 10 (0x400L): subtitleText
        flag 11 (0x800L): badgeCount
        flag 12 (0x1000L): flagA
        flag 13 (0x2000L): all
        flag 14 (0x4000L): !flagA is false
        flag 15 (0x8000L): !flagA is true
        flag 16 (0x10000L): detailText != null
        flag 17 (0x20000L): detailText == null
    flag mapping end*/
}
