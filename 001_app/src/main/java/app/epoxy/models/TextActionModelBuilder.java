/*
 * Declares chained setters for a text row with a click handler, image and background resource ids
 * and a divider flag, each returning the builder.
 */
package app.epoxy.models;

import android.view.View;

public interface TextActionModelBuilder {
  TextActionModelBuilder withId(CharSequence key);

  TextActionModelBuilder text(String string);

  TextActionModelBuilder onRowItemClick(View.OnClickListener onRowItemClick);

  TextActionModelBuilder imgRes(Integer imgRes);

  TextActionModelBuilder dividerVisible(Boolean dividerVisible);

  TextActionModelBuilder bgRes(Integer bgRes);
}
