/*
 * Declares a fluent builder for a model carrying several text fields, an image URL and two Boolean
 * flags, where each setter returns the builder so calls chain, and id34 assigns an id from a
 * CharSequence.
 */
package app.epoxy.models;

public interface TextFieldsModelBuilder2
{
    TextFieldsModelBuilder2 setButtonText(String str);

    TextFieldsModelBuilder2 setDescription(String str);

    TextFieldsModelBuilder2 setEnabled(Boolean bool);

    TextFieldsModelBuilder2 setHint(String str);

    TextFieldsModelBuilder2 setImageUrl(String str);

    TextFieldsModelBuilder2 setLabel(String str);

    TextFieldsModelBuilder2 setSubtext(String str);

    TextFieldsModelBuilder2 setSubtitle(String str);

    TextFieldsModelBuilder2 setTitle(String str);

    TextFieldsModelBuilder2 setVisible(Boolean bool);

    TextFieldsModelBuilder2 id34(CharSequence paramCharSequence);
}
