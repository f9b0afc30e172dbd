/*
 * Contract for setters that each return a ModelBuilder, so calls can be chained.
 */
package app.epoxy.models;

import model.ButtonState;

public interface ModelBuilder {
    ModelBuilder setId(CharSequence id);

    ModelBuilder setText(String text);
    ModelBuilder setLabel(String label);

    ModelBuilder setData(ButtonState buttonData);
}
