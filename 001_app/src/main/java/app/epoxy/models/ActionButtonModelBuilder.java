/*
 * Declares chained setters for an action button model: a label, an enabled flag, click listeners
 * set through setOnClickListener and setOnLongClickListener, and id10, each returning the builder.
 */
package app.epoxy.models;

import android.view.View;

public interface ActionButtonModelBuilder {
  ActionButtonModelBuilder setOnClickListener(View.OnClickListener onClickListener);

  ActionButtonModelBuilder setEnabled(Boolean isEnabled);

  ActionButtonModelBuilder setOnLongClickListener(View.OnClickListener onLongClickListener);

  ActionButtonModelBuilder setLabel(String label);

  ActionButtonModelBuilder id10(CharSequence id0);
}
