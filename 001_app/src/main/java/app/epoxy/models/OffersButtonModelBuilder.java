/*
 * Chainable setters for an offers button's icon resource, string id and click handler.
 */
package app.epoxy.models;

import android.view.View;

public interface OffersButtonModelBuilder {

    OffersButtonModelBuilder setIconRes(Integer drawableRes);

    OffersButtonModelBuilder withStringId(CharSequence id);

    OffersButtonModelBuilder setOnClickListener(View.OnClickListener clickListener);

}
