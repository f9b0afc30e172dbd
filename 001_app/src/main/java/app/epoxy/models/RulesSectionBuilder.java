/*
 * Chainable setter contract for a section row with header title, subtitle, description, icon,
 * button text, count limit and click listener. Its bind listener is typed to
 * TellContactsCardModel, and each method returns the builder.
 */
package app.epoxy.models;

import com.airbnb.epoxy.OnModelBoundListener;

import android.view.View;

public interface RulesSectionBuilder {

    RulesSectionBuilder id(CharSequence p0);

    RulesSectionBuilder setOnBindListener(OnModelBoundListener<app.epoxy.models.TellContactsCardModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    RulesSectionBuilder setMaxCount(Integer limit);

    RulesSectionBuilder setSubtitle(String subtitle);

    RulesSectionBuilder setIconRes(Integer iconRes);

    RulesSectionBuilder setHeaderTitle(String title);

    RulesSectionBuilder setDescription(String desc);

    RulesSectionBuilder setClickListener(View.OnClickListener clickListener);

    RulesSectionBuilder setButtonText(String s);

    RulesSectionBuilder setModelId(CharSequence modelId);
}
