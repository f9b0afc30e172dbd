/*
 * Chainable setters for an action card model, covering id, subtitle, label and click listener;
 * each returns the builder.
 */
package app.epoxy.models;

import android.view.View;

public interface CardActionModelBuilder {
    CardActionModelBuilder idFromSequence(CharSequence charSequence);

    CardActionModelBuilder setSubtitle(String subtitle);

    CardActionModelBuilder setLabel(String label);

    CardActionModelBuilder setClickListener(View.OnClickListener clickListener);
}
