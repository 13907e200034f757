/*
 * get picks one of five VAST config and building types by the index fixed at construction,
 * building a fresh object per call without touching diConstructor.
 */
package app.vastconfig;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.build.VastIconScenarioPicker;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioMapper;
import com.smaato.sdk.video.vast.build.VastScenarioCreativeDataMapper;
import com.smaato.sdk.video.vast.build.VideoClicksMerger;
import com.smaato.sdk.video.vast.config.WrapperResolverConfig;

/**
 * Makes the video module entry that index names, 25 to 29, as VideoModuleInitializer registers them.
 */
public final class IndexedFactory implements ClassFactory {
    /**
     * Index 27 means VastIconScenarioPicker here but WrapperResolver in
     * IndexedRegistrationFactory, so an index counts only together with its class.
     */
    public final int index;

    public IndexedFactory(int index) {
        this.index = index;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        // Index 29 and every other value outside 25 to 28, such as 0, fall to the default and give
        // a VastScenarioCreativeDataMapper.
        switch (index) {
            case 25:
                return new WrapperResolverConfig();
            case 26:
                return new VideoClicksMerger();
            case 27:
                return new VastIconScenarioPicker();
            case 28:
                return new VastMediaFileScenarioMapper();
            default:
                return new VastScenarioCreativeDataMapper();
        }
    }
}
