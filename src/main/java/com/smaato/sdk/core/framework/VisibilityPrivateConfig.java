/*
 * Declares no members; VastPlayerDiFactory index 9 constructs it.
 */
package com.smaato.sdk.core.framework;

public final class VisibilityPrivateConfig {
}
