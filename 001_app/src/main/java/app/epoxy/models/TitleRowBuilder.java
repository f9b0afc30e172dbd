/*
 * Declares a chained builder of four String setters plus idForBuilder, each returning
 * TitleRowBuilder.
 */
package app.epoxy.models;

public interface TitleRowBuilder {

    TitleRowBuilder setLeft(String left);

    TitleRowBuilder setRight(String right);

    TitleRowBuilder setNote(String note);

    TitleRowBuilder setValue(String value);

    TitleRowBuilder idForBuilder(CharSequence id);
}
