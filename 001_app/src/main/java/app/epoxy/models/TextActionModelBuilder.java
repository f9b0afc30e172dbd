package app.epoxy.models;

import android.view.View;

/**
 * Each call returns the builder for chaining; the Boolean and Integer parameters are boxed and
 * accept null.
 */
public interface TextActionModelBuilder {
  TextActionModelBuilder withId(CharSequence key);

  TextActionModelBuilder text(String string);

  TextActionModelBuilder setEnabled(Boolean bool);

  TextActionModelBuilder setIconRes(Integer integer);

  TextActionModelBuilder setColorRes(Integer integer);

  TextActionModelBuilder setClickListener(View.OnClickListener onClickListener);
}
