/*
 * Declares chainable setters for a category item. Each method returns the same interface type, so
 * callers can set icon, text, label, colour, description, selection and enabled state in one
 * expression.
 */
package app.epoxy.models;

public interface CategoryModelSetters {
    CategoryModelSetters setIconRes(Integer value);

    CategoryModelSetters setTextRes(Integer value);

    CategoryModelSetters setLabel(String value);

    CategoryModelSetters setSelected(Boolean value);

    CategoryModelSetters id2(CharSequence key);

    CategoryModelSetters setColorRes(Integer value);

    CategoryModelSetters setDescription(String text);

    CategoryModelSetters setEnabled(Boolean value);
}
