package app.epoxy.models;

/**
 * Declares an interface with no members; implementing it adds no behavior.
 */
public interface StaggeredRewardsMarker {
}
