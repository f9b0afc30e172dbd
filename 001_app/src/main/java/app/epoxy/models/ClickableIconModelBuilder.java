/*
 * Declares chained setters for a clickable icon model: a click listener, an icon resource id and
 * id11.
 */
package app.epoxy.models;

import android.view.View;

public interface ClickableIconModelBuilder {
  ClickableIconModelBuilder setOnClickListener(View.OnClickListener onClickListener);

  ClickableIconModelBuilder setIconRes(Integer iconRes);

  ClickableIconModelBuilder id11(CharSequence id0);
}
