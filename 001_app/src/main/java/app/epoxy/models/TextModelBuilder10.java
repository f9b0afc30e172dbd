/*
 * Chained builder contract that sets an item's text and id.
 */
package app.epoxy.models;

public interface TextModelBuilder10 {
        TextModelBuilder10 setText(String value);
        TextModelBuilder10 withId(CharSequence text);
    }
