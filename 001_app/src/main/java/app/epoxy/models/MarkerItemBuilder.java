/*
 * Declares an empty interface; implementing it adds no methods.
 */
package app.epoxy.models;

public interface MarkerItemBuilder {
}
