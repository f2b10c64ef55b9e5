/*
 * Sends telemetry payloads. The static API descriptor is built once when the class loads.
 * sendTelemetryData wraps a payload in a remote call that requires FeatureSet.FEATURE, then hands
 * that call to runCall.
 */
package app.telemetry;

import gmscommon.TelemetryPayload;

import taskapi.PendingTask;

import calls.ActionHandler;

import android.content.Context;

import app.ui.Advice;

import remote.AdRequest;

import gmsapi.ApiClient;
import gmsapi.ApiOptions;
import gmsapi.ApiSettings;
import gmsapi.ClientKey;

import gmsbase.FeatureSet;

import gmsfeatures.ApiFeature;

public final class TelemetryClient extends ApiClient {
  public static final Advice API;
  
  static {
    // The descriptor name, the builder and the key are fixed here and shared by every instance.
    ClientKey clientKey = new ClientKey();
    TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder(0);
    API = new Advice("ClientTelemetry.API", clientBuilder, clientKey);
  }
  
  public TelemetryClient(Context context, Advice api, ApiOptions options, ApiSettings settings) {
    super(context, api, options, settings);
  }
  
  public final PendingTask sendTelemetryData(TelemetryPayload payload) {
    ActionHandler builder = new ActionHandler();
    builder.requestType = 0;
    builder.features = new ApiFeature[] { FeatureSet.FEATURE };
    builder.autoResolve = false;
    // Every builder field must be set before build() takes its snapshot of them.
    builder.remoteCall = new AdRequest(4, payload);
    // The task is returned without waiting; callers learn of completion through the PendingTask.
    return runCall(2, builder.build());
  }
}
