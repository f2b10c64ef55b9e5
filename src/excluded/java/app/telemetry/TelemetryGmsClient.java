/*
 * Binds to the client telemetry service through the ServiceClient base class. It supplies the
 * service descriptor and start action strings, the required features, the extra request arguments
 * and a factory that wraps the returned binder in a TelemetryServiceProxy. The Priority passed in
 * is used only to fill the optional api entry in the request bundle.
 */
package app.telemetry;

import gmscommon.ClientConfig;
import gmscommon.ServiceClient;
import gmscommon.Priority;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import gmsbase.FeatureSet;

import gmsfeatures.ApiFeature;

import gmslisteners.ConnectionListener;

public final class TelemetryGmsClient extends ServiceClient {
    public final Priority telemetryOptions;

    public TelemetryGmsClient(Context context, Looper looper, ClientConfig clientSettings, Priority priority, ConnectionListener connectedListener, ConnectionListener connectionFailedListener) {
        // The two listeners are passed to the superclass unchanged, and only the Priority is kept
        // here.
        super(context, looper, 270, clientSettings, connectedListener, connectionFailedListener);
        this.telemetryOptions = priority;
    }

    @Override
    public final ApiFeature[] getRequiredFeatures() {
        return FeatureSet.FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final Bundle getServiceRequestExtraArgs() {
        Priority options = this.telemetryOptions;
        // getClass() throws a NullPointerException here if the client was built with null options,
        // before any bundle is created.
        options.getClass();
        Bundle bundle = new Bundle();
        String str = options.api;
        // The api key is written only when options.api is set; otherwise the request carries an
        // empty bundle.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // With no binder there is no interface, so null is returned instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // The descriptor must match getServiceDescriptor's string for the local lookup to find an
        // in-process implementation.
        String str = "com.google.android.gms.common.internal.service.IClientTelemetryService";
        IInterface queryLocalInterface = iBinder.queryLocalInterface(str);
        // An in-process proxy is reused as it is, and only a remote binder gets a new
        // TelemetryServiceProxy.
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) queryLocalInterface;
        }
        return new TelemetryServiceProxy(iBinder, str, 0);
    }
}
