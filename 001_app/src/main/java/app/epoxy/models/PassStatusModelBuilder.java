/*
 * Declares chained setters, each returning the builder, for a valid count, a total count, a string
 * and a CharSequence key.
 */
package app.epoxy.models;

public interface PassStatusModelBuilder {

    PassStatusModelBuilder setValidPassCount(Integer validPassCount);

    PassStatusModelBuilder setTotalPassCount(Integer totalPassCount);

    PassStatusModelBuilder text(String yesText);

    PassStatusModelBuilder idAsBuilder(CharSequence key);
}
