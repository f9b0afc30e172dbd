/*
 * Declares chainable builder setters for a title, a subtitle and an id.
 */
package app.epoxy.models;

public interface TextModelBuilder6 {
    TextModelBuilder6 withTitle(String title);
    TextModelBuilder6 withId(CharSequence charSequence);
    TextModelBuilder6 withSubtitle(String subtitle);
}
