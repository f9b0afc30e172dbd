/*
 * Fluent setter contract for a caption row with an id, a caption and a title.
 */
package app.epoxy.models;

public interface CaptionBuilder{
	CaptionBuilder setId(CharSequence id);
	CaptionBuilder setCaption(String caption);
	CaptionBuilder setTitle(String title);
}
