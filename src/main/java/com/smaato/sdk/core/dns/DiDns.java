package com.smaato.sdk.core.dns;

import java.net.InetAddress;
import java.util.Collections;
import java.util.Set;

public final class DiDns {
    public static final Set<InetAddress> a = Collections.emptySet();
}
