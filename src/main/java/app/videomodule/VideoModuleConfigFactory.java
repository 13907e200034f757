/*
 * accept adds two named entries to the DiRegistry it receives, one per validator type, and their
 * factories build a new validator on every lookup.
 */
package app.videomodule;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

/**
 * Registers the system media player's validators under the two names given (kind 2, the only one).
 */
public final class VideoModuleConfigFactory implements Consumer {
    public final String actionValidatorName;
    public final String transitionValidatorName;
    public final int kind;

    public VideoModuleConfigFactory(String actionValidatorName, String transitionValidatorName, int kind) {
        this.actionValidatorName = actionValidatorName;
        this.transitionValidatorName = transitionValidatorName;
        this.kind = kind;
    }

    @Override
    public void accept(Object o) {
        DiRegistry registry = (DiRegistry) o;
        // Named keys sit apart from unnamed ones, so DiConstructor.get(type) alone will not find
        // these entries. A caller must pass the same name, and a null name puts the entry under
        // the unnamed key.
        registry.registerFactory(actionValidatorName, SystemMediaPlayerActionValidator.class, diConstructor -> new SystemMediaPlayerActionValidator());
        registry.registerFactory(transitionValidatorName, SystemMediaPlayerTransitionValidator.class, diConstructor -> new SystemMediaPlayerTransitionValidator());
    }
}
