/*
 * Chained builder contract for an item with a boxed count, a label, an enabled flag and an id.
 */
package app.epoxy.models;

public interface ValueModelBuilder {
        ValueModelBuilder setCount(Integer value);
        ValueModelBuilder withId(CharSequence text);
        ValueModelBuilder setLabel(String value);
        ValueModelBuilder setEnabled(Boolean value);
    }
