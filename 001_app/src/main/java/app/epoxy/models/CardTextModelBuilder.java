/*
 * Chainable setters for a text card model; each returns the builder so calls can be strung
 * together. The icon can be given as a String through setIconUrl or as an Integer through
 * setIconRes, and the text colour also as an Integer.
 */
package app.epoxy.models;

import android.view.View;

public interface CardTextModelBuilder {
    CardTextModelBuilder idFromSequence(CharSequence charSequence);

    CardTextModelBuilder setTitle(String title);

    CardTextModelBuilder setSubtitle(String subtitle);

    CardTextModelBuilder setDescription(String description);

    CardTextModelBuilder setIconUrl(String icon);

    CardTextModelBuilder setIconRes(Integer iconRes);

    CardTextModelBuilder setSubText(String subText);

    CardTextModelBuilder setTextColorRes(Integer textColorRes);

    CardTextModelBuilder setButtonText(String buttonText);

    CardTextModelBuilder setLabel(String label);

    CardTextModelBuilder setClickListener(View.OnClickListener clickListener);
}
