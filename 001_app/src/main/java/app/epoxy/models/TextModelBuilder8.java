/*
 * Declares a chainable builder contract that sets a model's key and text.
 */
package app.epoxy.models;

public interface TextModelBuilder8 {
  TextModelBuilder8 id(CharSequence key);

  TextModelBuilder8 text(String text);
}
