/*
 * Runs one MRAID action, chosen by kind, on the argument it receives. Kinds 0 and 1 expect an
 * MraidInteractor.Callback and ask it to expand or resize. Kinds 2 to 4, and any other kind, pass
 * a String to an interactor handler.
 */
package app.richmedia.dispatch;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class MraidActionConsumer implements Consumer {
    public final MraidInteractor interactor;
    public final int kind;

    public MraidActionConsumer(MraidInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public void accept(Object param) {
        switch (kind) {
            case 0:
                ((MraidInteractor.Callback) param).processExpand(interactor.expandUrl);
                break;
            case 1:
                MraidInteractor.Callback callback = (MraidInteractor.Callback)param;
                Rect maxSize = interactor.dataProvider.getMaxSizeInDpChangeSender().getValue();
                // The resize rectangle keeps only the size of the current maximum and moves it to
                // the origin. For example, a maximum of (10,20)-(330,500) gives (0,0)-(320,480),
                // and this is passed with the current position.
                Rect size = new Rect(0,0,maxSize.width(), maxSize.height());
                callback.processResize(interactor.dataProvider.getCurrentPositionInDpChangeSender().getValue(), size);
                break;
            case 2:
            interactor.handleAddEventListener((String) param);
            break;
            case 3:
                interactor.handleUrlOpen((String) param);
                break;
            case 4:
                interactor.handleExpand((String) param);
                break;
            // Any kind outside 0 to 4, including negative values, plays video.
            default:
            interactor.handlePlayVideo((String) param);
        }

    }
}
