/*
 * Implements one Consumer whose accept method runs one of several fixed actions, picked by an
 * integer selector that is set at construction. Selectors 0 to 4 act on a BrowserPresenter: they
 * copy its model's URL to the clipboard, drive its web view, or pass the URL to the link handler
 * and close the browser. Many other selectors treat the argument as a DiRegistry and register
 * factories from CoreFactory, NetworkFactory or ResourceFactory, each built with its own index.
 * The remaining selectors call one listener or callback method. The caller must pass an object of
 * the type that the chosen branch casts to, or the cast throws ClassCastException.
 */
package app.dispatch;

import android.content.ClipData;
import android.content.ContentResolver;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.iab.omid.library.smaato.adsession.Partner;
import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.browser.BrowserPresenter;
import com.smaato.sdk.core.config.ConfigurationRepository;
import com.smaato.sdk.core.config.DiConfiguration;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.datacollector.LocationProvider;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.dns.DnsResolver;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.linkhandler.ActivityQueries;
import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.locationaware.DnsLookup;
import com.smaato.sdk.core.locationaware.LocationAware;
import com.smaato.sdk.core.locationaware.SimInfo;
import com.smaato.sdk.core.locationaware.TzSettings;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.HttpClient;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.network.UrlCreator;
import com.smaato.sdk.core.network.interceptors.ApiCallInterceptor;
import com.smaato.sdk.core.network.interceptors.HttpStatusToExceptionInterceptor;
import com.smaato.sdk.core.network.interceptors.LoggingInterceptor;
import com.smaato.sdk.core.network.interceptors.SomaKpiDataInterceptor;
import com.smaato.sdk.core.network.interceptors.UserAgentInterceptor;
import com.smaato.sdk.core.network.simplehttp.SimpleHttpClient;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.network.trackers.BeaconTrackerAdQualityViolationUtils;
import com.smaato.sdk.core.openmeasurement.OMImageResourceMapper;
import com.smaato.sdk.core.openmeasurement.OMImageViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.OMVideoResourceMapper;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.rawresourceloader.RawResourceLoader;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.resourceloader.BaseStoragePersistingStrategyFileUtils;
import com.smaato.sdk.core.resourceloader.HexEncoder;
import com.smaato.sdk.core.resourceloader.Md5Digester;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.core.ub.AdCache;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.util.Clock;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.OneTimeAction;
import com.smaato.sdk.core.util.Optional;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.memory.LeakProtection;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;
import com.smaato.sdk.core.webview.BaseWebViewClient;

import corefactory.CoreFactory;
import datacollection.DataCollectorStore;
import datacollection.DeviceInfoProvider;
import datacollection.LocationSource;
import networkfactory.NetworkFactory;
import resourcefactory.ResourceFactory;

import java.nio.charset.Charset;
import java.util.concurrent.ExecutorService;

/**
 * Consumer that performs one of several fixed actions on the accepted object,
 * chosen by the selector given at construction.
 */
public final class DispatchConsumer implements Consumer {
	/**
	 * Public and final, so each instance keeps one action for its lifetime. Values 0 to 28 select
	 * a case, and any other value, negatives included, reaches the default branch.
	 */
	public final int selector;

	/**
	 * Accepts any int without a range check, so an out-of-range value is only noticed when accept
	 * runs the default branch.
	 */
	public DispatchConsumer(int selector) {
		this.selector = selector;
	}

