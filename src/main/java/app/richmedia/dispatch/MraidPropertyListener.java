/*
 * Passes a changed MRAID property value on to the interactor, with caseIndex choosing how the
 * value is cast and which consumer wraps it. Cases 0 to 10 each build a consumer that holds the
 * value and give it to Objects.onNotNull, so nothing is delivered while interactor.callback is
 * null. The remaining case calls the interactor itself. A listener must only be registered on a
 * notifier whose values match its case, or the cast throws ClassCastException.
 */
package app.richmedia.dispatch;

import android.graphics.Rect;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.notifier.ChangeNotifier;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

import java.util.List;

import app.mraidcallbacks.BoundValueConsumer;
import app.mraidlists.ListValueConsumer;

public final class MraidPropertyListener implements ChangeNotifier.Listener {
    public final MraidInteractor interactor;
    public final int caseIndex;

    public MraidPropertyListener(MraidInteractor interactor, int caseIndex) {
        this.caseIndex = caseIndex;
        this.interactor = interactor;
    }

    @Override
    public void onNextValue(Object value) {
        switch (caseIndex) {
            case 0:
                // The numbers 20 to 27 given to BoundValueConsumer, and 2 given to
                // ListValueConsumer, go unchanged into those classes' constructors, which decide
                // what each number selects.
                Objects.onNotNull(interactor.callback, new BoundValueConsumer((MraidExposureProperties) value, 22));
                break;
            case 1:
                Objects.onNotNull(interactor.callback, new BoundValueConsumer((MraidLocationProperties) value, 23));
                break;
            case 2:
                Objects.onNotNull(interactor.callback, new BoundValueConsumer((MraidAppOrientation) value, 27));
                break;
            case 3:
                Objects.onNotNull(interactor.callback, new BoundValueConsumer((MraidAudioVolumeLevel) value, 20));
                break;
            case 4:
                // Cases 4 to 7 map to RectChangeConsumer kinds 0, 3, 1 and 2 in that order. Case 5
                // therefore reaches processDefaultPositionChange through that class's default
                // branch, since it has no case for 3.
                Objects.onNotNull(interactor.callback, new RectChangeConsumer(0, (Rect) value));
                break;
            case 5:
                Objects.onNotNull(interactor.callback, new RectChangeConsumer(3, (Rect) value));
                break;
            case 6:
                Objects.onNotNull(interactor.callback, new RectChangeConsumer(1, (Rect) value));
                break;
            case 7:
                Objects.onNotNull(interactor.callback, new RectChangeConsumer(2, (Rect) value));
                break;
            case 8:
                Objects.onNotNull(interactor.callback, new BoundValueConsumer((MraidStateMachineFactory.State) value, 24));
                break;
            case 9:
                // The value is cast to the raw List type, so the element types are not checked
                // here.
                Objects.onNotNull(interactor.callback, new ListValueConsumer((List) value, 2));
                break;
            case 10:
                Objects.onNotNull(interactor.callback, new BoundValueConsumer((Boolean) value, 25));
                break;
            // Every caseIndex above 10, and any negative one, lands here.
            default:
                // Unlike the other cases, this one calls the interactor directly and does not go
                // through interactor.callback.
                interactor.handleOrientationPropertiesChange((MraidOrientationProperties) value);
        }
    }
}
