/*
 * Declares three chained setters, each returning the builder for further calls.
 */
package app.epoxy.models;

public interface TextModelBuilder3 {
    TextModelBuilder3 setEnabled(Boolean visible);
    TextModelBuilder3 text(String subtitle);
    TextModelBuilder3 id3(CharSequence id);
}
