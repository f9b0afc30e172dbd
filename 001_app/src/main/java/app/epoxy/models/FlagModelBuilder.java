/*
 * Declares a chainable builder for a caption, detail, note and visibility flag.
 */
package app.epoxy.models;

public interface FlagModelBuilder {

    FlagModelBuilder withId(CharSequence id);

    FlagModelBuilder setCaption(String property);

    FlagModelBuilder setDetail(String property);

    FlagModelBuilder setNote(String property);

    FlagModelBuilder setVisible(Boolean property);

}
