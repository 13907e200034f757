/*
 * Carries no state or behaviour; CoreFactory index 20 only instantiates it.
 */
package datacollection;

public final class DataCollectorStore {
}
