package app.epoxy.models;

/**
 * A builder interface to set attributes on a model. <p>
 *
 * Call {@link #id(CharSequence)} on this to create a unique id for the model.
 */
public interface IdOnlyModelBuilder {
  /**
   * The id is the only attribute this builder exposes.
   */
  IdOnlyModelBuilder id(CharSequence key);

  IdOnlyModelBuilder withId(CharSequence id);
}
