/*
 * Chainable setters for a detail row's string id, label, value and hint text.
 */
package app.epoxy.models;

public interface ItemDetailModelBuilder {

    ItemDetailModelBuilder withStringId(CharSequence stringId);

    ItemDetailModelBuilder setLabel(String label);

    ItemDetailModelBuilder setValue(String value);

    ItemDetailModelBuilder setHint(String hint);
}
