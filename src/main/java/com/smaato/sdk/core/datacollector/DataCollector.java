/*
 * Final class whose body is empty, so it has no behaviour.
 */
package com.smaato.sdk.core.datacollector;

public final class DataCollector {
}
