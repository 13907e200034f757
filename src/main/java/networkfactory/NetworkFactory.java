/*
 * Turns the index fixed at construction into a newly built network, link handling, location or
 * measurement object on every get call. Several indices share one branch, so 3 to 5 and 15 to 16
 * give objects of the same class under different registry names. The link handler and connectivity
 * branches read the Application from the DiConstructor passed to get, so it must be able to supply
 * one. Any index outside 0 to 28 falls through to the default branch.
 */
package networkfactory;

import android.app.Application;
import android.net.ConnectivityManager;

import com.iab.omid.library.smaato.adsession.Partner;
import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.linkhandler.ActivityQueries;
import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.locationaware.DnsLookup;
import com.smaato.sdk.core.locationaware.LocationAware;
import com.smaato.sdk.core.locationaware.SimInfo;
import com.smaato.sdk.core.locationaware.TzSettings;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.network.UrlCreator;
import com.smaato.sdk.core.network.interceptors.ApiCallInterceptor;
import com.smaato.sdk.core.network.interceptors.HttpStatusToExceptionInterceptor;
import com.smaato.sdk.core.network.interceptors.LoggingInterceptor;
import com.smaato.sdk.core.network.interceptors.SomaKpiDataInterceptor;
import com.smaato.sdk.core.network.interceptors.UserAgentInterceptor;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.network.trackers.BeaconTrackerAdQualityViolationUtils;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.OMVideoResourceMapper;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.Optional;

import java.util.concurrent.Executors;

/**
 * Makes the network entry that index names, 0 to 29, as DispatchConsumer registers them.
 */
public final class NetworkFactory implements ClassFactory {
    /**
     * Chooses the switch branch; being final, it makes an instance always build the same kind of
     * object.
     */
    public final int index;

    public NetworkFactory(int index) {
        this.index = index;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        switch (index) {
            case 0:
                return new HttpStatusToExceptionInterceptor();
            case 1:
                return new UserAgentInterceptor();
            case 2:
                return new LoggingInterceptor();
            // 3 to 5 are the "default", "status_to_exception" and "soma" clients.
            case 3:
            case 4:
            case 5:
                // A separate client per call, which is why CoreRegistrationsTest finds the soma,
                // default and status_to_exception clients distinct.
                return new HttpClient();
            case 6:
                return new IntentLauncher();
            case 7:
                return new ActivityQueries();
            case 8:
                return new ApiParams();
            case 9:
                // Resolves the Application at call time; CoreRegistrationsTest checks that the
                // LinkHandler keeps that very Application.
                return new LinkHandler(diConstructor.get(Application.class));
            case 10:
                return new ApiCallInterceptor();
            case 11:
                return new SomaKpiDataInterceptor();
            case 12:
                return new SimInfo();
            case 13:
                return new TzSettings();
            case 14:
                return new DnsLookup();
            case 15:
            case 16:
                // Separate objects per call, so the two LocationAware entries never receive one
                // shared instance from here.
                return new LocationAware();
            case 17:
                return new UrlCreator();
            case 18:
                // A new cached pool per call, distinct from the single-thread executors the core
                // and resource factories build.
                return Executors.newCachedThreadPool();
            case 19:
                return new NetworkStateMonitor();
            case 20:
                return new ConnectionStatusWatcher();
            case 21:
                // Taken from the Application, so it is the same ConnectivityManager the app itself
                // returns, as CoreRegistrationsTest asserts.
                return diConstructor.get(Application.class).getSystemService(ConnectivityManager.class);
            case 22:
                return new BeaconTracker();
            case 23:
                return new BeaconTrackerAdQualityViolationUtils();
            case 24:
                return new Optional();
            case 25:
                return new Partner();
            case 26:
                return new OMWebViewViewabilityTracker();
            case 27:
                return new OMVideoViewabilityTracker();
            case 28:
                return new OMImageViewabilityTracker();
            // Serves 29 and every unlisted index, negative ones too, so a wrong index still yields
            // an object rather than an error.
            default:
                return new OMVideoResourceMapper();
        }
    }
}
