/*
 * Concrete TabIndicator that adds nothing to the inherited drawable and fields.
 */
package tech.dalbero.sh.widget.verticaltab;

public class VTabIndicator extends TabIndicator {
}
