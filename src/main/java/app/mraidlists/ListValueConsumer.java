/*
 * Hands a stored list to MraidInteractor.Callback.processSupportedFeatures when accept runs.
 */
package app.mraidlists;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

import java.util.List;

/**
 * Passes the supported features (kind 2, the only one) to an MraidInteractor.Callback.
 */
public final class ListValueConsumer implements Consumer {
    public final List list;
    public final int kind;

    public ListValueConsumer(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    /**
     * param must be a Callback or the cast throws; the callback gets the same list reference, not
     * a copy.
     */
    @Override
    public void accept(Object param) {
        ((MraidInteractor.Callback) param).processSupportedFeatures(list);
    }
}
