/*
 * Empty final class that VideoModuleConfigFactory registers under its second name.
 */
package app.videomodule;

public final class SystemMediaPlayerTransitionValidator {
}
