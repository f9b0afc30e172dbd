/*
 * Declares a chained builder; setEnabled takes a boxed Boolean, so null is a legal argument
 * besides true and false.
 */
package app.epoxy.models;

import android.view.View;

public interface ToggleRowBuilder {

    ToggleRowBuilder setEnabled(Boolean enabled);

    ToggleRowBuilder withId(CharSequence id);

    ToggleRowBuilder setTag(String tag);

    ToggleRowBuilder setOnClickListener(View.OnClickListener listener);

    ToggleRowBuilder setHint(String hint);

}
