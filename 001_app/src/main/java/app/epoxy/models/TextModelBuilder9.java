/*
 * Chained contract setting a model's text and identifier.
 */
package app.epoxy.models;

public interface TextModelBuilder9 {
  TextModelBuilder9 text(String text);

  TextModelBuilder9 identify(CharSequence identifier);
}
