/*
 * Runs one of many small actions on the object it is given, with kind choosing both the object's
 * expected type and the action. Kinds 0 to 14 forward a single call to a callback, listener, web
 * view, consumer or Runnable. Kinds 15 to 19, 25 to 28 and any other value fill a DiRegistry with
 * factories for VAST parsing, resource loading, player and tracking types. Kinds 20 to 24 accept a
 * ParseError and do nothing with it. Kind 25 builds one combined registry by nesting instances of
 * this class with kinds 26 to 28, and kind 27 nests kind 29.
 */
package app.richmedia.dispatch;

import app.vastplayer.VastPlayerDiFactory;
import app.vastplayer.VastPlayerHelperFactory;
import app.vastplayer.VideoModuleRegistrar;
import app.vastplayer.VideoPlayerComponentFactory;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.VisibilityPrivateConfig;
import com.smaato.sdk.core.resourceloader.ResourceLoader;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.resourceloader.VideoNetworkResourceStreamPreparationStrategy;
import com.smaato.sdk.video.resourceloader.VideoPersistingStrategy;
import com.smaato.sdk.video.resourceloader.VideoResourceTransformer;
import com.smaato.sdk.video.vast.build.InLineAdContainerPicker;
import com.smaato.sdk.video.vast.build.InLineChecker;
import com.smaato.sdk.video.vast.build.VastCompanionPicker;
import com.smaato.sdk.video.vast.build.VastCompanionScenarioMapper;
import com.smaato.sdk.video.vast.build.VastCompanionScenarioMerger;
import com.smaato.sdk.video.vast.build.VastIconScenarioMapper;
import com.smaato.sdk.video.vast.build.VastIconScenarioPicker;
import com.smaato.sdk.video.vast.build.VastLinearMediaFilePicker;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioMapper;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioMerger;
import com.smaato.sdk.video.vast.build.VastMediaFileScenarioWrapperMapper;
import com.smaato.sdk.video.vast.build.VastScenarioCreativeDataMapper;
import com.smaato.sdk.video.vast.build.VastScenarioMapper;
import com.smaato.sdk.video.vast.build.VastScenarioPicker;
import com.smaato.sdk.video.vast.build.VastScenarioWrapperMapper;
import com.smaato.sdk.video.vast.build.VastScenarioWrapperMerger;
import com.smaato.sdk.video.vast.build.VastWrapperCompanionScenarioPicker;
import com.smaato.sdk.video.vast.build.VideoClicksMerger;
import com.smaato.sdk.video.vast.build.ViewableImpressionMerger;
import com.smaato.sdk.video.vast.build.WrapperAdContainerPicker;
import com.smaato.sdk.video.vast.build.WrapperLoader;
import com.smaato.sdk.video.vast.build.WrapperResolver;
import com.smaato.sdk.video.vast.config.WrapperResolverConfig;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.RepeatableActionFactory;
import com.smaato.sdk.video.vast.player.VastVideoPlayerCreator;
import com.smaato.sdk.video.vast.player.VastVideoPlayerStateMachineFactory;
import com.smaato.sdk.video.vast.player.VastVideoPlayerViewFactory;
import com.smaato.sdk.video.vast.player.VideoPlayerPreparer;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;
import com.smaato.sdk.video.vast.utils.VastScenarioResourceDataConverter;
import com.smaato.sdk.video.vast.widget.VideoPlayerViewFactory;

import java.util.concurrent.ExecutorService;

import app.vastbuild.IndexedRegistrationFactory;
import app.vastconfig.IndexedFactory;

import app.videomodule.VideoModuleConfigFactory;

public final class VideoModuleInitializer implements Consumer {
    /**
     * Kind is fixed at construction, and each instance only ever performs the action for its kind.
     * Passing an object of the wrong type throws ClassCastException at the cast.
     */
    public final int kind;

