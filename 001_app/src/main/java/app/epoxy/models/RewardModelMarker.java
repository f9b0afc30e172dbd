/*
 * Empty marker interface that adds no members and only tags a type.
 */
package app.epoxy.models;

public interface RewardModelMarker {
}
