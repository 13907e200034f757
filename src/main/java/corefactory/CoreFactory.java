/*
 * Turns the index fixed at construction into a newly built core object on every get call, so one
 * ClassFactory class can back many registry entries. Most branches only construct an object. The
 * telephony, content resolver and location manager branches instead take the Application from the
 * passed DiConstructor and derive the system object from it, so an Application must already be
 * registered when they run.
 */
package corefactory;

import android.app.Application;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

import com.smaato.sdk.core.config.DiConfiguration;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.datacollector.LocationProvider;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.dns.DnsResolver;
import com.smaato.sdk.core.network.simplehttp.SimpleHttpClient;
import com.smaato.sdk.core.util.Clock;

import datacollection.DataCollectorStore;
import datacollection.DeviceInfoProvider;
import datacollection.LocationSource;

import java.util.concurrent.Executors;

/**
 * Makes the core entry that index names, 15 to 29, as DispatchConsumer registers them.
 */
public final class CoreFactory implements ClassFactory {
    /**
     * Chooses the switch branch; being final, it makes an instance always build the same kind of
     * object.
     */
    public final int index;

    public CoreFactory(int index) {
        this.index = index;
    }

    @Override
    public Object get(DiConstructor diConstructor) {
        switch (index) {
            case 15:
                return new DiConfiguration.Provider();
            case 16:
                // A new executor on every call of get.
                return Executors.newSingleThreadExecutor();
            case 17:
                return new DataCollector();
            case 18:
                return diConstructor.get(Application.class).getSystemService(TelephonyManager.class);
            case 19:
                return diConstructor.get(Application.class).getContentResolver();
            case 20:
                return new DataCollectorStore();
            case 21:
                return new LocationProvider();
            case 22:
                return new Clock();
            case 23:
                return new LocationSource();
            case 24:
                return diConstructor.get(Application.class).getSystemService(LocationManager.class);
            case 25:
                return new DeviceInfoProvider();
            case 26:
                return new DnsResolver();
            case 27:
                return new com.smaato.sdk.core.dns.a_2();
            case 28:
                return new com.smaato.sdk.core.dns.b_2();
            // Serves 29 and every unlisted index alike, so a wrong index yields an http client
            // instead of an error.
            default:
                return new SimpleHttpClient();
        }
    }
}
