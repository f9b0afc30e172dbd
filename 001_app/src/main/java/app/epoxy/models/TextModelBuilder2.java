/*
 * Chainable setters for a model id and a text string.
 */
package app.epoxy.models;

public interface TextModelBuilder2 {
    TextModelBuilder2 setModelId(CharSequence modelId);
    TextModelBuilder2 text(String text);
}
