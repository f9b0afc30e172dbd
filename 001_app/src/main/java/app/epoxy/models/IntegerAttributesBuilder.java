/*
 * Declares a fluent builder contract for span size and drawable resource. Each call returns the
 * builder for chaining.
 */
package app.epoxy.models;

public interface IntegerAttributesBuilder {
  IntegerAttributesBuilder setSpanSize(Integer spanSize);

  IntegerAttributesBuilder setDrawableRes(Integer drawableRes);

  IntegerAttributesBuilder withId(CharSequence stringId);
}