	@Override
	public final void accept(Object object) {
		// A null argument casts without error and then throws NullPointerException on the first
		// member access in every branch except 23, which never touches the argument.
		switch (selector) {
			case 0: {
				BrowserPresenter presenter = (BrowserPresenter) object;
				// A missing URL is only logged and does not return early, so the code below still
				// runs with a null URL.
				if (presenter.browserModel.url == null) {
					presenter.browserModel.logger.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
				}
				// The clip is built with a null label and the URL as its text. Setting it as the
				// primary clip replaces what the clipboard held before.
				ClipData clip = ClipData.newPlainText(null, presenter.browserModel.url);
				presenter.clipboardManager.setPrimaryClip(clip);
				presenter.logger.debug(LogDomain.BROWSER, "Link copied");
				break;
			}
			case 1: {
				BrowserPresenter presenter = (BrowserPresenter) object;
				// requireNonNull rejects a null web view before reload is called on it.
				Objects.requireNonNull(presenter.browserModel.webView).reload();
				break;
			}
			case 2: {
				BrowserPresenter presenter = (BrowserPresenter) object;
				// The same non-null rule for the web view as in the reload branch.
				Objects.requireNonNull(presenter.browserModel.webView).goBack();
				break;
			}
			// Moves the web view forward in its history. Like reload and back, it fails fast when
			// the model has no web view.
			case 3: {
				BrowserPresenter presenter = (BrowserPresenter) object;
				Objects.requireNonNull(presenter.browserModel.webView).goForward();
				break;
			}
			case 4: {
				BrowserPresenter presenter = (BrowserPresenter) object;
				// While browserView is null this branch does nothing, not even the error log.
				if (presenter.browserView != null) {
					if (presenter.browserModel.url == null) {
						presenter.browserModel.logger.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
					}
					// The URL is read once into a local, so the null test and handleUrl see the
					// same value.
					String url = presenter.browserModel.url;
					// When the URL is null, the error above is logged and nothing else happens.
					// handleUrl and closeBrowser run only together, with handleUrl first.
					if (url != null) {
						presenter.linkHandler.handleUrl(url);
						presenter.browserView.closeBrowser();
					}
				}
				break;
			}
			case 5: {
				((DiRegistry) object).registerFactory(DiConfiguration.Provider.class, new CoreFactory(15));
				break;
			}
			// Selectors 6 and 7 do the same thing. Two instances can differ only in their selector
			// field.
			case 6: {
				((CsmAdInteractor.Callback) object).onImpressionTriggered();
				break;
			}
			case 7: {
				((CsmAdInteractor.Callback) object).onImpressionTriggered();
				break;
			}
			case 8: {
				// Registers the data-collection set in order, using CoreFactory indexes 16 to 25.
				// The first six entries go through registerSingletonFactory and the last four
				// through registerFactory.
				DiRegistry diRegistry = (DiRegistry) object;
				// The string name keeps this ExecutorService entry apart from the ones registered
				// under "network" in selector 14 and "ad_quality_violation_reporter" in selector
				// 28.
				diRegistry.registerSingletonFactory("DATA_COLLECTION_EXECUTOR_SERVICE", ExecutorService.class, new CoreFactory(16));
				diRegistry.registerSingletonFactory(DataCollector.class, new CoreFactory(17));
				diRegistry.registerSingletonFactory(TelephonyManager.class, new CoreFactory(18));
				diRegistry.registerSingletonFactory(ContentResolver.class, new CoreFactory(19));
				diRegistry.registerSingletonFactory(DataCollectorStore.class, new CoreFactory(20));
				diRegistry.registerSingletonFactory(LocationProvider.class, new CoreFactory(21));
				diRegistry.registerFactory(Clock.class, new CoreFactory(22));
				diRegistry.registerFactory(LocationSource.class, new CoreFactory(23));
				diRegistry.registerFactory(LocationManager.class, new CoreFactory(24));
				diRegistry.registerFactory(DeviceInfoProvider.class, new CoreFactory(25));
				break;
			}
			case 9: {
				// Registers DnsResolver and two more dns types with CoreFactory indexes 26, 27 and
				// 28.
				DiRegistry diRegistry = (DiRegistry) object;
				diRegistry.registerFactory(DnsResolver.class, new CoreFactory(26));
				diRegistry.registerFactory(com.smaato.sdk.core.dns.a_2.class, new CoreFactory(27));
				diRegistry.registerFactory(com.smaato.sdk.core.dns.b_2.class, new CoreFactory(28));
				break;
			}
			case 10: {
				// HttpClient is registered three times, under the names default,
				// status_to_exception and soma, so the three entries differ only by name.
				DiRegistry diRegistry = (DiRegistry) object;
				// Only this entry uses CoreFactory (index 29). The later entries use
				// NetworkFactory indexes 3 to 11, and then 0 to 2 for the three interceptors.
				diRegistry.registerSingletonFactory(SimpleHttpClient.class, new CoreFactory(29));
				diRegistry.registerSingletonFactory("default", HttpClient.class, new NetworkFactory(3));
				diRegistry.registerSingletonFactory("status_to_exception", HttpClient.class, new NetworkFactory(4));
				diRegistry.registerSingletonFactory("soma", HttpClient.class, new NetworkFactory(5));
				diRegistry.registerSingletonFactory(IntentLauncher.class, new NetworkFactory(6));
				diRegistry.registerSingletonFactory(ActivityQueries.class, new NetworkFactory(7));
				diRegistry.registerSingletonFactory(ApiParams.class, new NetworkFactory(8));
				diRegistry.registerSingletonFactory(LinkHandler.class, new NetworkFactory(9));
				diRegistry.registerSingletonFactory(ApiCallInterceptor.class, new NetworkFactory(10));
				diRegistry.registerSingletonFactory(SomaKpiDataInterceptor.class, new NetworkFactory(11));
				diRegistry.registerSingletonFactory(HttpStatusToExceptionInterceptor.class, new NetworkFactory(0));
				diRegistry.registerSingletonFactory(UserAgentInterceptor.class, new NetworkFactory(1));
				diRegistry.registerSingletonFactory(LoggingInterceptor.class, new NetworkFactory(2));
				break;
			}
			case 11: {
				((ProcessLifecycleOwner.Listener) object).onLastActivityStopped();
				break;
			}
			case 12: {
				((ProcessLifecycleOwner.Listener) object).onFirstActivityStarted();
				break;
			}
			case 13: {
				DiRegistry diRegistry = (DiRegistry) object;
				diRegistry.registerSingletonFactory(SimInfo.class, new NetworkFactory(12));
				diRegistry.registerSingletonFactory(TzSettings.class, new NetworkFactory(13));
				diRegistry.registerSingletonFactory(DnsLookup.class, new NetworkFactory(14));
				// LocationAware is registered twice, under location_aware_gdpr with NetworkFactory
				// 16 and under location_aware_lgpd with NetworkFactory 17.
				diRegistry.registerSingletonFactory("location_aware_gdpr", LocationAware.class, new NetworkFactory(15));
				diRegistry.registerSingletonFactory("location_aware_lgpd", LocationAware.class, new NetworkFactory(16));
				break;
			}
			case 14: {
				// The name "network" is paired with three different types here: ExecutorService,
				// ConnectivityManager and BeaconTracker. Each of those registrations names a type
				// as well as the string.
				DiRegistry diRegistry = (DiRegistry) object;
				diRegistry.registerFactory(UrlCreator.class, new NetworkFactory(17));
				diRegistry.registerSingletonFactory("network", ExecutorService.class, new NetworkFactory(18));
				diRegistry.registerSingletonFactory(NetworkStateMonitor.class, new NetworkFactory(19));
				diRegistry.registerSingletonFactory(ConnectionStatusWatcher.class, new NetworkFactory(20));
				diRegistry.registerFactory("network", ConnectivityManager.class, new NetworkFactory(21));
				diRegistry.registerSingletonFactory("network", BeaconTracker.class, new NetworkFactory(22));
				diRegistry.registerSingletonFactory(BeaconTrackerAdQualityViolationUtils.class, new NetworkFactory(23));
				// Registered against the raw Optional class, so the networkSecurityPolicy name is
				// the only thing in this call that marks which Optional this entry is.
				diRegistry.registerSingletonFactory("networkSecurityPolicy", Optional.class, new NetworkFactory(24));
				break;
			}
			case 15: {
				// Open-measurement setup: Partner goes through registerSingletonFactory, and the
				// trackers and mappers through registerFactory. The indexes run NetworkFactory 25
				// to 29, then ResourceFactory 0 and 1.
				DiRegistry diRegistry = (DiRegistry) object;
				diRegistry.registerSingletonFactory(Partner.class, new NetworkFactory(25));
				diRegistry.registerFactory(OMWebViewViewabilityTracker.class, new NetworkFactory(26));
				diRegistry.registerFactory(OMVideoViewabilityTracker.class, new NetworkFactory(27));
				diRegistry.registerFactory(OMImageViewabilityTracker.class, new NetworkFactory(28));
				diRegistry.registerFactory(OMVideoResourceMapper.class, new NetworkFactory(29));
				diRegistry.registerFactory(OMImageResourceMapper.class, new ResourceFactory(0));
				// Like SOMA_VIOLATIONS_AGGREGATOR_URL in selector 28, this entry has type String,
				// and its name is what keeps the two apart.
				diRegistry.registerSingletonFactory("OMID_JS", String.class, new ResourceFactory(1));
				break;
			}
			case 16: {
				((DiRegistry) object).registerSingletonFactory(RawResourceLoader.class, new ResourceFactory(2));
				break;
			}
			case 17: {
				DiRegistry diRegistry = (DiRegistry) object;
				// Registers the ad repository provider with ResourceFactory 3, and a named
				// ConfigurationRepository singleton with ResourceFactory 4.
				diRegistry.registerFactory(DiAdRepository.Provider.class, new ResourceFactory(3));
				diRegistry.registerSingletonFactory(
						"default_configuration_provider",
						ConfigurationRepository.class,
						new ResourceFactory(4));
				break;
			}
			case 18: {
				DiRegistry diRegistry = (DiRegistry) object;
				// Registers the resource-loader helpers with ResourceFactory indexes 5 to 8.
				// Charset is the only one of them registered with a name.
				diRegistry.registerFactory(Md5Digester.class, new ResourceFactory(5));
				diRegistry.registerFactory("resource_loader_di_layer", Charset.class, new ResourceFactory(6));
				diRegistry.registerFactory(HexEncoder.class, new ResourceFactory(7));
				diRegistry.registerFactory(BaseStoragePersistingStrategyFileUtils.class, new ResourceFactory(8));
				break;
			}
			case 19: {
				((ImpressionDetector.Callback) object).onImpressionStateDetected();
				break;
			}
			case 20: {
				((VisibilityTrackerListener) object).onVisibilityHappen();
				break;
			}
			case 21: {
				DiRegistry diRegistry = (DiRegistry) object;
				// AdCache goes through registerFactory and UbCache through
				// registerSingletonFactory, using ResourceFactory indexes 9 and 10.
				diRegistry.registerFactory(AdCache.class, new ResourceFactory(9));
				diRegistry.registerSingletonFactory(UbCache.class, new ResourceFactory(10));
				break;
			}
			case 22: {
				((OneTimeAction.Listener) object).doAction();
				break;
			}
			case 23: {
				// No action for this selector.
				break;
			}
			case 24: {
				((DiRegistry) object).registerSingletonFactory(LeakProtection.class, new ResourceFactory(11));
				break;
			}
			case 25: {
				((Timer.Listener) object).onTimePassed();
				break;
			}
			case 26: {
				((Timer.Listener) object).onTimePassed();
				break;
			}
			case 27: {
				((Timer.Listener) object).onTimePassed();
				break;
			}
			case 28: {
				DiRegistry diRegistry = (DiRegistry) object;
				// Registers the violation-reporting chain with ResourceFactory indexes 12 to 15.
				// The aggregator URL and the executor service are the two entries here that carry
				// names.
				diRegistry.registerFactory("SOMA_VIOLATIONS_AGGREGATOR_URL", String.class, new ResourceFactory(12));
				diRegistry.registerSingletonFactory(
						"ad_quality_violation_reporter",
						ExecutorService.class,
						new ResourceFactory(13));
				diRegistry.registerFactory(com.smaato.sdk.core.violationreporter.a_2.class, new ResourceFactory(14));
				diRegistry.registerSingletonFactory(AdQualityViolationReporter.class, new ResourceFactory(15));
				break;
			}
			default: {
				((BaseWebViewClient.WebViewClientCallback) object).onRenderProcessGone();
				break;
			}
		}
	}
}
