package app.epoxy.models;

import android.view.View;

/**
 * Builder contract of ErrorScreenModel: its setters, each returning the builder for chaining.
 */
public interface ErrorScreenModelBuilder {
  ErrorScreenModelBuilder setOnClick(View.OnClickListener onClick);

  ErrorScreenModelBuilder setButtonText(String buttonText);

  ErrorScreenModelBuilder withId(CharSequence key);
}
