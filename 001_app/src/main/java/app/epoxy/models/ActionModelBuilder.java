/*
 * Chainable setters for an action row's text and its string id, each returning the builder.
 */
package app.epoxy.models;

public interface ActionModelBuilder {

    ActionModelBuilder setActionText(String actionText);

    ActionModelBuilder withStringId(CharSequence stringId);

}
