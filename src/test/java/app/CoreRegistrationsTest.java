/*
 * Builds a registry holding the Application and merges in the entries of thirteen DispatchConsumer
 * selectors. It then checks that every entry resolves and that system-service entries return the
 * Application's own objects. It also checks which entries keep one object across lookups.
 */
package app;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.ContentResolver;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import app.dispatch.DispatchConsumer;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.locationaware.LocationAware;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.util.Clock;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreRegistrationsTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Registered first so that entries deriving system services from the Application can resolve
     * it.
     */
    final DiRegistry registry = DiRegistry.of(r -> r.registerFactory(Application.class, c -> app));
    final DiConstructor di = new DiConstructor(registry);

    {
        // Runs before each test; each DispatchConsumer acts as the building function of a registry
        // whose entries addFrom merges in.
        for (int selector : new int[] {5, 8, 9, 10, 13, 14, 15, 16, 17, 18, 21, 24, 28}) {
            registry.addFrom(DiRegistry.of(new DispatchConsumer(selector)));
        }
    }

    @Test
    public void everyEntryCanBeHad() {
        // The Application entry plus 61 distinct keys from the merges.
        assertEquals(62, registry.factories.size());
        for (List<Object> key : registry.factories.keySet()) {
            // A key is a list of name then class, so this looks up every entry the way a caller
            // would.
            assertNotNull(key.toString(), di.get((String) key.get(0), (Class<?>) key.get(1)));
        }
        assertSame(app.getSystemService(TelephonyManager.class), di.get(TelephonyManager.class));
        assertSame(app.getSystemService(LocationManager.class), di.get(LocationManager.class));
        assertSame(app.getSystemService(ConnectivityManager.class), di.get("network", ConnectivityManager.class));
        assertSame(app.getContentResolver(), di.get(ContentResolver.class));
        assertEquals(StandardCharsets.UTF_8, di.get("resource_loader_di_layer", Charset.class));
        assertSame(app, di.get(LinkHandler.class).application);
    }

    @Test
    public void entriesKeepTheirRules() {
        // The same LinkHandler twice but a new Clock each time: entries differ in whether their
        // object is kept.
        assertSame(di.get(LinkHandler.class), di.get(LinkHandler.class));
        assertNotSame(di.get(Clock.class), di.get(Clock.class));
        ExecutorService network = di.get("network", ExecutorService.class);
        assertNotSame(network, di.get("DATA_COLLECTION_EXECUTOR_SERVICE", ExecutorService.class));
        assertNotSame(network, di.get("ad_quality_violation_reporter", ExecutorService.class));
        assertNotNull(di.get("network", BeaconTracker.class));
        HttpClient soma = di.get("soma", HttpClient.class);
        assertNotSame(soma, di.get("default", HttpClient.class));
        assertNotSame(soma, di.get("status_to_exception", HttpClient.class));
        assertNotSame(di.get("location_aware_gdpr", LocationAware.class), di.get("location_aware_lgpd", LocationAware.class));
        // No entry is an unnamed HttpClient, since the three clients exist only under names, and
        // an unmatched lookup throws.
        assertThrows(IllegalArgumentException.class, () -> di.get(HttpClient.class));
    }
}
