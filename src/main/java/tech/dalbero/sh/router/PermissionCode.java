package tech.dalbero.sh.router;

/**
 * Marks the holder of the route permission codes (@Jump.permission): 1 storage, 2 camera,
 * 3 contacts, 4 phone state, 5 call, 6 location; 0 asks for nothing.
 */
public interface PermissionCode {
}
