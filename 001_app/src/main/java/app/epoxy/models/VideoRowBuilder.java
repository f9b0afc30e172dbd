/*
 * Declares a chained builder of a title, a CharSequence id and a click listener.
 */
package app.epoxy.models;

import android.view.View;

public interface VideoRowBuilder {

    VideoRowBuilder setTitle(String videoTitle);

    VideoRowBuilder withId(CharSequence id);

    VideoRowBuilder setOnClickListener(View.OnClickListener listener);

}
