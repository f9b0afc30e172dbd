/*
 * Builder contract with chained setters for a size value and a string id.
 */
package app.epoxy.models;

public interface HeaderModelBuilder2 {
  HeaderModelBuilder2 size(Integer size);

  HeaderModelBuilder2 withStringId(CharSequence key);
}
