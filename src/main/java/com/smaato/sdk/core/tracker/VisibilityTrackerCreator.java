/*
 * Empty final class; VastPlayerDiFactory builds one for index 10.
 */
package com.smaato.sdk.core.tracker;

public final class VisibilityTrackerCreator {
}
