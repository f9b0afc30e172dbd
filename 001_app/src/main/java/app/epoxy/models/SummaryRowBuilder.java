/*
 * Fluent contract for a summary row with title, subtitle, description, badge and summary text.
 * Each setter returns the builder for chaining.
 */
package app.epoxy.models;

public interface SummaryRowBuilder{
	SummaryRowBuilder setDescription(String description);
	SummaryRowBuilder setSubtitle(String subtitle);
	SummaryRowBuilder setTitle(String title);
	SummaryRowBuilder setId(CharSequence id);

	SummaryRowBuilder setBadge(String badge);

	SummaryRowBuilder setSummary(String summary);
}
