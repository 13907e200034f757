/*
 * Final class whose body declares no fields or methods.
 */
package com.smaato.sdk.core.network.interceptors;

public final class ApiCallInterceptor {
}
