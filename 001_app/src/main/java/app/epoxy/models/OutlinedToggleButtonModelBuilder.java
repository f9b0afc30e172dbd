/*
 * Chained setter contract for a toggle button model; each setter returns the builder, so label,
 * click, identifier, background, caps and enabled calls can be strung together.
 */
package app.epoxy.models;

import android.view.View;

public interface OutlinedToggleButtonModelBuilder {

  OutlinedToggleButtonModelBuilder text(String text);

  OutlinedToggleButtonModelBuilder setClickListener(View.OnClickListener clickListener);

  OutlinedToggleButtonModelBuilder identify(CharSequence identifier);

  OutlinedToggleButtonModelBuilder setBackground(Integer background);

  OutlinedToggleButtonModelBuilder setAllCaps(Boolean allCaps);

  OutlinedToggleButtonModelBuilder setEnabled(Boolean enabled);
}
