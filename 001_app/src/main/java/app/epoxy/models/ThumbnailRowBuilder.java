/*
 * Declares a chained builder taking an id, two strings and a View.OnClickListener, each method
 * returning ThumbnailRowBuilder.
 */
package app.epoxy.models;

import android.view.View;

public interface ThumbnailRowBuilder {

    ThumbnailRowBuilder withId(CharSequence id);

    ThumbnailRowBuilder setSubtitle(String videoSubtitle);

    ThumbnailRowBuilder setDescription(String videoTitle);

    ThumbnailRowBuilder setOnClickListener(View.OnClickListener listener);

}
