/*
 * Chainable setter contract: text, text size, text color and id18, each returning the builder.
 */
package app.epoxy.models;

public interface TextStyleBuilder {

    TextStyleBuilder text(String text);

    TextStyleBuilder textSize(Integer textSize);

    TextStyleBuilder textColor(Integer textColor);

    TextStyleBuilder id18(CharSequence charSequence);
}
