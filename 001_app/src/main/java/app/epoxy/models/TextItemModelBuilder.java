package app.epoxy.models;

/**
 * A builder interface to set attributes on a model. <p>
 *
 * Call {@link #id(CharSequence)} on this to create a unique id for the model.
 */
public interface TextItemModelBuilder {
  TextItemModelBuilder id(CharSequence key);

  /**
   * Setters return this builder type, so calls chain after id.
   */
  TextItemModelBuilder setTitle(String title);

  TextItemModelBuilder setSubtitle(String subtitle);

  TextItemModelBuilder setCtaText(String ctaText);

  TextItemModelBuilder textItemId(CharSequence key);
}
