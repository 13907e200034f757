/*
 * Turns one MRAID change into one callback call. The object keeps a value and a kind code. When
 * accept gets an MraidInteractor.Callback, it casts the value to the type that kind's method takes
 * and calls that method.
 */
package app.mraidcallbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

/**
 * Passes one MRAID value to an MraidInteractor.Callback; kind picks the method.
 */
public final class BoundValueConsumer implements Consumer {
    public final Object value;
    public final int kind;

    public BoundValueConsumer(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void accept(Object param) {
        MraidInteractor.Callback callback = (MraidInteractor.Callback) param;
        // Value and kind must agree: with kind 24 the value has to be a State, or the cast throws
        // ClassCastException before any callback method runs. A null value passes every cast and
        // reaches the callback as null.
        switch (kind) {
            case 20:
                callback.processAudioVolumeChange((MraidAudioVolumeLevel) value);
                break;
            case 22:
                callback.processExposureChange((MraidExposureProperties) value);
                break;
            case 23:
                callback.processLocationPropertiesChange((MraidLocationProperties) value);
                break;
            case 24:
                callback.processStateChange((MraidStateMachineFactory.State) value);
                break;
            case 25:
                callback.processVisibilityChange((Boolean) value);
                break;
            // Kind 21, kind 0 and every other unlisted code end up here.
            default:
                callback.processAppOrientationChange((MraidAppOrientation) value);
        }
    }
}
