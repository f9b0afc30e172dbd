/*
 * Declares a fluent builder for a list row whose setters each return the builder so calls chain.
 * It covers text fields, an icon URL, two values paired with two show-in-red flags, several loader
 * and visibility flags, two background integers and a CTA title, plus bind and unbind listeners
 * typed to ReferralCardModel.
 */
package app.epoxy.models;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public interface ListItemBuilder {

    ListItemBuilder setDescription(String description);

    /**
     * Both title(CharSequence) and setTitle(String) are declared; implementations decide how the
     * two relate.
     */
    ListItemBuilder title(CharSequence title);

    ListItemBuilder onBind(OnModelBoundListener<ReferralCardModel, DataBindingEpoxyModel.DataBindingHolder> epoxyParent);

    ListItemBuilder onUnbind(OnModelUnboundListener<ReferralCardModel, DataBindingEpoxyModel.DataBindingHolder> epoxyParent);

    ListItemBuilder setIconUrl(String iconUrl);

    ListItemBuilder setInfo1(String info1);

    ListItemBuilder setInfo2(String info2);

    ListItemBuilder setMarginHorizontal(Integer marginHorizontal);

    ListItemBuilder setShowInRedValue1(Boolean showInRedValue1);

    ListItemBuilder setShowInRedValue2(Boolean showInRedValue2);

    ListItemBuilder setShowReferralLoader(Boolean showReferralLoader);

    ListItemBuilder setShowTopReferrerLoader(Boolean showTopReferrerLoader);

    ListItemBuilder setShowTopReferrers(Boolean showTopReferrers);

    ListItemBuilder setTitle(String title);

    ListItemBuilder setValue1(String value1);

    ListItemBuilder setValue2(String value2);

    ListItemBuilder setButtonBg(Integer buttonBg);

    ListItemBuilder setCardBg(Integer cardBg);

    ListItemBuilder setCtaTitle(String ctaTitle);
}
