/*
 * Binds a payment-status screen built on a shared header base class. It inflates three copies of a
 * status-progress row as included bindings and fixes their icons, lines and labels on a full
 * invalidation. Visibility, click listeners, background drawables and texts are driven from
 * fourteen settable variables. Each tracked setter stores its value, ORs a dirty bit, reports the
 * change and requests a rebind. executeBindings then snapshots and clears the bits under the lock,
 * derives null checks and status comparisons as extra bits, applies only the affected views and
 * finally flushes the three rows; invalidateAll and hasPendingBindings cascade to those rows.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.DrawableBindingAdapters;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;

public class PaymentStatusBinding2 extends ContestHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table covers 18 views. This call records that the view at index 2 holds
        // three includes of the same row layout, which mapBindings places at indices 11, 12 and 13
        // as child bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
            2,
            new String[] {"epoxy_row_status_progress", "epoxy_row_status_progress", "epoxy_row_status_progress"},
            new int[] {11, 12, 13},
            new int[] {R.layout.epoxy_row_status_progress, R.layout.epoxy_row_status_progress, R.layout.epoxy_row_status_progress});
        // Views referenced only by id, not by binding tag, are mapped to the remaining indices 14
        // to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 14);
        sViewsWithIds.put(R.id.tv_status_title, 15);
        sViewsWithIds.put(R.id.tv_status_sub_title, 16);
        sViewsWithIds.put(R.id.dortarix_layout, 17);
    }

    /* dirty flags
        0x1L - 0x4L: included rows (status, progress, title)
        0x8L - 0x10000L: bound variables
        0x20000L: invalidate all
        0x40000L / 0x80000L: count == null / count != null
        0x100000L / 0x200000L: badgeCount == null / badgeCount != null
    */
    private long mDirtyFlags = -1L;


    public PaymentStatusBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings returns an 18-slot array: index 0 is the root frame, tagged views fill the
        // low indices, the includes take 11 to 13 and the id-mapped views take 14 to 17. The nulls
        // passed to the base constructor are base-class slots that this layout leaves empty.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }
    private PaymentStatusBinding2(DataBindingComponent bindingComponent, View view,
            Object[] bindings) {
        // A local field count of 3 makes data binding observe the three included bindings as local
        // fields 0 to 2, which onFieldChange dispatches to the include handlers.
        super(bindingComponent, view, 3
            , (ClickInterceptLottieAnimationView) bindings[3]
            , (PlayerCardBindingBase) bindings[12]
            , (MaterialButton) bindings[9]
            , null
            , null
            , (ImageView) bindings[4]
            , (View) bindings[7]
            , null
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[17]
            , null
            , (ImageView) bindings[5]
            , (PlayerCardBindingBase) bindings[11]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , null
            , (PlayerCardBindingBase) bindings[13]
            , (Group) bindings[10]
            , (ProgressBar) bindings[14]
            , (FrameLayout) bindings[0]
            , null
            , null
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            );
        this.animationView.setTag(null);
        // setContainedBinding links each included row to this binding, so a rebind requested by a
        // row is routed through this parent.
        setContainedBinding(this.leadingRow);
        this.primaryButton.setTag(null);
        this.iconView.setTag(null);
        this.dividerView.setTag(null);
        this.containerLayout.setTag(null);
        this.badgeIcon.setTag(null);
        setContainedBinding(this.middleRow);
        this.infoLayout.setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        setContainedBinding(this.trailingRow);
        this.secondaryGroup.setTag(null);
        this.frameLayout.setTag(null);
        setRootTag(view);
        // invalidateAll replaces the -1 initial flags with the invalidate bit 0x20000. Every mask
        // in executeBindings includes that bit, so the first pass applies all bindings and the
        // fixed row setup.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 2 follow the order in which the includes were registered as local fields; any
        // other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onIncludeStatusChanged((PlayerCardBindingBase) object, fieldId);
            case 1 :
                return onIncludeProgressChanged((PlayerCardBindingBase) object, fieldId);
            case 2 :
                return onIncludeTitleChanged((PlayerCardBindingBase) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included rows keep their own lifecycle owner, so the owner is passed on to each of
        // them; without it, LiveData bound inside a row would not be observed.
        super.setLifecycleOwner(lifecycleOwner);
        this.middleRow.setLifecycleOwner(lifecycleOwner);
        this.leadingRow.setLifecycleOwner(lifecycleOwner);
        this.trailingRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false; a known id with a value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (232 == variableId) {
            setBadgeCount((java.lang.Integer) variable);
        }
        else if (415 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (661 == variableId) {
            setHeroBody((java.lang.String) variable);
        }
        else if (644 == variableId) {
            setHeroTitle((java.lang.String) variable);
        }
        else if (310 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (512 == variableId) {
            setCaption((java.lang.String) variable);
        }
        else if (141 == variableId) {
            setHeroClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (297 == variableId) {
            setSecondaryClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (513 == variableId) {
            setSupportText((java.lang.String) variable);
        }
        else if (657 == variableId) {
            setHeroSubtitle((java.lang.String) variable);
        }
        else if (786 == variableId) {
            setFooterClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1020 == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (663 == variableId) {
            setHeroCaption((java.lang.String) variable);
        }
        else if (662 == variableId) {
            setHeroFooter((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCaption(java.lang.String Caption) {
        this.heroFooter = Caption;
    }

    public void setSupportText(java.lang.String SupportText) {
        this.heroBody = SupportText;
    }

    @Override
    public void setHeroClickHandler(android.view.View.OnClickListener HeroClickHandler) {
        this.quaternaryClickHandler = HeroClickHandler;
        // Bit 0x200 is tested in executeBindings through the mask 0x20200, so this call updates
        // only the icon view's click listener.
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setBadgeCount(java.lang.Integer BadgeCountValue) {
        this.badgeCount = BadgeCountValue;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    public void setFooterClickListener(android.view.View.OnClickListener FooterClickListener) {
        this.tertiaryClickHandler = FooterClickListener;
    }

    @Override
    public void setSecondaryClickHandler(android.view.View.OnClickListener SecondaryHandler) {
        this.heroClickHandler = SecondaryHandler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(297);
        super.requestRebind();
    }

    public void setPrimaryClickListener(android.view.View.OnClickListener PrimaryClickListener) {
        this.secondaryClickHandler = PrimaryClickListener;
    }

    @Override
    public void setCount(java.lang.Integer Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(310);
        super.requestRebind();
    }

    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(415);
        super.requestRebind();
    }

    @Override
    public void setHeroTitle(java.lang.String HeroTitle) {
        this.subtitle = HeroTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(644);
        super.requestRebind();
    }

    @Override
    public void setHeroSubtitle(java.lang.String HeroSubtitle) {
        this.heroCaption = HeroSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(657);
        super.requestRebind();
    }

    @Override
    public void setHeroBody(java.lang.String HeroBody) {
        this.heroLabel = HeroBody;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(661);
        super.requestRebind();
    }

    @Override
    public void setHeroFooter(java.lang.String HeroFooter) {
        this.heroTitle = HeroFooter;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(662);
        super.requestRebind();
    }

    @Override
    public void setHeroCaption(java.lang.String HeroCaption) {
        this.heroSubtitle = HeroCaption;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(663);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock first, so setters that run during
        // this pass set bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer badgeCount = this.badgeCount;
        java.lang.Boolean enabled = this.enabled;
        java.lang.String heroBody = this.heroLabel;
        java.lang.String heroTitle = this.subtitle;
        java.lang.Integer count = this.count;
        android.view.View.OnClickListener heroClickHandler = this.quaternaryClickHandler;
        android.view.View.OnClickListener secondaryHandler = this.heroClickHandler;
        java.lang.String heroCaption = this.heroCaption;
        java.lang.String heroSubtitle = this.heroSubtitle;
        java.lang.String heroFooter = this.heroTitle;

        int countNotNull = 0;
        // The badge count's null test runs only when its bit or the invalidate bit is set. The
        // outcome is recorded as bit 0x200000 (non-null) or 0x100000 (null), so the drawable load
        // below can key on a single bit.
        long badgeCountFlags = dirtyFlags & 0x20008L;
        int badgeCountNotNull;
        if (badgeCountFlags != 0) {
            if (badgeCount != null) {
                badgeCountNotNull = 1;
            }
            else {
                badgeCountNotNull = 0;
            }
            if (badgeCountFlags != 0) {
                if (badgeCountNotNull != 0) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        else {
            badgeCountNotNull = 0;
        }
        boolean notEnabled;
        boolean enabledValue;
        if ((dirtyFlags & 0x20010L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset enabled value is treated as
            // disabled.
            enabledValue = ViewDataBinding.safeUnbox(enabled);
            notEnabled = !enabledValue;
        }
        else {
            enabledValue = false;
            notEnabled = false;
        }
        boolean isComplete;
        boolean notProcessing;
        if ((dirtyFlags & 0x20040L) != 0) {
            // Example: a hero title of OS_COMPLETE gives isComplete true and notProcessing true;
            // OS_PROCESSING gives false and false; null or any other string gives false and true.
            isComplete = "OS_COMPLETE".equals(heroTitle);
            notProcessing = !"OS_PROCESSING".equals(heroTitle);
        }
        else {
            notProcessing = false;
            isComplete = false;
        }
        long countFlags = dirtyFlags & 0x20080L;
        // This is the same null split as for the badge count, recorded as 0x80000 or 0x40000;
        // countNotNull stays 0 when the count bit is clear.
        if (countFlags != 0) {
            if (count != null) {
                countNotNull = 1;
            }
            if (countFlags != 0) {
                if (countNotNull != 0) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }
            }
        }
        // Each mask pairs a variable's bit with the invalidate bit 0x20000, so a full invalidation
        // rebinds every view while a single setter touches only its own views.
        long heroClickFlags = dirtyFlags & 0x20200L;
        long secondaryHandlerFlags = dirtyFlags & 0x20400L;
        long heroCaptionFlags = dirtyFlags & 0x21000L;
        long heroSubtitleFlags = dirtyFlags & 0x28000L;
        long heroFooterFlags = dirtyFlags & 0x30000L;
        Drawable badgeCountDrawable;
        if ((dirtyFlags & 0x200000L) != 0) {
            // Example: setBadgeCount with a drawable id marks 0x8, the null check adds 0x200000,
            // and the id is resolved through the root view's context; an id that does not name a
            // drawable makes ContextCompat.getDrawable throw.
            int badgeCountRes = ViewDataBinding.safeUnbox(badgeCount);
            badgeCountDrawable = ContextCompat.getDrawable(getRoot().getContext(), badgeCountRes);
        }
        else {
            badgeCountDrawable = null;
        }
        Drawable countDrawable;
        if ((dirtyFlags & 0x80000L) != 0) {
            int countRes = ViewDataBinding.safeUnbox(count);
            countDrawable = ContextCompat.getDrawable(getRoot().getContext(), countRes);
        }
        else {
            countDrawable = null;
        }
        // a null resource id binds no drawable
        long countBindFlags = dirtyFlags & 0x20080L;
        // These checks re-read the same flag masks as the setBackground calls below, so each
        // drawable handed over is either freshly loaded in this pass or null.
        if (countBindFlags == 0 || countNotNull == 0) {
            countDrawable = null;
        }
        long badgeCountBindFlags = dirtyFlags & 0x20008L;
        if (badgeCountBindFlags == 0 || badgeCountNotNull == 0) {
            badgeCountDrawable = null;
        }

        if ((dirtyFlags & 0x20040L) != 0) {
            // The animation view's visibility follows isComplete and the secondary group's follows
            // notProcessing; both update only when the hero title bit or the invalidate bit is
            // set.
            ViewBindings.setVisibleIf(this.animationView, isComplete);
            ViewBindings.setGoneUnless(this.secondaryGroup, notProcessing);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // This fixed per-row setup is applied only on full invalidation. The leading, middle
            // and trailing rows get their icon, line drawables, label string and colours, with
            // null clearing a slot. The trailing row's header is cleared here and is not set
            // anywhere else in this class.
            this.leadingRow.setBadgeRes(R.drawable.green_line);
            this.leadingRow.setIconRes(R.drawable.green_ring);
            this.leadingRow.setCountRes(R.drawable.dashed_line_1);
            this.leadingRow.setSubtitle(getRoot().getResources().getString(R.string.awaiting_payment_confirmation));
            this.leadingRow.setTintRes(R.color.new_background);
            this.leadingRow.setStatusColorRes(R.color.new_background_60);
            this.middleRow.setBadgeRes(null);
            this.middleRow.setIconRes(R.drawable.ic_check_circle);
            this.middleRow.setCountRes(R.drawable.green_line);
            this.middleRow.setSubtitle(getRoot().getResources().getString(R.string.payment_initiated));
            this.middleRow.setTintRes(R.color.new_background);
            this.middleRow.setStatusColorRes(R.color.new_background_60);
            this.trailingRow.setBadgeRes(R.drawable.dashed_line_1);
            this.trailingRow.setIconRes(R.drawable.grey_ring_20_2);
            this.trailingRow.setCountRes(null);
            this.trailingRow.setSubtitle(getRoot().getResources().getString(R.string.payment_successful));
            this.trailingRow.setTintRes(R.color.new_background);
            this.trailingRow.setHeader(null);
        }
        if ((dirtyFlags & 0x20020L) != 0) {
            // The leading and middle row headers come from setHeroBody and setHeroSubtitle
            // respectively, each under its own bit.
            this.leadingRow.setHeader(heroBody);
        }
        if (secondaryHandlerFlags != 0) {
            // These are plain, non-debounced listeners: the primary button takes the handler from
            // setSecondaryClickHandler and the icon view takes the one from setHeroClickHandler.
            this.primaryButton.setOnClickListener(secondaryHandler);
        }
        if (heroClickFlags != 0) {
            this.iconView.setOnClickListener(heroClickHandler);
        }
        if (badgeCountBindFlags != 0) {
            DrawableBindingAdapters.setBackground(this.dividerView, badgeCountDrawable);
        }
        if ((dirtyFlags & 0x20010L) != 0) {
            // Both layouts are driven from the same unboxed value with opposite flags, so enabled
            // and disabled (or null) select different layouts.
            ViewBindings.setGoneUnless(this.containerLayout, notEnabled);
            ViewBindings.setGoneUnless(this.infoLayout, enabledValue);
        }
        if (countBindFlags != 0) {
            DrawableBindingAdapters.setBackground(this.badgeIcon, countDrawable);
        }
        if (heroCaptionFlags != 0) {
            this.middleRow.setHeader(heroCaption);
        }
        if (heroFooterFlags != 0) {
            // The name text gets the setHeroFooter string as plain text, while the detail text
            // gets the setHeroCaption string through the HTML helper.
            TextBindingAdapter.setText(this.nameText, heroFooter);
        }
        if (heroSubtitleFlags != 0) {
            ViewBindings.setHtmlText(this.detailText, heroSubtitle);
        }

        // The included rows are flushed after their setters above, so row values set in this pass
        // reach their views in this same pass rather than waiting for each row's own rebind.
        executeBindingsOn(this.middleRow);
        executeBindingsOn(this.leadingRow);
        executeBindingsOn(this.trailingRow);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because the invalidate bit is part of every
                // mask. The rows are invalidated too, so their own bindings are redone.
                mDirtyFlags = 0x20000L;
        }

        this.middleRow.invalidateAll();
        this.leadingRow.invalidateAll();
        this.trailingRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included row counts as pending for this binding, because
        // executeBindings flushes the rows.
        if (this.middleRow.hasPendingBindings()) {
            return true;
        }
        if (this.leadingRow.hasPendingBindings()) {
            return true;
        }
        if (this.trailingRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onIncludeStatusChanged(PlayerCardBindingBase IncludeStatus, int fieldId) {
        // Only field id 0 marks the include's bit and returns true to request a rebind; other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onIncludeProgressChanged(PlayerCardBindingBase IncludeProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onIncludeTitleChanged(PlayerCardBindingBase IncludeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
