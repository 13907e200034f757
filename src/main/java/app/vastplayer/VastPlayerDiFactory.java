/*
 * Builds the video player's parts, trackers and config by index. get switches on the index set at
 * construction and returns a new object from a no-argument constructor, without looking anything
 * up through diConstructor.
 */
package app.vastplayer;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.video.vast.player.RepeatableActionFactory;
import com.smaato.sdk.video.vast.player.VastVideoPlayerCreator;
import com.smaato.sdk.video.vast.player.VastVideoPlayerStateMachineFactory;
import com.smaato.sdk.video.vast.player.VastVideoPlayerViewFactory;
import com.smaato.sdk.video.vast.player.VideoPlayerPreparer;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;
import com.smaato.sdk.video.vast.utils.VastScenarioResourceDataConverter;
import com.smaato.sdk.video.vast.widget.VideoPlayerViewFactory;

/**
 * Makes the video player entry that index names, 0 to 10 and 12 to 14, as VideoModuleInitializer
 * registers them.
 */
public final class VastPlayerDiFactory implements ClassFactory {
    /**
     * Fixed at construction, so each instance serves exactly one entry type.
     */
    public final int index;

    public VastPlayerDiFactory(int index) {
        this.index = index;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        // Index 11 has no case, so it and 14, along with any other unlisted value, fall to the
        // default and return a RepeatableActionFactory.
        switch (index) {
            case 0:
                return new VastVideoPlayerCreator();
            case 1:
                return new VastVideoPlayerViewFactory();
            case 2:
                return new VideoPlayerViewFactory();
            case 3:
                // Written in full because the dns and violationreporter packages also hold classes
                // named a_2; this one is the player package's.
                return new com.smaato.sdk.video.vast.player.a_2();
            case 4:
                // Cases 4 and 6 build classes from this same package, and those classes declare no
                // members.
                return new VideoPlayerComponentFactory();
            case 5:
                return new VastVideoPlayerStateMachineFactory();
            case 6:
                return new VastPlayerHelperFactory();
            case 7:
                return new VideoPlayerPreparer();
            case 8:
                return new VastScenarioResourceDataConverter();
            case 9:
                return new VisibilityPrivateConfig();
            case 10:
                return new VisibilityTrackerCreator();
            case 12:
                return new VastEventTrackerCreator();
            case 13:
                return new VastBeaconTrackerCreator();
            default:
                return new RepeatableActionFactory();
        }
    }
}
