package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.DrawableBindingAdapters;
import app.ui.binding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.pribenia.app.datalayer.model.reward.FTUDepositOfferResponse;
import model.ButtonState;

/**
 * Binding for the offer layout with four variables. code uses bit 0x1, viewModel 0x2, offer 0x4
 * and clickListener 0x8; invalidateAll uses 0x10.
 */
public class FtuDepositOfferBinding2 extends FtuDepositOfferBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view is looked up by id. All five children come from binding tags.
     */
    @Nullable
    private static final SparseIntArray viewIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // ===========================================================
    // Constructors
    // ===========================================================

    public FtuDepositOfferBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five tagged children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds ));
    }
    private FtuDepositOfferBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The casts follow the parent constructor's order, so slot 5 is passed first.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[5], (MaterialButton) bindings[2], (TextView) bindings[1], (TextView) bindings[4]
                , (TextView) bindings[3]);
        // initialize components
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // ===========================================================
    // Implementation Methods
    // ===========================================================
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long dirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids change nothing and return false.
        if (487 == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (525 == variableId) {
            setViewModel((ButtonState) variable);
        }
        else if (274 == variableId) {
            setOffer((FTUDepositOfferResponse) variable);
        }
        else if (530 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Variable Setters
    @Override
    public void setOffer(@Nullable FTUDepositOfferResponse offer) {
        this.offer = offer;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(274);
        super.requestRebind();
    }
    @Override
    public void setCode(@Nullable java.lang.String code) {
        this.code = code;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(487);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ButtonState viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(525);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(530);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    // Binding Impls
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears it under the lock, so a setter running during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidDatabindingCode = this.code;
        ButtonState androidDatabindingViewModel = this.viewModel;
        // These start null, so any missing link in the offer chain passes null to the text
        // bindings below.
        java.lang.String ctaButtonString = null;
        com.pribenia.app.datalayer.model.response.Offer CtaString;
        com.pribenia.app.datalayer.model.response.UiInfo offerUiInfo = null;
        java.lang.String offerCouponCode = null;
        android.view.View.OnClickListener androidDatabindingClickListener = this.clickListener;
        com.pribenia.app.datalayer.model.reward.FTUDepositOfferResponse androidDatabindingOffer = this.offer;
        java.lang.String offerUiInfoFtuSubtitle = null;
        java.lang.String offerUiInfoFtuTitle = null;

        // 0x14 is the offer bit 0x4 plus 0x10. The offer chain is read only when the offer changed
        // or everything was invalidated.
        if ((dirtyFlags & 0x14L) != 0) {
            // Each level is null-checked separately. For example, an offer with no uiInfo still
            // yields the CTA text and coupon code, while both titles stay null.
            if (androidDatabindingOffer != null) {
                // read ctaButtonString
                ctaButtonString = androidDatabindingOffer.getCtaText();
                // read offer
                CtaString = androidDatabindingOffer.getOffer();
            }
            else {
                // Cleared so the next check skips reading uiInfo and couponCode.
                CtaString = null;
            }
            if (CtaString != null) {
                // read offer.uiInfo
                offerUiInfo = CtaString.getUiInfo();
                // read offer.couponCode
                offerCouponCode = CtaString.getCouponCode();
            }
            if (offerUiInfo != null) {
                // read offer.uiInfo.ftuSubtitle
                offerUiInfoFtuSubtitle = offerUiInfo.getFtuSubtitle();
                // read offer.uiInfo.ftuTitle
                offerUiInfoFtuTitle = offerUiInfo.getFtuTitle();
            }
        }
        // 0x18 is the listener bit 0x8 plus 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            // api call
            this.confirmButton.setOnClickListener(androidDatabindingClickListener);
        }
        // The CTA text goes onto confirmButton and the coupon code onto cancelButton, both as
        // HTML.
        if ((dirtyFlags & 0x14L) != 0) {
            // api call
            ViewBindings.setHtmlText(this.confirmButton, ctaButtonString);
            // api call
            ViewBindings.setHtmlText(this.cancelButton, offerCouponCode);
            // api call
            ViewBindings.setHtmlText(this.subtitleText, offerUiInfoFtuSubtitle);
            // api call
            ViewBindings.setHtmlText(this.descriptionText, offerUiInfoFtuTitle);
        }
        // 0x12 is the viewModel bit 0x2 plus 0x10.
        if ((dirtyFlags & 0x12L) != 0) {
            // api call
            DrawableBindingAdapters.setBackground(this.cancelButton, androidDatabindingViewModel);
        }
        // 0x11 is the code bit 0x1 plus 0x10. The code is rendered into titleText.
        if ((dirtyFlags & 0x11L) != 0) {
            // api call
            ViewBindings.setHtmlText(this.titleText, androidDatabindingCode);
        }
    }
}
