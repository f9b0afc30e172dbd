/*
 * Fluent contract for an input field with a placeholder, a hint, an input type and a TextWatcher.
 * Each setter returns the builder for chaining.
 */
package app.epoxy.models;

import android.text.TextWatcher;

public interface InputFieldBuilder{
	InputFieldBuilder setPlaceholder(String placeholder);

	InputFieldBuilder setId(CharSequence id);

	InputFieldBuilder setHint(String hint);

	InputFieldBuilder setTextWatcher(TextWatcher watcher);

	InputFieldBuilder setInputType(Integer inputType);

}
