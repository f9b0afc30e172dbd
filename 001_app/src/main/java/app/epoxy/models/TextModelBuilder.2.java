package app.epoxy.models;

/**
 * Setter contract for a text row. Every setter returns the builder for chaining.
 */
public interface TextModelBuilder {
  TextModelBuilder setId(CharSequence key);

  TextModelBuilder setTextColorRes(Integer textColorRes);

  TextModelBuilder setMaxLines(Integer maxLines);

  TextModelBuilder text(String text);
}
