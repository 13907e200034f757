/*
 * Owns two Rect change senders and returns the same one from each getter every time, so listeners
 * added through a getter stay attached. MraidInteractor subscribes to both when it is built.
 */
package com.smaato.sdk.richmedia.mraid.dataprovider;

import android.graphics.Rect;

import com.smaato.sdk.core.util.notifier.ChangeSender;

public final class MraidDataProvider {
    private final ChangeSender<Rect> maxSizeInDp = new ChangeSender<>();
    private final ChangeSender<Rect> currentPositionInDp = new ChangeSender<>();

    public ChangeSender<Rect> getMaxSizeInDpChangeSender() {
        return maxSizeInDp;
    }

    public ChangeSender<Rect> getCurrentPositionInDpChangeSender() {
        return currentPositionInDp;
    }
}
