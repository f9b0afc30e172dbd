package app.epoxy.models;

/**
 * Fluent builder for a plain text item, setting its text and item id.
 */
public interface TextModelBuilder {
    TextModelBuilder text(String text);
    TextModelBuilder id(CharSequence p0);
}
