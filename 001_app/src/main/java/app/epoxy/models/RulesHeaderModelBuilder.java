package app.epoxy.models;

/**
 * Builder contract of RulesHeaderModel: its setters, each returning the builder for chaining.
 */
public interface RulesHeaderModelBuilder {
    RulesHeaderModelBuilder setHeader(String header);

    RulesHeaderModelBuilder withId(CharSequence id);
}
