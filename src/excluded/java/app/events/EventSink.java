/*
 * Abstract receiver that accepts either an update object or a plain text message.
 */
package app.events;

import app.updates.Update;

public abstract class EventSink {
    public abstract void onEvent(Update updates);
    public abstract void onMessage(java.lang.String message);
}
