/*
 * accept receives a DiRegistry and merges other registries into it. Each of those is filled by one
 * VideoModuleInitializer through DiRegistry.of on a fresh registry, then copied in with addFrom.
 */
package app.vastplayer;

import app.richmedia.dispatch.VideoModuleInitializer;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Merges registration parts of VideoModuleInitializer: 1 the video resource loading (kind 17), any
 * other, the base, the VAST scenario building (kinds 15, 16, 18 and 19).
 */
public final class VideoModuleRegistrar implements Consumer {
    public final int kind;

    public VideoModuleRegistrar(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object o) {
        DiRegistry registry = (DiRegistry) o;
        switch (kind) {
            case 1:
                registry.addFrom(DiRegistry.of(new VideoModuleInitializer(17)));
                break;
            // The copies run in this order and addFrom overwrites keys already present, so an
            // entry that 19 also registers replaces the one from 15, 16 or 18.
            default:
                registry.addFrom(DiRegistry.of(new VideoModuleInitializer(15)));
                registry.addFrom(DiRegistry.of(new VideoModuleInitializer(16)));
                registry.addFrom(DiRegistry.of(new VideoModuleInitializer(18)));
                registry.addFrom(DiRegistry.of(new VideoModuleInitializer(19)));
        }
    }
}
