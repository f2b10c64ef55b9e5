/*
 * Adds no behaviour of its own; the binder, descriptor and int go straight to BaseBinderProxy.
 */
package app.telemetry;

import android.os.IBinder;

import gmsbase.BaseBinderProxy;

public final class TelemetryServiceProxy extends BaseBinderProxy {
    public TelemetryServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
