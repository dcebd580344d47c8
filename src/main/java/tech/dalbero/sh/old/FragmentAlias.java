package tech.dalbero.sh.old;

/**
 * Marker for the fragment-alias side of the router; implementers are opened or jump by alias name.
 */
public interface FragmentAlias {
}
