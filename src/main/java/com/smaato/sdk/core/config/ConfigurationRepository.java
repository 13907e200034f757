/*
 * Declares no members; only the type itself exists.
 */
package com.smaato.sdk.core.config;

public final class ConfigurationRepository {
}
