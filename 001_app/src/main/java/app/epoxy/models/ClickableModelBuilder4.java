/*
 * Declares chained setters for a clickable item's label and click listener.
 */
package app.epoxy.models;

import android.view.View;

public interface ClickableModelBuilder4 {
    ClickableModelBuilder4 setLabel(CharSequence label);

    ClickableModelBuilder4 setOnClickListener(View.OnClickListener onClickListener);
}
