/*
 * Turns the index fixed at construction into a newly built resource-loading, caching or
 * violation-reporting object on every get call, without reading the DiConstructor. Indices 1 and
 * 12 share a constant string branch, and 6 returns a shared library constant. Every other branch
 * makes a new object per call. Index 15 and any unlisted index fall to the default branch.
 */
package resourcefactory;

import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.openmeasurement.OMImageResourceMapper;
import com.smaato.sdk.core.rawresourceloader.RawResourceLoader;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.resourceloader.BaseStoragePersistingStrategyFileUtils;
import com.smaato.sdk.core.resourceloader.HexEncoder;
import com.smaato.sdk.core.resourceloader.Md5Digester;
import com.smaato.sdk.core.ub.AdCache;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.util.memory.LeakProtection;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

/**
 * Makes the resource entry that index names, 0 to 15, as DispatchConsumer registers them.
 */
public final class ResourceFactory implements ClassFactory {
    /**
     * Chooses the switch branch; being final, it makes an instance always build one kind of
     * object.
     */
    public final int index;

    public ResourceFactory(int index) {
        this.index = index;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        switch (index) {
            case 0:
                return new OMImageResourceMapper();
            // 1 is "OMID_JS", 12 "SOMA_VIOLATIONS_AGGREGATOR_URL": no job reads them.
            case 1:
            case 12:
                return "";
            case 2:
                return new RawResourceLoader();
            case 3:
                return new DiAdRepository.Provider();
            case 4:
                return new ConfigurationRepository();
            case 5:
                return new Md5Digester();
            case 6:
                // A library constant, so every call returns the same Charset;
                // CoreRegistrationsTest reads it back under resource_loader_di_layer.
                return StandardCharsets.UTF_8;
            case 7:
                return new HexEncoder();
            case 8:
                return new BaseStoragePersistingStrategyFileUtils();
            case 9:
                return new AdCache();
            case 10:
                return new UbCache();
            case 11:
                return new LeakProtection();
            case 13:
                // A new single-thread executor on each call, never one shared with the core
                // factory's.
                return Executors.newSingleThreadExecutor();
            case 14:
                return new com.smaato.sdk.core.violationreporter.a_2();
            // Also reached by any unlisted index.
            default:
                return new AdQualityViolationReporter();
        }
    }
}
