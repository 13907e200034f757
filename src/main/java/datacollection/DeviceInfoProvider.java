/*
 * Carries no state or behaviour; CoreFactory index 25 only instantiates it.
 */
package datacollection;

public final class DeviceInfoProvider {
}
