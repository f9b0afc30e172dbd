/*
 * Chainable setters for a model id and a subtitle string.
 */
package app.epoxy.models;

public interface StringModelBuilder {
    StringModelBuilder setModelId(CharSequence modelId);
    StringModelBuilder setSubtitle(String subTitle);
}
