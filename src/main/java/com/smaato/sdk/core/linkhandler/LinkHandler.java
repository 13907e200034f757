/*
 * handleUrl wraps the URL in an ACTION_VIEW intent and starts it from the Application given at
 * construction.
 */
package com.smaato.sdk.core.linkhandler;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens URLs outside the app.
 */
public final class LinkHandler {
    public final Application application;

    public LinkHandler(Application application) {
        this.application = application;
    }

    public void handleUrl(String url) {
        // Starting an activity from a non-activity context needs the new-task flag; with no app
        // able to handle the intent, Android throws ActivityNotFoundException.
        application.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
