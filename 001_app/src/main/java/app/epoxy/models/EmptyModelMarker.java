package app.epoxy.models;

/**
 * Marker interface; declares no members.
 */
public interface EmptyModelMarker {
}
