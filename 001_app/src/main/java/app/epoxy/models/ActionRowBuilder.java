/*
 * Fluent contract for an action row: the subtitle, click listener and id setters each return the
 * builder, so calls can be chained.
 */
package app.epoxy.models;

import android.view.View;

public interface ActionRowBuilder{
	ActionRowBuilder setSubtitle(String subtitle);

	ActionRowBuilder setActionClickListener(View.OnClickListener clickListener);

  ActionRowBuilder withId(CharSequence key1);
}
