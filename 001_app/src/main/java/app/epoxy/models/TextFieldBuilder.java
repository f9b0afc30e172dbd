/*
 * Fluent contract for a form text field: a TextWatcher for edits, click listeners for the start
 * icon, end icon, clear and action controls, enabled, focusable and required flags, an input type,
 * and hint, label and value strings. Every setter returns the builder so that calls can be
 * chained.
 */
package app.epoxy.models;

import android.text.TextWatcher;
import android.view.View;

public interface TextFieldBuilder {
    TextFieldBuilder setTextWatcher(TextWatcher watcher);

    TextFieldBuilder setEndIconClickListener(View.OnClickListener listener);
    TextFieldBuilder setClearClickListener(View.OnClickListener listener);
    TextFieldBuilder setStartIconClickListener(View.OnClickListener listener);

    TextFieldBuilder setId(CharSequence id);

    /**
     * Boxed Boolean and Integer parameters let a caller pass null.
     */
    TextFieldBuilder setEnabled(Boolean enabled);

    TextFieldBuilder setFocusable(Boolean focusable);

    TextFieldBuilder setRequired(Boolean required);

    TextFieldBuilder setActionClickListener(View.OnClickListener actionClickListener);

    TextFieldBuilder setInputType(Integer inputType);

    TextFieldBuilder setHint(String hint);

    TextFieldBuilder setLabel(String label);

    TextFieldBuilder setValue(String value);

}
