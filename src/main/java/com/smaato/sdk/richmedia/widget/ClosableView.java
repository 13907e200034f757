/*
 * Only nests OnCloseClickListener, told when a close click happens.
 */
package com.smaato.sdk.richmedia.widget;

public final class ClosableView {
    public interface OnCloseClickListener {
        void onCloseClick();
    }
}