    public VideoModuleInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            // Kinds 0 and 1 ask an MRAID callback to hide or to collapse, and pass no data with
            // the call.
            case 0:
                ((MraidInteractor.Callback) o).processHide();
                break;
            case 1:
                ((MraidInteractor.Callback) o).processCollapse();
                break;
            // Kinds 2 and 3 behave the same way, feeding Whatever.INSTANCE to the given consumer.
            case 2:
                ((Consumer)o).accept(Whatever.INSTANCE);
                break;
            case 3:
                ((Consumer)o).accept(Whatever.INSTANCE);
                break;
            // Kind 4 calls the close-click handler of the given listener directly.
            case 4:
                ((ClosableView.OnCloseClickListener)o).onCloseClick();
                break;
            // Kind 5 destroys the web view it is handed, and this instance keeps no reference to
            // it.
            case 5:
                ((RichMediaWebView)o).destroy();
                break;
            // Kinds 6 to 8 relay web view events to the given callback: render process gone,
            // error, and loaded.
            case 6:
                ((RichMediaWebView.Callback)o).onRenderProcessGone();
                break;
            case 7:
                ((RichMediaWebView.Callback)o).onError();
                break;
            case 8:
                ((RichMediaWebView.Callback)o).onWebViewLoaded();
                break;
            // Kinds 9 to 12 report an ad violation for a JavaScript dialog type, each with an
            // empty second argument. The first string names the dialog: prompt, before-unload,
            // alert or confirm.
            case 9: {
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) o;
                callback.onAdViolation("JS_PROMPT_DIALOG", "");
                break;
            }
            case 10: {
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) o;
                callback.onAdViolation("JS_ON_BEFORE_UNLOAD_DIALOG", "");
                break;
            }
            case 11: {
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) o;
                callback.onAdViolation("JS_ALERT_DIALOG", "");
                break;
            }
            case 12: {
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) o;
                callback.onAdViolation("JS_CONFIRM_DIALOG", "");
                break;
            }
            // Kinds 13 and 14 both just run the given Runnable on the calling thread.
            case 13:
                ((Runnable)o).run();
                break;
            case 14:
                ((Runnable)o).run();
                break;
            // The factory is registered under the name WRAPPER_RESOLVER_CONFIG, so lookups must
            // give that name together with WrapperResolverConfig.class.
            case 15:
                ((DiRegistry)o).registerFactory("WRAPPER_RESOLVER_CONFIG", WrapperResolverConfig.class, new IndexedFactory(25));
                break;
            case 16:
                DiRegistry scenarioRegistry = (DiRegistry) o;
                // Indices used in this class are IndexedFactory 25 to 29 and
                // IndexedRegistrationFactory 0 to 20 and 27 to 29, spread across kinds 15 to 19.
                // Each number goes straight into that class's constructor, so renumbering here has
                // to match there.
                scenarioRegistry.registerFactory(VideoClicksMerger.class, new IndexedFactory(26));
                // These mergers, pickers and mappers are registered without a name, so each one is
                // resolved by its class alone.
                scenarioRegistry.registerFactory(VastMediaFileScenarioMerger.class, new IndexedRegistrationFactory(3));
                scenarioRegistry.registerFactory(VastWrapperCompanionScenarioPicker.class, new IndexedRegistrationFactory(4));
                scenarioRegistry.registerFactory(ViewableImpressionMerger.class, new IndexedRegistrationFactory(5));

                scenarioRegistry.registerFactory(VastCompanionScenarioMerger.class, new IndexedRegistrationFactory(6));
                scenarioRegistry.registerFactory(VastScenarioWrapperMerger.class, new IndexedRegistrationFactory(7));
                scenarioRegistry.registerFactory(VastLinearMediaFilePicker.class, new IndexedRegistrationFactory(8));
                scenarioRegistry.registerFactory(VastCompanionPicker.class, new IndexedRegistrationFactory(9));

                scenarioRegistry.registerFactory(VastCompanionScenarioMapper.class, new IndexedRegistrationFactory(10));
                scenarioRegistry.registerFactory(VastIconScenarioMapper.class, new IndexedRegistrationFactory(11));
                scenarioRegistry.registerFactory(VastIconScenarioPicker.class, new IndexedFactory(27));
                scenarioRegistry.registerFactory(VastMediaFileScenarioMapper.class, new IndexedFactory(28));
                scenarioRegistry.registerFactory(VastScenarioCreativeDataMapper.class, new IndexedFactory(29));

                // The top-level scenario mappers use the lowest indices, 0 to 2, even though they
                // are registered last. Each class gets its index from this argument, not from its
                // position in the sequence.
                scenarioRegistry.registerFactory(VastScenarioMapper.class, new IndexedRegistrationFactory(0));
                scenarioRegistry.registerFactory(VastMediaFileScenarioWrapperMapper.class, new IndexedRegistrationFactory(1));
                scenarioRegistry.registerFactory(VastScenarioWrapperMapper.class, new IndexedRegistrationFactory(2));
                break;
            case 17:
                DiRegistry resourceRegistry = (DiRegistry) o;
                // The loader and the two executor services go through registerSingletonFactory
                // under prefixed names. The two ExecutorService entries differ only by name, so a
                // lookup must give the name to pick the device-local one or the network one.
                resourceRegistry.registerSingletonFactory("VideoModuleInterfaceVideoResource", ResourceLoader.class, new IndexedRegistrationFactory(15));
                resourceRegistry.registerSingletonFactory("VideoModuleInterfaceVIDEO_RESOURCE_LOADING_DEVICE_LOCAL_EXECUTOR", ExecutorService.class, new IndexedRegistrationFactory(16));
                resourceRegistry.registerSingletonFactory("VideoModuleInterfaceVIDEO_RESOURCE_LOADING_NETWORK_EXECUTOR", ExecutorService.class, new IndexedRegistrationFactory(17));
                // The stream preparation strategy, persisting strategy and transformer are
                // registered by class alone, with indices 18 to 20.
                resourceRegistry.registerFactory(VideoNetworkResourceStreamPreparationStrategy.class, new IndexedRegistrationFactory(18));
                resourceRegistry.registerFactory(VideoPersistingStrategy.class, new IndexedRegistrationFactory(19));
                resourceRegistry.registerFactory(VideoResourceTransformer.class, new IndexedRegistrationFactory(20));
                break;
            case 18:
                DiRegistry pickerRegistry = (DiRegistry) o;
                // The container and scenario pickers take indices 12 to 14, the range between the
                // indices used by kinds 16 and 17.
                pickerRegistry.registerFactory(InLineAdContainerPicker.class, new IndexedRegistrationFactory(12));
                pickerRegistry.registerFactory(WrapperAdContainerPicker.class, new IndexedRegistrationFactory(13));
                pickerRegistry.registerFactory(VastScenarioPicker.class, new IndexedRegistrationFactory(14));
                break;
            case 19:
                DiRegistry wrapperRegistry = (DiRegistry) o;
                // Wrapper resolution uses IndexedRegistrationFactory 27 to 29. These are the same
                // numbers IndexedFactory gets in kinds 15 and 16, but they go to a different
                // class's constructor.
                wrapperRegistry.registerFactory(WrapperResolver.class, new IndexedRegistrationFactory(27));
                wrapperRegistry.registerFactory(WrapperLoader.class, new IndexedRegistrationFactory(28));
                wrapperRegistry.registerFactory(InLineChecker.class, new IndexedRegistrationFactory(29));
                break;
            // parse errors are ignored
            case 20: {
                // The cast still runs, so an argument that is not a ParseError throws
                // ClassCastException even though nothing else happens.
                ParseError e = (ParseError) o;
                break;
            }
            case 21: {
                ParseError e = (ParseError) o;
                break;
            }
            case 22: {
                ParseError e = (ParseError) o;
                break;
            }
            case 23: {
                ParseError e = (ParseError) o;
                break;
            }
            case 24: {
                ParseError e = (ParseError) o;
                break;
            }
            case 25:
                DiRegistry registry = (DiRegistry) o;
                // Each nested registry is built from another consumer and then merged in, in this
                // order: trackers (kind 28), player (kind 27), media player validators, then
                // visibility (kind 26). Through kind 27, this also pulls in kind 29.
                registry.addFrom(DiRegistry.of(new VideoModuleInitializer(28)));
                registry.addFrom(DiRegistry.of(new VideoModuleInitializer(27)));
                // VideoModuleConfigFactory receives two registration names and selector 2, and its
                // own class decides what to register under them.
                registry.addFrom(DiRegistry.of(new VideoModuleConfigFactory("VideoModuleInterfaceSystemMediaPlayerActionValidator", "VideoModuleInterfaceSystemMediaPlayerTransitionValidator", 2)));
                registry.addFrom(DiRegistry.of(new VideoModuleInitializer(26)));
                break;
            case 26:
                DiRegistry visibilityRegistry = (DiRegistry) o;
                // Both entries share the name VAST_ELEMENT_VISIBILITY but differ by type, so a
                // lookup needs both the name and the class to find one of them.
                visibilityRegistry.registerFactory("VAST_ELEMENT_VISIBILITY", VisibilityPrivateConfig.class, new VastPlayerDiFactory(9));
                visibilityRegistry.registerFactory("VAST_ELEMENT_VISIBILITY", VisibilityTrackerCreator.class, new VastPlayerDiFactory(10));
                break;
            case 27:
                DiRegistry playerRegistry = (DiRegistry) o;
                // Player types take VastPlayerDiFactory indices 0 to 8, while the other kinds use
                // 9, 10 and 12 to 14.
                playerRegistry.registerFactory(VastVideoPlayerCreator.class, new VastPlayerDiFactory(0));
                playerRegistry.registerFactory(VastVideoPlayerViewFactory.class, new VastPlayerDiFactory(1));
                playerRegistry.registerFactory(VideoPlayerViewFactory.class, new VastPlayerDiFactory(2));
                playerRegistry.registerFactory(com.smaato.sdk.video.vast.player.a_2.class, new VastPlayerDiFactory(3));
                playerRegistry.registerFactory(VideoPlayerComponentFactory.class, new VastPlayerDiFactory(4));
                playerRegistry.registerFactory(VastVideoPlayerStateMachineFactory.class, new VastPlayerDiFactory(5));
                playerRegistry.registerFactory(VastPlayerHelperFactory.class, new VastPlayerDiFactory(6));
                playerRegistry.registerFactory(VideoPlayerPreparer.class, new VastPlayerDiFactory(7));
                playerRegistry.registerFactory(VastScenarioResourceDataConverter.class, new VastPlayerDiFactory(8));
                // After its own factories, kind 27 merges the registry from the default branch
                // (the repeatable action factory) and two VideoModuleRegistrar registries,
                // selectors 1 then 0.
                playerRegistry.addFrom(DiRegistry.of(new VideoModuleInitializer(29)));
                playerRegistry.addFrom(DiRegistry.of(new VideoModuleRegistrar(1)));
                playerRegistry.addFrom(DiRegistry.of(new VideoModuleRegistrar(0)));
                break;
            case 28:
                DiRegistry trackerRegistry = (DiRegistry) o;
                trackerRegistry.registerFactory(VastEventTrackerCreator.class, new VastPlayerDiFactory(12));
                trackerRegistry.registerFactory(VastBeaconTrackerCreator.class, new VastPlayerDiFactory(13));
                break;
            // This branch is reached by kind 29 from kind 27, and also by any kind outside 0 to
            // 28, which then must be given a DiRegistry.
            default:
                ((DiRegistry)o).registerFactory(RepeatableActionFactory.class, new VastPlayerDiFactory(14));
                break;
        }
    }
}
