/*
 * Declares a chained builder for a row of text values, each setter taking a String, or a
 * CharSequence for withId, and returning TextFieldsRowBuilder.
 */
package app.epoxy.models;

public interface TextFieldsRowBuilder {

    TextFieldsRowBuilder setSubtitle(String videoSubtitle);

    TextFieldsRowBuilder setTitle(String videoTitle);

    TextFieldsRowBuilder setImageUrl(String imageUrl);

    TextFieldsRowBuilder withId(CharSequence id);

    TextFieldsRowBuilder setBadge(String badgeText);

    TextFieldsRowBuilder setDescription(String videoTitle);

    TextFieldsRowBuilder setLabel(String label);

    TextFieldsRowBuilder setCaption(String caption);

    TextFieldsRowBuilder setHint(String hint);

}
