package app.epoxy.models;

/**
 * A builder interface to set attributes on a model. <p>
 *
 * Call {@link #id(CharSequence)} on this to create a unique id for the model.
 */
public interface SimpleTextModelBuilder {
  SimpleTextModelBuilder id(CharSequence key);

  /**
   * Returns the builder, so the label can follow id in one chain.
   */
  SimpleTextModelBuilder setLabel(String label);

  SimpleTextModelBuilder simpleTextId(CharSequence key);
}
