package app.epoxy.models;

import android.view.View;

/**
 * A builder interface to set attributes on a model. <p>
 *
 * Call {@link #id(CharSequence)} on this to create a unique id for the model.
 */
public interface ActionModelBuilder2 {
  ActionModelBuilder2 id(CharSequence key);

  ActionModelBuilder2 setDescription(String description);

  /**
   * The listener is set like any other attribute and returns the builder for chaining.
   */

  ActionModelBuilder2 setTitle(String title);

  ActionModelBuilder2 withId(CharSequence id);

  ActionModelBuilder2 setPlayClickListener(View.OnClickListener playClickListener);
}
