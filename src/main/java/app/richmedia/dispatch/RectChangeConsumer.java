/*
 * Delivers one rectangle to an MraidInteractor.Callback, with kind choosing which change it
 * reports: 0 is current position, 1 is screen size, 2 is max size, and any other value is default
 * position.
 */
package app.richmedia.dispatch;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class RectChangeConsumer implements Consumer {
    public final int kind;
    public final Rect rect;

    public RectChangeConsumer(int kind, Rect rect) {
        this.kind = kind;
        this.rect = rect;
    }

    @Override
    public final void accept(Object param) {
        switch (kind) {
            case 0:
                ((MraidInteractor.Callback) param).processCurrentPositionChange(rect);
                break;
            case 1:
                ((MraidInteractor.Callback) param).processScreenSizeChange(rect);
                break;
            case 2:
                ((MraidInteractor.Callback) param).processMaxSizeChange(rect);
                break;
            // MraidPropertyListener passes kind 3 to reach this branch, because no explicit case
            // handles it.
            default:
                ((MraidInteractor.Callback) param).processDefaultPositionChange(rect);
        }
    }
}
