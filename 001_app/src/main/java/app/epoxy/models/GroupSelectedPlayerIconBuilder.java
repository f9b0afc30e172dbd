/*
 * Chainable builder for an id, an icon URL and a name; each call returns the builder.
 */
package app.epoxy.models;

public interface GroupSelectedPlayerIconBuilder {
    GroupSelectedPlayerIconBuilder idAsBuilder(CharSequence id);
    GroupSelectedPlayerIconBuilder iconUrl(String item);
    GroupSelectedPlayerIconBuilder name(String item);
}
