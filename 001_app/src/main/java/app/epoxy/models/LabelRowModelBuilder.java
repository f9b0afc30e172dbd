/*
 * A builder contract for a row with a title, a subtitle, a click listener and a text id, where
 * every setter returns the builder.
 */
package app.epoxy.models;

import android.view.View;

public interface LabelRowModelBuilder {

    LabelRowModelBuilder setTitle(String title);
    LabelRowModelBuilder setSubtitle(String subTitle);
    LabelRowModelBuilder setClickListener(View.OnClickListener listener);

    LabelRowModelBuilder withId(CharSequence id);
}
