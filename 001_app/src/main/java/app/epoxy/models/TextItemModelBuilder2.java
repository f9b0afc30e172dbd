package app.epoxy.models;

import android.text.TextWatcher;
import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Builder of CouponInputModel (the coupon entry row). Each setter returns the builder so calls
 * chain. The onBind callback is typed on CouponInputModel, not on this builder.
 */
public interface TextItemModelBuilder2 {

    TextItemModelBuilder2 setId(CharSequence key);

    TextItemModelBuilder2 onBind(OnModelBoundListener<CouponInputModel, DataBindingEpoxyModel.DataBindingHolder> callback);

    public abstract TextItemModelBuilder2 errorMsg(String errorMsg);

    public abstract TextItemModelBuilder2 edTxtResId(Integer edTxtResId);

    public abstract TextItemModelBuilder2 couponCode(String couponCode);

    public abstract TextItemModelBuilder2 showApplyBtn(Boolean showApplyBtn);

    public abstract TextItemModelBuilder2 isLoading(Boolean isLoading);

    public abstract TextItemModelBuilder2 applyCouponClickListener(View.OnClickListener applyCouponClickListener);

    public abstract TextItemModelBuilder2 clearCouponClickListener(View.OnClickListener clearCouponClickListener);

    public abstract TextItemModelBuilder2 couponTextWatcher(TextWatcher couponTextWatcher);
}
