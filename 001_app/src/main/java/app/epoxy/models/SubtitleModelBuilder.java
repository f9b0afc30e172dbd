/*
 * Chainable setters for a subtitle row's string id, text and pass, each returning the builder.
 */
package app.epoxy.models;

public interface SubtitleModelBuilder {

    SubtitleModelBuilder withStringId(CharSequence stringId);

    SubtitleModelBuilder text(String subtitle);

    SubtitleModelBuilder setPass(String pass);
}
