package tech.dalbero.sh.old;

/**
 * Marker for the activity-alias side of the router; implementers jump by alias name.
 */
public interface ActivityAlias {
}
