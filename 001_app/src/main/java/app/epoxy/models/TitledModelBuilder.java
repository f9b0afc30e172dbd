/*
 * Builder contract for setting a title string and a CharSequence key.
 */
package app.epoxy.models;

public interface TitledModelBuilder {
  TitledModelBuilder setTitle(String title);

  TitledModelBuilder setId(CharSequence key);
}
