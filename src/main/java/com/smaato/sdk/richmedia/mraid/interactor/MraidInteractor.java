/*
 * Sits between MRAID sources and one replaceable Callback. The handle methods here, like
 * BoundValueConsumer and ListValueConsumer, each end in one Callback method. The constructor
 * subscribes to the data provider's current-position and max-size senders, so size changes arrive
 * without a handle call. Each handle method reads callback at the moment it runs, and nothing is
 * queued, so calls made while it is null are lost rather than replayed later.
 */
package com.smaato.sdk.richmedia.mraid.interactor;

import android.graphics.Rect;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidDataProvider;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;

import java.util.List;

import app.richmedia.dispatch.MraidActionConsumer;
import app.richmedia.dispatch.MraidPropertyListener;

/**
 * Passes MRAID changes and actions on to its callback; with no callback nothing happens.
 */
public final class MraidInteractor {
    public final MraidDataProvider dataProvider;
    public Callback callback;
    /**
     * Written by handleExpand even when callback is null, so it always keeps the last expand URL.
     */
    public String expandUrl;

    public MraidInteractor(MraidDataProvider dataProvider) {
        this.dataProvider = dataProvider;
        // The subscription happens here, before any callback is set, and ChangeSender does not
        // replay its current value, so a value sent before this constructor runs is never seen.
        dataProvider.getCurrentPositionInDpChangeSender().addListener(new MraidPropertyListener(this, 4));
        dataProvider.getMaxSizeInDpChangeSender().addListener(new MraidPropertyListener(this, 7));
    }

    public void handleAddEventListener(String event) {
        // Each lambda captures its argument, so the callback gets exactly the string passed in,
        // unchecked.
        Objects.onNotNull(callback, target -> target.processAddEventListener(event));
    }

    public void handleUrlOpen(String url) {
        Objects.onNotNull(callback, target -> target.processOpen(url));
    }

    public void handleExpand(String url) {
        // Set before the dispatch, so expandUrl already holds the new URL when the consumer runs.
        expandUrl = url;
        Objects.onNotNull(callback, new MraidActionConsumer(this, 0));
    }

    public void handlePlayVideo(String url) {
        Objects.onNotNull(callback, target -> target.processPlayVideo(url));
    }

    public void handleOrientationPropertiesChange(MraidOrientationProperties properties) {
        Objects.onNotNull(callback, target -> target.processOrientationPropertiesChange(properties));
    }

    /**
     * Implementations receive values by three routes: the handle methods above, BoundValueConsumer
     * keyed by kind, and ListValueConsumer for the feature list.
     */
    public interface Callback {
        void processCurrentPositionChange(Rect rect);

        void processScreenSizeChange(Rect rect);

        void processMaxSizeChange(Rect rect);

        void processDefaultPositionChange(Rect rect);

        void processExpand(String url);

        void processResize(Rect currentPosition, Rect size);

        void processHide();

        void processCollapse();

        void processAudioVolumeChange(MraidAudioVolumeLevel level);

        void processExposureChange(MraidExposureProperties properties);

        void processLocationPropertiesChange(MraidLocationProperties properties);

        void processStateChange(MraidStateMachineFactory.State state);

        /**
         * Takes a boxed Boolean to match BoundValueConsumer kind 25's cast, and that cast lets
         * null through.
         */
        void processVisibilityChange(Boolean viewable);

        void processAppOrientationChange(MraidAppOrientation orientation);

        void processSupportedFeatures(List features);

        void processAddEventListener(String event);

        void processOpen(String url);

        void processPlayVideo(String url);

        void processOrientationPropertiesChange(MraidOrientationProperties properties);
    }
}
