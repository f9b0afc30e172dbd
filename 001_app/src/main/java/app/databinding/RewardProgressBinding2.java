/*
 * Binds fifteen variables onto a card whose views come from StepProgressBinding3: a list of
 * TaskEntry steps to a HorizontalStepView, a debounced click listener and label to a
 * MaterialButton, an image URL to an image view, three Boolean visibility switches and a set of
 * plain or HTML texts. Each setter keeps its value in a private field, ORs one bit from 0x1 to
 * 0x4000 into mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, then
 * updates each view only when its own bit or the 0x8000 bit from invalidateAll is set. mDirtyFlags
 * is read and written inside synchronized blocks on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView;
import com.pribenia.app.ui.custom.stepprogress.HorizontalStepView;

import reward.staggered.TaskEntry;

import java.util.List;

public class RewardProgressBinding2 extends StepProgressBinding3  {
    /**
     * These fields hold the setter values under names that differ from the setters; for example,
     * setFooter writes ctaText, setDescription writes stepLabel and setEnabled writes isLoading.
     * executeBindings reads only these fields.
     */
    private List<TaskEntry> beanList;
    private View.OnClickListener onClickListener;
    private String ctaText;
    private String isClaimedText;
    private String progressText;
    private String rewardLabel;
    private String footerText2;
    private String titleText;
    private String stepLabel;
    private java.lang.Boolean isClaimed;
    private java.lang.Boolean isCompleted;
    private String subtitleText;
    private String messageText;
    private String headerText;
    private java.lang.Boolean isLoading;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots 13 to 17 are located by view id. They are handed to the base class but are not
        // tag-cleared in the constructor.
        viewsWithIds.put(com.pribenia.app.R.id.iv_card, 13);
        viewsWithIds.put(com.pribenia.app.R.id.cta_progress_bar, 14);
        viewsWithIds.put(com.pribenia.app.R.id.tv_reward_claimed, 15);
        viewsWithIds.put(com.pribenia.app.R.id.lavConfetti, 16);
        viewsWithIds.put(com.pribenia.app.R.id.iv_cross, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public RewardProgressBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: 0 is the root, 1 to 12 are matched by binding tag, and 13 to 17 are
        // matched by the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds));
    }
    private RewardProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[12]
            , (ProgressBar) bindings[14]
            , (ImageView) bindings[13]
            , (ImageView) bindings[17]
            , (ImageView) bindings[6]
            , (ClickInterceptLottieAnimationView) bindings[16]
            , (LinearLayout) bindings[8]
            , (HorizontalStepView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the binding tags on the root and on the twelve views that executeBindings
        // updates.
        this.buttonView.setTag(null);
        this.trailingIconView.setTag(null);
        this.stepLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stepView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.captionView.setTag(null);
        this.hintView.setTag(null);
        this.countView.setTag(null);
        this.detailView.setTag(null);
        this.badgeView.setTag(null);
        this.extraView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8000 is enough for a full pass, because every mask in
                // executeBindings includes 0x8000.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no nested binding, so only this binding's own bits count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to exactly one setter. The Boolean and String casts accept null, a value
        // of the wrong type throws ClassCastException, and an unknown id returns false. The raw
        // List cast is unchecked, so element types are not verified here.
        if (69 == variableId) {
            setSteps((List) variable);
        }
        else if (190 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else if (792 == variableId) {
            setTitle((String) variable);
        }
        else if (955 == variableId) {
            setLoadingText((String) variable);
        }
        else if (897 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (1004 == variableId) {
            setPrimaryText((String) variable);
        }
        else if (789 == variableId) {
            setHint((String) variable);
        }
        else if (795 == variableId) {
            setDescription((String) variable);
        }
        else if (751 == variableId) {
            setButtonText((String) variable);
        }
        else if (750 == variableId) {
            setSubtitle((String) variable);
        }
        else if (892 == variableId) {
            setShowDivider((Boolean) variable);
        }
        else if (790 == variableId) {
            setCaption((String) variable);
        }
        else if (1009 == variableId) {
            setLabel((String) variable);
        }
        else if (896 == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (193 == variableId) {
            setFooter((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit map: 0x1 steps to stepView; 0x2 listener and 0x4 title to buttonView; 0x80 description and
     * 0x2000 loading to countView; 0x8 secondary text to badgeView; 0x10 visible and 0x20 primary
     * text to detailView; 0x40 hint to captionView; 0x4000 footer to trailingIconView; 0x100
     * button text to titleView; 0x200 subtitle to subtitleView; 0x400 showDivider to stepLayout
     * visibility; 0x800 caption to hintView; 0x1000 label to messageView.
     */
    @Override
    public void setSteps(@Nullable List<TaskEntry> Steps) {
        // The same list reference is later handed to stepView.setBeanList under bit 0x1.
        this.beanList = Steps;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Each setter notifies with the same id that setVariable dispatches on, then schedules
        // executeBindings.
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // Bit 0x2 reattaches this listener, debounced, to buttonView.
        this.onClickListener = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }
    /**
     * The footer is used as an image URL and loaded into trailingIconView.
     */
    @Override
    public void setFooter(@Nullable String Footer) {
        this.ctaText = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        // Bit 0x200 sends this text, as HTML, to subtitleView.
        this.isClaimedText = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(750);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable String ButtonText) {
        // Bit 0x100 sends this text, as plain text, to titleView.
        this.progressText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(751);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable String Hint) {
        // Bit 0x40 sends this text, as HTML, to captionView.
        this.rewardLabel = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(789);
        super.requestRebind();
    }
    @Override
    public void setCaption(@Nullable String Caption) {
        // Bit 0x800 sends this text, as plain text, to hintView.
        this.footerText2 = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(790);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        // Bit 0x4 rewrites the button's label with this text.
        this.titleText = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(792);
        super.requestRebind();
    }
    /**
     * The description is shown in countView.
     */
    @Override
    public void setDescription(@Nullable String Description) {
        this.stepLabel = Description;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(795);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(@Nullable java.lang.Boolean ShowDivider) {
        // The value is stored in isClaimed and decides stepLayout visibility through setVisibleIf
        // under bit 0x400.
        this.isClaimed = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(892);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Loading) {
        // No view's setEnabled is called; under bit 0x2000 this value only decides countView
        // visibility.
        this.isLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(896);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        // Stored in isCompleted; under bit 0x10 it decides detailView visibility.
        this.isCompleted = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(897);
        super.requestRebind();
    }
    @Override
    public void setLoadingText(@Nullable String SecondaryText) {
        // Stored in headerText; under bit 0x8 it is written as HTML into badgeView.
        this.headerText = SecondaryText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(955);
        super.requestRebind();
    }
    @Override
    public void setPrimaryText(@Nullable String PrimaryText) {
        // Stored in subtitleText; under bit 0x20 it becomes detailView's plain text.
        this.subtitleText = PrimaryText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1004);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String Label) {
        // Stored in messageText; under bit 0x1000 it is written as HTML into extraView.
        this.messageText = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked (field count 0), so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter called during this pass
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<TaskEntry> beanList = this.beanList;
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        java.lang.String titleText = this.titleText;
        java.lang.String headerText = this.headerText;
        java.lang.Boolean isCompleted = this.isCompleted;
        java.lang.String subtitleText = this.subtitleText;
        java.lang.String rewardLabel = this.rewardLabel;
        java.lang.String stepLabel = this.stepLabel;
        java.lang.String progressText = this.progressText;
        java.lang.String isClaimedText = this.isClaimedText;
        java.lang.Boolean isClaimed = this.isClaimed;
        java.lang.String footerText2 = this.footerText2;
        java.lang.String messageText = this.messageText;
        java.lang.Boolean isLoading = this.isLoading;
        java.lang.String ctaText = this.ctaText;

        if ((dirtyFlags & 0x8002L) != 0) {
            // The listener goes to buttonView through ViewBindings with debouncing, under bit 0x2
            // or a full rebind.
            ViewBindings.setDebouncedClickListener(this.buttonView, onClickListener);
        }
        // Example: setTitle alone gives 0x4, and 0x4 & 0x8004 is non-zero, so only the button
        // label is reset.
        if ((dirtyFlags & 0x8004L) != 0) {
            TextBindingAdapter.setText(this.buttonView, titleText);
        }
        // 0xc000 means the footer bit 0x4000 or a full rebind. The URL goes to loadImageFromUrl
        // with every optional argument left null.
        if ((dirtyFlags & 0xc000L) != 0) {
            ViewBindings.loadImageFromUrl(this.trailingIconView, ctaText, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            // setVisibleIf receives the Boolean unboxed by nothing here, so how a null value is
            // shown is up to ViewBindings.
            ViewBindings.setVisibleIf(this.stepLayout, isClaimed);
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            // Under bit 0x1, the step list goes straight to the custom step view.
            this.stepView.setBeanList(beanList);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            TextBindingAdapter.setText(this.titleView, progressText);
        }
        // Example: calling setSubtitle and setCaption before one pass gives 0x200 | 0x800 = 0xa00.
        // This matches only the 0x8200 and 0x8800 masks, so subtitleView and hintView are the only
        // views rewritten.
        if ((dirtyFlags & 0x8200L) != 0) {
            ViewBindings.setHtmlText(this.subtitleView, isClaimedText);
        }
        if ((dirtyFlags & 0x8040L) != 0) {
            // The subtitle, hint, description, loading text and label go through setHtmlText; the
            // title, button text, caption and primary text use TextBindingAdapter.setText.
            ViewBindings.setHtmlText(this.captionView, rewardLabel);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            TextBindingAdapter.setText(this.hintView, footerText2);
        }
        // countView takes its visibility from loading (0x2000) and its text from description (0x80),
        // and the two update independently.
        if ((dirtyFlags & 0xa000L) != 0) {
            ViewBindings.setVisibleIf(this.countView, isLoading);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            ViewBindings.setHtmlText(this.countView, stepLabel);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            // Like countView, detailView has separate bits: setVisible alone (0x10) changes only
            // its visibility, and setPrimaryText alone (0x20) changes only its text.
            ViewBindings.setVisibleIf(this.detailView, isCompleted);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            TextBindingAdapter.setText(this.detailView, subtitleText);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            ViewBindings.setHtmlText(this.badgeView, headerText);
        }
        // 0x9000 means the label bit 0x1000 or a full rebind.
        if ((dirtyFlags & 0x9000L) != 0) {
            ViewBindings.setHtmlText(this.extraView, messageText);
        }
    }
    // dirty flag: one bit per bound variable, the top bit marks a full rebind
    private  long mDirtyFlags = -1L;
}
