/*
 * Chainable setters for a button row: click handler, string id, title, image URL, linked flag, and
 * the balance color, pill color and text.
 */
package app.epoxy.models;

import android.view.View;

public interface ButtonModelBuilder {

    ButtonModelBuilder setOnClickListener(View.OnClickListener onClickListener);

    ButtonModelBuilder withStringId(CharSequence stringId);

    ButtonModelBuilder setTitle(String title);

    ButtonModelBuilder setImageUrl(String shopImage);

    ButtonModelBuilder setLinked(Boolean linked);

    ButtonModelBuilder setBalanceColor(String balanceColor);

    ButtonModelBuilder setBalancePillColor(String balancePillColor);

    ButtonModelBuilder setBalanceText(String balanceText);
}
