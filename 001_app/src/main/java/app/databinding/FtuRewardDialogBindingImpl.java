/*
 * Binds a reward dialog whose content area includes two child layouts, one bound for the
 * offer-present case and one for the offer-absent case, and feeds both from the same response,
 * offer text and click listeners. Eight setters, reachable directly or through setVariable by
 * numeric id, each store a value, set one bit in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, recomputes only the parts whose bits are set, pushes values
 * into the child bindings and then runs the children's own pending bindings in the same pass.
 * invalidateAll and hasPendingBindings also cascade to both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;
import com.pribenia.app.datalayer.model.reward.FTUDepositOfferResponse;

import app.ui.binding.ViewBindings;
import model.ButtonState;

public class FtuRewardDialogBindingImpl extends FtuOfferBinding  {
    /**
     * Latest values from the setters; executeBindings copies each to a local before use.
     */
    private FTUDepositOfferResponse mResponse;
    private String mOfferText;
    private ButtonState mHandler;
    private android.view.View.OnClickListener mSecondaryClickListener;
    private String mSubtitle;
    private String mFooter;
    private String mCaption;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Eleven slots: the two included layouts take indices 6 and 7 inside the view at index 1,
        // and the three id-only views take 8 to 10.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(1, 
            new String[] {"dialog_ftu_reward_with_offer", "dialog_ftu_reward_without_offer"},
            new int[] {6, 7},
            new int[] {R.layout.dialog_ftu_reward_with_offer,
                R.layout.dialog_ftu_reward_without_offer});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.dialog_upper, 8);
        VIEWS_WITH_IDS.put(R.id.cl_upper_section, 9);
        VIEWS_WITH_IDS.put(R.id.lavSplash, 10);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final FtuDepositOfferBaseBinding withOfferBinding;
    @NonNull
    private final DepositOfferBinding withoutOfferBinding;
    @NonNull
    private final TextView titleText;

    public FtuRewardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    private FtuRewardDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Id-mapped views (8 to 10) and tagged views (2 to 4) go to FtuOfferBinding; indices 0, 1
        // and 5 and the two includes are kept in this class.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.pribenia.app.ui.custom.ClickInterceptLottieAnimationView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.withOfferBinding = (FtuDepositOfferBaseBinding) bindings[6];
        // Marks each child as contained, so its rebind requests are routed to this binding and it
        // is executed from this binding's executeBindings.
        this.setContainedBinding(this.withOfferBinding);
        this.withoutOfferBinding = (DepositOfferBinding) bindings[7];
        this.setContainedBinding(this.withoutOfferBinding);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit and every mask below includes it. The children are
                // invalidated separately because they keep their own flags.
                mDirtyFlags = 0x100L;
        }
        withOfferBinding.invalidateAll();
        withoutOfferBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because this binding's
        // executeBindings is what runs the children.
        if (withOfferBinding.hasPendingBindings()) {
            return true;
        }
        if (withoutOfferBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, and a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (788 == variableId) {
            setSubtitle((String) variable);
        }
        else if (487 == variableId) {
            setOfferText((String) variable);
        }
        else if (556 == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (525 == variableId) {
            setHandler((ButtonState) variable);
        }
        else if (274 == variableId) {
            setResponse((FTUDepositOfferResponse) variable);
        }
        else if (1009 == variableId) {
            setCaption((String) variable);
        }
        else if (530 == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (960 == variableId) {
            setFooter((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10: the response drives the offer lookup, both children's setOffer and every
     * visibility switch below.
     */
    public void setResponse(@Nullable FTUDepositOfferResponse Response) {
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }
    public void setOfferText(@Nullable String OfferText) {
        this.mOfferText = OfferText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(487);
        super.requestRebind();
    }
    public void setHandler(@Nullable ButtonState Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(525);
        super.requestRebind();
    }
    /**
     * mPrimaryClickListener is declared in FtuOfferBinding. Only the with-offer child receives it,
     * under bit 0x40.
     */
    public void setPrimaryClickListener(@Nullable android.view.View.OnClickListener PrimaryClickListener) {
        this.mPrimaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(530);
        super.requestRebind();
    }
    /**
     * Bit 0x4: the listener goes both to imageView and to the without-offer child.
     */
    public void setSecondaryClickListener(@Nullable android.view.View.OnClickListener SecondaryClickListener) {
        this.mSecondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(556);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(788);
        super.requestRebind();
    }
    public void setFooter(@Nullable String Footer) {
        this.mFooter = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(960);
        super.requestRebind();
    }
    public void setCaption(@Nullable String Caption) {
        this.mCaption = Caption;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1009);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a setter running during this pass
        // marks its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String subtitle = this.mSubtitle;
        String offerText = this.mOfferText;
        android.view.View.OnClickListener secondaryClickListener = this.mSecondaryClickListener;
        ButtonState handler = this.mHandler;
        com.pribenia.app.datalayer.model.response.Offer offerResponseOffer = null;
        boolean responseOffersInFtuRewardDialogViewModelIsOfferNull = false;
        com.pribenia.app.datalayer.model.reward.FTUDepositOfferResponse response = this.mResponse;
        String caption = this.mCaption;
        android.view.View.OnClickListener primaryClickListener = this.mPrimaryClickListener;
        String footer = this.mFooter;
        boolean responseOffersInFtuRewardDialogViewModelIsOffer = false;
        // Mask 0x110: the offer is read only when the response changed or on a full rebind. A null
        // response leaves offerResponseOffer null, so it is treated exactly like a response
        // without an offer.
        if ((dirtyFlags & 0x110L) != 0) {
                if (response != null) {
                    // read response.offer
                    offerResponseOffer = response.getOffer();
                }
            // The two flags are exact opposites here and are consumed only under the same 0x110
            // mask below.
            responseOffersInFtuRewardDialogViewModelIsOfferNull = (offerResponseOffer) == (null);
            responseOffersInFtuRewardDialogViewModelIsOffer = (offerResponseOffer) != (null);
        }

        if ((dirtyFlags & 0x104L) != 0) {
            this.imageView.setOnClickListener(secondaryClickListener);
            this.withoutOfferBinding.setClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // withOfferBinding, titleText and subtitleView get the offer-null flag, while
            // withoutOfferBinding gets the offer-present flag, so these two groups always receive
            // opposite values. Both children get the whole response.
            ViewBindings.setGoneUnless(this.withOfferBinding.getRoot(), responseOffersInFtuRewardDialogViewModelIsOfferNull);
            this.withOfferBinding.setOffer(response);
            ViewBindings.setGoneUnless(this.withoutOfferBinding.getRoot(), responseOffersInFtuRewardDialogViewModelIsOffer);
            this.withoutOfferBinding.setOffer(response);
            ViewBindings.setGoneUnless(this.titleText, responseOffersInFtuRewardDialogViewModelIsOfferNull);
            ViewBindings.setGoneUnless(this.subtitleView, responseOffersInFtuRewardDialogViewModelIsOfferNull);
        }
        // The handler goes only to the with-offer child, as its view model.
        if ((dirtyFlags & 0x108L) != 0) {
            this.withOfferBinding.setViewModel(handler);
        }
        // offerText reaches the with-offer child as its code and the without-offer child as its
        // label.
        if ((dirtyFlags & 0x102L) != 0) {
            this.withOfferBinding.setCode(offerText);
            this.withoutOfferBinding.setLabel(offerText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.withOfferBinding.setClickListener(primaryClickListener);
        }
        // Footer is rendered as HTML into titleText, subtitle into titleView and caption into
        // subtitleView, each only on its own bit or a full rebind. Example: setCaption alone sets
        // 0x20, so of these three only the 0x120 check passes and only subtitleView changes.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindings.setHtmlText(this.titleText, footer);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            ViewBindings.setHtmlText(this.titleView, subtitle);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            ViewBindings.setHtmlText(this.subtitleView, caption);
        }
        // The children run last so they pick up every value pushed into them above within this
        // same pass.
        ViewDataBinding.executeBindingsOn(withOfferBinding);
        ViewDataBinding.executeBindingsOn(withoutOfferBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): offerText
        flag 2 (0x4L): secondaryClickListener
        flag 3 (0x8L): handler
        flag 4 (0x10L): response
        flag 5 (0x20L): caption
        flag 6 (0x40L): primaryClickListener
        flag 7 (0x80L): footer
        flag 8 (0x100L): null
    flag mapping end*/
}
