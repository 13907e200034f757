/*
 * Carries no state or behaviour; CoreFactory index 23 only instantiates it.
 */
package datacollection;

public final class LocationSource {
}
