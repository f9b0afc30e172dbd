package app.epoxy.models;

/**
 * Chainable builder for an Epoxy model.
 */
public interface TextModelBuilder4 {
    /**
     * Sets the model id.
     */
    TextModelBuilder4 id5(CharSequence id);

    /**
     * Each setter returns the builder, so calls chain in any order.
     */
    TextModelBuilder4 text(String attribute);

    TextModelBuilder4 setCount(Integer attribute);

    TextModelBuilder4 setMaxCount(Integer attribute);
}
