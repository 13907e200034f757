/*
 * Declares no members; VideoModuleConfigFactory registers it under a given name.
 */
package app.videomodule;

public final class SystemMediaPlayerActionValidator {
}
