package app.epoxy.models;

import android.view.View;

/**
 * Fluent builder for a rules section. Every setter returns the builder, and id takes the key that
 * tells items apart.
 */
public interface RulesSectionBuilder {
    RulesSectionBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<TellContactsCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> p0);
    RulesSectionBuilder id(CharSequence p0);
    RulesSectionBuilder headerTitle(String buttonText);
    RulesSectionBuilder description(String categoryNames);
    RulesSectionBuilder subtitle(String billingCycle);
    RulesSectionBuilder buttonText(String buttonText);
    RulesSectionBuilder clickListener(View.OnClickListener clickListener);
    RulesSectionBuilder maxCount(Integer maxCount);
    RulesSectionBuilder iconRes(Integer iconRes);
}
