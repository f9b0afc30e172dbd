/*
 * Chainable builder for an id and text; each setter returns the builder.
 */
package app.epoxy.models;

public interface CtaTextBuilder {
    CtaTextBuilder idAsBuilder(CharSequence id);
    CtaTextBuilder text(String text);
}
