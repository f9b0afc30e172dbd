/*
 * Builder contract for a click handler and an id, each setter returning the builder.
 */
package app.epoxy.models;

import android.view.View;

public interface ClickableModelBuilder6 {
  ClickableModelBuilder6 setClickListener(View.OnClickListener clickListener);

  ClickableModelBuilder6 setId(CharSequence id);
}
