package app.epoxy.models;

import android.view.View;

/**
 * Builder contract of NewGroupItemModel: its setters, each returning the builder for chaining.
 */
public interface ClickableModelBuilder7 {
  ClickableModelBuilder7 setClickListener(View.OnClickListener onClickListener);

  ClickableModelBuilder7 withId(CharSequence key);
}
