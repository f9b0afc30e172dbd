/*
 * Declares chaining setters for a title, a string id and a click listener, each returning the
 * builder.
 */
package app.epoxy.models;

import android.view.View;

public interface CategoryPassDetailBuilder {
  CategoryPassDetailBuilder setTitle(String title);

  CategoryPassDetailBuilder setStringId(CharSequence stringId);

  CategoryPassDetailBuilder setClickListener(View.OnClickListener clickListener);
}
