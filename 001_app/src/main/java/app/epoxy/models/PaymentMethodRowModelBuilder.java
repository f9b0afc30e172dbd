/*
 * Declares chainable setters that fill a payment method row's id, text, image, colours and tap
 * handling; each returns this builder type.
 */
package app.epoxy.models;

import android.view.View;

/**
 * Builder contract of PaymentMethodRowBindingModel: its setters, each returning the builder for chaining.
 */
public interface PaymentMethodRowModelBuilder {
  PaymentMethodRowModelBuilder withId(CharSequence key);

  PaymentMethodRowModelBuilder title(String title);

  PaymentMethodRowModelBuilder isLinkable(Boolean isLinkable);

  PaymentMethodRowModelBuilder imageUrl(String imageUrl);

  /**
   * Both colours arrive as Strings, not Integer resource ids.
   */
  PaymentMethodRowModelBuilder balanceColor(String balanceColor);

  PaymentMethodRowModelBuilder balancePillColor(String balancePillColor);

  PaymentMethodRowModelBuilder onPaymentMethodClicked(View.OnClickListener onPaymentMethodClicked);
}
