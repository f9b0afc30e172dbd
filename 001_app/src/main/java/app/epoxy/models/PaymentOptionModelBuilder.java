/*
 * Chainable setters for a payment option row: name, string id, selected flag, description and icon
 * URL, each returning the builder.
 */
package app.epoxy.models;

public interface PaymentOptionModelBuilder {

    PaymentOptionModelBuilder setPaymentOptionName(String cardName);

    PaymentOptionModelBuilder withStringId(CharSequence id);

    PaymentOptionModelBuilder setSelected(Boolean selected);

    PaymentOptionModelBuilder setDescription(String description);

    PaymentOptionModelBuilder setIconUrl(String iconUrl);
}
