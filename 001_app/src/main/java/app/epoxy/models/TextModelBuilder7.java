/*
 * Chainable builder contract that sets text and an id.
 */
package app.epoxy.models;

public interface TextModelBuilder7 {

    TextModelBuilder7 text(String str);

    TextModelBuilder7 withId(CharSequence key);
}
