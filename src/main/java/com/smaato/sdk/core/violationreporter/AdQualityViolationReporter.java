/*
 * Declares no members; only the type itself exists.
 */
package com.smaato.sdk.core.violationreporter;

public final class AdQualityViolationReporter {
}
