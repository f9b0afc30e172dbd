/*
 * Chainable setters for a clickable row's string id and click handler.
 */
package app.epoxy.models;

import android.view.View;

public interface ClickableModelBuilder3 {

    ClickableModelBuilder3 withStringId(CharSequence id);

    ClickableModelBuilder3 setOnClickListener(View.OnClickListener clickListener);

}
