/*
 * Fluent setter contract for a clickable row; every method returns the builder so calls chain.
 */
package app.epoxy.models;

import android.view.View;

public interface ArenaRowBuilder {

    ArenaRowBuilder setClickListener(View.OnClickListener listener);

    ArenaRowBuilder setTitle(String title);

    ArenaRowBuilder setSubtitle(String subtitle);

    ArenaRowBuilder setEnabled(Boolean value);

    ArenaRowBuilder idForPaymentMode(CharSequence key);
}
