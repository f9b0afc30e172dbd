package app.epoxy.models;

/**
 * Builder contract of RulesHeaderModel: its setters, each returning the builder for chaining.
 */
public interface RulesHeaderModelBuilder {

}
