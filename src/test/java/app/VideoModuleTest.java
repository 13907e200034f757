/*
 * Builds a registry from VideoModuleInitializer(25) alone and checks that all its entries resolve
 * and that the named validators and loaders are present. It also checks that the local executor
 * entry keeps one object while differing from the network one.
 */
package app;

import static org.junit.Assert.*;

import app.richmedia.dispatch.VideoModuleInitializer;
import app.videomodule.SystemMediaPlayerActionValidator;
import app.videomodule.SystemMediaPlayerTransitionValidator;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.resourceloader.ResourceLoader;

import java.util.List;
import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoModuleTest {
    @Test
    public void oneRegistryHoldsTheWholeModule() {
        DiRegistry registry = DiRegistry.of(new VideoModuleInitializer(25));
        DiConstructor di = new DiConstructor(registry);
        // Kind 25 on its own supplies all 45 keys.
        assertEquals(45, registry.factories.size());
        for (List<Object> key : registry.factories.keySet()) {
            // Each key is a list of name then class, used as a caller would.
            assertNotNull(key.toString(), di.get((String) key.get(0), (Class<?>) key.get(1)));
        }
        assertNotNull(di.get("VideoModuleInterfaceSystemMediaPlayerActionValidator", SystemMediaPlayerActionValidator.class));
        assertNotNull(di.get("VideoModuleInterfaceSystemMediaPlayerTransitionValidator", SystemMediaPlayerTransitionValidator.class));
        ExecutorService local = di.get("VideoModuleInterfaceVIDEO_RESOURCE_LOADING_DEVICE_LOCAL_EXECUTOR", ExecutorService.class);
        // The same executor on repeated lookups, so that entry keeps its object.
        assertSame(local, di.get("VideoModuleInterfaceVIDEO_RESOURCE_LOADING_DEVICE_LOCAL_EXECUTOR", ExecutorService.class));
        assertNotSame(local, di.get("VideoModuleInterfaceVIDEO_RESOURCE_LOADING_NETWORK_EXECUTOR", ExecutorService.class));
        assertNotNull(di.get("VideoModuleInterfaceVideoResource", ResourceLoader.class));
    }
}
