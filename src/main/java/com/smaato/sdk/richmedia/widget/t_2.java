package com.smaato.sdk.richmedia.widget;

public final class t_2 {
    public static int b;
}
