/*
 * Passes each event name and its data, cast to String, to SelnodexContextInitializer.b.
 */
package com.selnodex.kmp;

import com.selnodex.internal.crossplatform.EventCallback;

public final class SelnodexEventForwarder implements EventCallback {
    @Override
    public final void invoke(String event, Object data) {
        SelnodexContextInitializer.b(event, (String) data);
    }
}
