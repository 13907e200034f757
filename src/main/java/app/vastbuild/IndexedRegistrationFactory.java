/*
 * One ClassFactory class serves many registry entries. Each instance keeps an index fixed at
 * construction, and get switches on it to build a new object of the matching VAST-building,
 * resource-loading or executor type. No case reads diConstructor, so none of these objects pulls
 * other entries from the registry. Whether an entry is shared or rebuilt on each lookup depends on
 * whether it was registered through registerFactory or registerSingletonFactory, not on this
 * class.
 */
package app.vastbuild;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.video.resourceloader.VideoNetworkResourceStreamPreparationStrategy;
import com.smaato.sdk.video.resourceloader.VideoPersistingStrategy;
import com.smaato.sdk.video.resourceloader.VideoResourceTransformer;
import com.smaato.sdk.video.vast.build.InLineAdContainerPicker;
import com.smaato.sdk.video.vast.build.InLineChecker;
import com.smaato.sdk.video.vast.build.VastCompanionPicker;
import com.smaato.sdk.video.vast.build.VastCompanionScenarioMapper;
import com.smaato.sdk.video.vast.build.VastCompanionScenarioMerger;
import com.smaato.sdk.video.vast.build.VastIconScenarioMapper;
import com.smaato.sdk.video.vast.build.VastLinearMediaFilePicker;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioMerger;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioWrapperMapper;
import com.smaato.sdk.video.vast.build.VastScenarioMapper;
import com.smaato.sdk.video.vast.build.VastScenarioPicker;
import com.smaato.sdk.video.vast.build.VastScenarioWrapperMapper;
import com.smaato.sdk.video.vast.build.VastScenarioWrapperMerger;
import com.smaato.sdk.video.vast.build.VastWrapperCompanionScenarioPicker;
import com.smaato.sdk.video.vast.build.ViewableImpressionMerger;
import com.smaato.sdk.video.vast.build.WrapperAdContainerPicker;
import com.smaato.sdk.video.vast.build.WrapperLoader;
import com.smaato.sdk.video.vast.build.WrapperResolver;

import java.util.concurrent.Executors;

/**
 * Makes the video module entry that index names, 0 to 20 and 27 to 29, as VideoModuleInitializer
 * registers them.
 */
public final class IndexedRegistrationFactory implements ClassFactory {
    /**
     * Chosen once, so the same instance always yields the same type, and the index alone decides
     * which entry this factory can serve.
     */
    public final int index;

    public IndexedRegistrationFactory(int index) {
        this.index = index;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        // Each call runs a constructor, so two calls with one index return two distinct objects;
        // for example, index 8 gives a new VastLinearMediaFilePicker every time.
        switch (index) {
            case 0:
                return new VastScenarioMapper();
            case 1:
                return new VastMediaFileScenarioWrapperMapper();
            case 2:
                return new VastScenarioWrapperMapper();
            case 3:
                return new VastMediaFileScenarioMerger();
            case 4:
                return new VastWrapperCompanionScenarioPicker();
            case 5:
                return new ViewableImpressionMerger();
            case 6:
                return new VastCompanionScenarioMerger();
            case 7:
                return new VastScenarioWrapperMerger();
            case 8:
                return new VastLinearMediaFilePicker();
            case 9:
                return new VastCompanionPicker();
            case 10:
                return new VastCompanionScenarioMapper();
            case 11:
                return new VastIconScenarioMapper();
            case 12:
                return new InLineAdContainerPicker();
            case 13:
                return new WrapperAdContainerPicker();
            case 14:
                return new VastScenarioPicker();
            case 15:
                return new ResourceLoader();
            // 16 is the device-local executor, 17 the network one.
            case 16:
            // Both indexes share this branch, yet every call starts a separate single-thread
            // executor with its own thread. The same ExecutorService is reused only when a
            // singleton wrapper caches it.
            case 17:
                return Executors.newSingleThreadExecutor();
            case 18:
                return new VideoNetworkResourceStreamPreparationStrategy();
            case 19:
                return new VideoPersistingStrategy();
            case 20:
                return new VideoResourceTransformer();
            case 27:
                return new WrapperResolver();
            case 28:
                return new WrapperLoader();
            // Index 29 and any index not listed, such as 21 or 26, reach this branch and get an
            // InLineChecker.
            default:
                return new InLineChecker();
        }
    }
}
