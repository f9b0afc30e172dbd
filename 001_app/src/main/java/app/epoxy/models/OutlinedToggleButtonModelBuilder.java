package app.epoxy.models;

import android.view.View;

/**
 * Every method returns the builder, so setters can be chained in a single expression.
 */
public interface OutlinedToggleButtonModelBuilder {
  OutlinedToggleButtonModelBuilder setSizeB(Integer sizeB);

  OutlinedToggleButtonModelBuilder text(String text);

  OutlinedToggleButtonModelBuilder setClickListener(View.OnClickListener clickListener);

  OutlinedToggleButtonModelBuilder setCheckedB(Boolean checkedB);

  OutlinedToggleButtonModelBuilder setCheckedA(Boolean checkedA);

  OutlinedToggleButtonModelBuilder identify(CharSequence identifier);
}
