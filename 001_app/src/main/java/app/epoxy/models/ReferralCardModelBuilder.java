package app.epoxy.models;

import android.view.View;

/**
 * Builder contract of CashBalanceModel: its setters, each returning the builder for chaining.
 */
public interface ReferralCardModelBuilder {
  ReferralCardModelBuilder setDescription(String s);

  ReferralCardModelBuilder setTitle(String s);

  ReferralCardModelBuilder setOnInfoClickListener(View.OnClickListener onClickListener);

  ReferralCardModelBuilder setAmount(String s);

  ReferralCardModelBuilder setVisible(Boolean s);

  ReferralCardModelBuilder setOnActionClickListener(View.OnClickListener onClickListener);

  ReferralCardModelBuilder withId(CharSequence s);
}
