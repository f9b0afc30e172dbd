/*
 * Declares a fluent builder contract that attaches a TextWatcher, input type and text id. Each
 * call returns the builder.
 */
package app.epoxy.models;

import android.text.TextWatcher;

public interface TextWatcherBuilder {
  TextWatcherBuilder setTextWatcher(TextWatcher textWatcher);

  TextWatcherBuilder setInputType(Integer inputType);

  TextWatcherBuilder withId(CharSequence stringId);
}
