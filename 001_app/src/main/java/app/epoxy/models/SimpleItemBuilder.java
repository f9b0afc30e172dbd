/*
 * Declares a two-method fluent builder setting a title and a summary.
 */
package app.epoxy.models;

public interface SimpleItemBuilder {
    SimpleItemBuilder title(CharSequence title);

    SimpleItemBuilder setSummary(String summary);
}
