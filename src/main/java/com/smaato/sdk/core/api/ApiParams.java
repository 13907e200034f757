/*
 * Final class with no fields, methods or declared constructor.
 */
package com.smaato.sdk.core.api;

public final class ApiParams {
}
