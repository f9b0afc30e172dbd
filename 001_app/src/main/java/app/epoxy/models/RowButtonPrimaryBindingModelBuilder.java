package app.epoxy.models;

import android.view.View;

/**
 * Builder contract of RowButtonPrimaryBindingModel: its setters, each returning the builder for chaining.
 */
public interface RowButtonPrimaryBindingModelBuilder {
  RowButtonPrimaryBindingModelBuilder text(String value);

  RowButtonPrimaryBindingModelBuilder setAllCaps(Boolean value);

  RowButtonPrimaryBindingModelBuilder setBackground(Integer value);

  RowButtonPrimaryBindingModelBuilder setClickListener(View.OnClickListener value);

  RowButtonPrimaryBindingModelBuilder setId(CharSequence key);
}
