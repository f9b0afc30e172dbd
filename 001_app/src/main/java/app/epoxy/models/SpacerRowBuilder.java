/*
 * Declares a chained builder; setIds takes a varargs list of Number ids.
 */
package app.epoxy.models;

import android.view.View;

public interface SpacerRowBuilder {

    SpacerRowBuilder setOnClickListener(View.OnClickListener listener);

    SpacerRowBuilder setIds(Number... ids);

    SpacerRowBuilder setName(String name);

}
