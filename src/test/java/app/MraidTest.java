/*
 * Checks that an MraidInteractor turns data-provider changes, MraidPropertyListener values and
 * MraidActionConsumer actions into calls on its callback, which a proxy records here. Property
 * listener indices 0 to 11 each forward their value unchanged to one process method. Action kinds
 * 1 to 5 forward to resize, add-listener, open, expand and play-video. With no callback set
 * nothing is forwarded, yet no call throws.
 */
package app;

import static org.junit.Assert.*;

import android.graphics.Rect;

import app.richmedia.dispatch.MraidActionConsumer;
import app.richmedia.dispatch.MraidPropertyListener;

import com.smaato.sdk.core.util.notifier.ChangeSender;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidDataProvider;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MraidTest {
    final Recorder recorder = new Recorder();
    final MraidDataProvider dataProvider = new MraidDataProvider();
    final MraidInteractor interactor = new MraidInteractor(dataProvider);

    {
        // Runs before each test, so each starts with the recorder as callback.
        interactor.callback = (MraidInteractor.Callback) recorder.proxy(MraidInteractor.Callback.class);
    }

    @Test
    public void propertyChangesReachTheCallback() {
        // Index i gets values[i], and the call order below shows the mapping: 0 exposure, 1
        // location, 2 app orientation, 3 volume, 4 to 7 current position, default position, screen
        // size and max size, 8 state, 9 supported features, 10 visibility and 11 orientation
        // properties.
        List<Object> values = Arrays.asList(new MraidExposureProperties(), new MraidLocationProperties(),
                new MraidAppOrientation(), new MraidAudioVolumeLevel(), new Rect(0, 0, 1, 1), new Rect(0, 0, 2, 2),
                new Rect(0, 0, 3, 3), new Rect(0, 0, 4, 4), MraidStateMachineFactory.State.EXPANDED,
                Collections.singletonList("sms"), true, new MraidOrientationProperties());
        for (int index = 0; index < values.size(); index++) {
            // A new sender per index, so each listener sees only its own value.
            ChangeSender<Object> sender = new ChangeSender<>();
            sender.addListener(new MraidPropertyListener(interactor, index));
            sender.newValue(values.get(index));
        }
        Rect position = new Rect(5, 5, 9, 9);
        Rect maxSize = new Rect(0, 0, 8, 8);
        // The interactor was built on this provider, so these changes reach the callback with no
        // listener added here.
        dataProvider.getCurrentPositionInDpChangeSender().newValue(position);
        dataProvider.getMaxSizeInDpChangeSender().newValue(maxSize);
        assertEquals(Arrays.asList("processExposureChange", "processLocationPropertiesChange",
                "processAppOrientationChange", "processAudioVolumeChange", "processCurrentPositionChange",
                "processDefaultPositionChange", "processScreenSizeChange", "processMaxSizeChange", "processStateChange",
                "processSupportedFeatures", "processVisibilityChange", "processOrientationPropertiesChange",
                "processCurrentPositionChange", "processMaxSizeChange"), recorder.calls);
        assertEquals(values, recorder.args.subList(0, 12));
        assertEquals(Arrays.asList(position, maxSize), recorder.args.subList(12, 14));
        // Index 4 casts its value to Rect, so a String fails.
        assertThrows(ClassCastException.class, () -> new MraidPropertyListener(interactor, 4).onNextValue("rect"));
    }

    @Test
    public void actionsReachTheCallback() {
        Rect position = new Rect(1, 2, 3, 4);
        dataProvider.getCurrentPositionInDpChangeSender().newValue(position);
        // Resize reads both values: max size (10, 20, 330, 500) is passed on after the position as
        // Rect(0, 0, 320, 480), its width 330 minus 10 and height 500 minus 20 placed at the
        // origin.
        dataProvider.getMaxSizeInDpChangeSender().newValue(new Rect(10, 20, 330, 500));
        // Drops the calls the two setup changes made.
        recorder.calls.clear();
        recorder.args.clear();
        // Kind 1 is handed the callback, yet the recorded resize carries the stored position and
        // size, not this argument.
        new MraidActionConsumer(interactor, 1).accept(interactor.callback);
        new MraidActionConsumer(interactor, 2).accept("viewableChange");
        new MraidActionConsumer(interactor, 3).accept("https://a.test");
        new MraidActionConsumer(interactor, 4).accept("https://b.test");
        new MraidActionConsumer(interactor, 5).accept("https://c.test/v.mp4");
        // Expand also stores its url on the interactor.
        assertEquals("https://b.test", interactor.expandUrl);
        assertEquals(Arrays.asList("processResize", "processAddEventListener", "processOpen", "processExpand",
                "processPlayVideo"), recorder.calls);
        assertEquals(Arrays.asList(position, new Rect(0, 0, 320, 480), "viewableChange", "https://a.test",
                "https://b.test", "https://c.test/v.mp4"), recorder.args);
    }

    @Test
    public void nothingHappensWithoutACallback() {
        interactor.callback = null;
        // Changes and actions must not throw while callback is null.
        dataProvider.getMaxSizeInDpChangeSender().newValue(new Rect());
        new MraidPropertyListener(interactor, 0).onNextValue(new MraidExposureProperties());
        new MraidPropertyListener(interactor, 11).onNextValue(new MraidOrientationProperties());
        interactor.handleAddEventListener("stateChange");
        interactor.handleUrlOpen("https://a.test");
        interactor.handleExpand("https://b.test");
        interactor.handlePlayVideo("https://c.test/v.mp4");
        // The url is stored even with no callback.
        assertEquals("https://b.test", interactor.expandUrl);
        assertTrue(recorder.calls.isEmpty());
    }
}
