/*
 * Declares a chainable builder that sets an Integer alignment and a character-sequence id.
 */
package app.epoxy.models;

public interface ItemModelBuilder {
  ItemModelBuilder align(Integer align);

  ItemModelBuilder setId(CharSequence id);


}
