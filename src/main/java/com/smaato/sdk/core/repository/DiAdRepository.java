package com.smaato.sdk.core.repository;

public final class DiAdRepository {
    public static final String CORE_DEFAULT_CONFIGURATION_REPOSITORY = "CORE_DEFAULT_CONFIGURATION_REPOSITORY";

    public static final class Provider {
    }
}
