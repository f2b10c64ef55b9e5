/*
 * Abstract base activity that loads the subclass's layout through data binding and then either
 * hands control to initializeViews() or, for the internet_disabled and location_disabled layouts,
 * wires an activate button instead. Location checks go through Google Play services and ask for a
 * resolution dialog with request code 1. onActivityResult catches that code and, when the user
 * accepts, finishes and restarts from SplashActivity. Subclasses supply getContext() and
 * getLayoutResourceId(). Alerts and a non-cancelable waiting dialog are shared helpers; the
 * waiting dialog lives in one field that alert() and onDestroy() close.
 */
package tr.ralsavex.activity.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import tr.ralsavex.R;
import tr.ralsavex.activity.splash.view.SplashActivity;
import tr.ralsavex.callbacks.BaseCallback;
import tr.ralsavex.util.BindingAdapters;

public abstract class BaseActivity extends AppCompatActivity {

    final protected boolean isLogEnabled = false;

    //Waiting dialog shown to the user while a request is running
    Dialog waitingDialog;

    private static final String TAG = "BaseActivity";

    /**
     * Represents databinding class
     */
    protected ViewDataBinding binding;

    /**
     * Abstract method for returning context of current activity.
     *
     * @return Context of the current activity.
     */
    abstract protected Context getContext();

    /**
     * Api for checking location
     */
    public void displayLocationSettingsRequest() {
        // A Play services client is built and connected for the length of the check, and the
        // completion listener disconnects it whichever way the check ends.
        final GoogleApiClient googleApiClient = new GoogleApiClient.Builder(getContext())
                .addApi(LocationServices.API).build();
        googleApiClient.connect();

        // Two requests, one high-accuracy and one low-power, both with a 20000 ms interval and a
        // 1000 ms fastest interval, are checked together, so the check covers both.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(20000);
        locationRequest.setFastestInterval(1000);

        LocationRequest locationRequest2 = LocationRequest.create();
        locationRequest2.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        locationRequest2.setInterval(20000);
        locationRequest2.setFastestInterval(1000);

        // setAlwaysShow(true) asks Play services to show the resolution dialog for this check.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .addLocationRequest(locationRequest2)
                .setAlwaysShow(true);

        // The check runs asynchronously; success, and any failure other than RESOLUTION_REQUIRED,
        // end with no further action.
        LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
                .addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {

            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {
                googleApiClient.disconnect();
                try {
                    // Throws if the location settings are not satisfied
                    task.getResult(ApiException.class);
                } catch (ApiException exception) {
                    // Only a resolvable failure leads to the dialog, and its answer comes back
                    // through onActivityResult with request code 1. A failed send, or a
                    // getContext() that is not an Activity, is swallowed.
                    if (exception.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        try {
                            // Show the user a dialog to upgrade location settings
                            ((ResolvableApiException) exception)
                                    .startResolutionForResult((Activity) getContext(), 1);
                        } catch (IntentSender.SendIntentException | ClassCastException e) {
                            // Ignore the error
                        }
                    }
                }
            }
        });

    }

    /**
     * Runs the same kind of check through SettingsApi and the connected client, with one
     * high-accuracy request (10000 ms interval, 5000 ms fastest), and logs each outcome; the
     * activate button of the location_disabled layout calls it.
     */
    private void checkLocationSettings2(Context context) {

        final GoogleApiClient googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API).build();
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        // The check is made through googleApiClient, which the callback disconnects before it
        // reads the status code.
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                googleApiClient.disconnect();
                // Status codes other than the three handled here fall through with no action.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied. The client can initialize location requests here
                        Log.i(TAG, "All location settings are satisfied.");
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user a dialog
                        Log.i(TAG, "Location settings are not satisfied. Show the user a dialog to upgrade location settings ");

                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the result
                            // in onActivityResult().
                            status.startResolutionForResult(BaseActivity.this, 1);
                        } catch (IntentSender.SendIntentException e) {
                            Log.i(TAG, "PendingIntent unable to execute request.");
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are inadequate, and cannot be fixed here. Dialog not created.
                        Log.i(TAG, "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                        break;
                }
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the code both location checks pass to startResolutionForResult.
        if (requestCode == 1) {
            switch (resultCode) {
                // When the user accepts the change, this activity is closed and SplashActivity is
                // started fresh, so the app runs its startup again.
                case Activity.RESULT_OK: {
                    Log.d(TAG, "Location settings approved!");
                    finish();
                    Intent mainActivity = new Intent(this, SplashActivity.class);
                    startActivity(mainActivity);
                    break;
                }
                // Cancelling only logs; the activity stays as it is.
                case Activity.RESULT_CANCELED: {
                    Log.d(TAG, "Location settings canceled!");
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Abstract method for initializing layout view controls etc..
     */
    protected abstract void initializeViews();


    /**
     * Abstract method for return layout id of current activity.
     */
    protected abstract int getLayoutResourceId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //set databinding
        if (getLayoutResourceId() != 0) {
            // A zero layout id skips setContentView and leaves binding null, which subclasses must
            // allow for.
            binding = DataBindingUtil.setContentView(this, getLayoutResourceId());
            // Registers a process-wide default DataBindingComponent whose binding adapters are the
            // shared BindingAdapters.INSTANCE.
            DataBindingUtil.setDefaultComponent(new DataBindingComponent() {
                @Override
                public BindingAdapters getBindingAdapters() {
                    return BindingAdapters.INSTANCE;
                }
            });
        }
        // The two error layouts get an activate button instead of initializeViews(). Both layouts
        // must contain a view with id activate, or findViewById returns null and setting the
        // listener throws.
        if (getLayoutResourceId() == R.layout.internet_disabled || getLayoutResourceId() == R.layout.location_disabled) {
            if (getLayoutResourceId() == R.layout.location_disabled) {
                findViewById(R.id.activate).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Starts the SettingsApi check; an accepted resolution ends in
                        // onActivityResult, which restarts from SplashActivity.
                        checkLocationSettings2(getContext());
                    }
                });
            } else {
                findViewById(R.id.activate).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Relaunching with the same intent and then finishing runs this activity's
                        // startup again with the same extras.
                        startActivity(getIntent());
                        finish();
                    }
                });
            }
        } else {
            // Every other layout, including a zero id, goes to the subclass's initializeViews().
            initializeViews();
        }
    }

    /**
     * Alert with delegate to get user choice callback
     */
    protected void alert(String msg, final BaseCallback callback) {
        // Any waiting dialog is closed first, since it can't be cancelled and would otherwise stay
        // up alongside the alert.
        dismissDialog();
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(msg);
        bld.setIcon(R.drawable.ic_info);
        bld.setTitle("Info");
        // With a null callback the OK button gets no listener and no No button is added, so OK
        // only closes the dialog.
        final DialogInterface.OnClickListener dialogClickListener = callback != null ? new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onSuccess();
            }
        } : null;
        bld.setNeutralButton("OK", dialogClickListener);
        if (callback != null) {
            // The No label comes from R.string.no and reports onFailure, while OK reports
            // onSuccess.
            bld.setNegativeButton(getContext().getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.onFailure();
                }
            });
        }
        Log.d(TAG, "Showing alert dialog: " + msg);
        AlertDialog alertDialog = bld.create();
        alertDialog.show();
    }

    /**
     * Simple alert
     */
    protected void alert(String msg) {
        alert(msg, null);
    }

    /**
     * Show error
     */

    protected void complain(String message) {

        Log.e(TAG, "Error: " + message);
        // The text of R.string.error is joined directly in front of the message, with no separator
        // added here.
        alert(getResources().getString(R.string.error) + message);
    }

    /**
     * Show waiting dialog
     */
    protected void showDialog() {
        // Posted to the UI thread so callers on other threads can use it. Each call builds a new
        // dialog and stores it in waitingDialog, the one dismissDialog closes.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                waitingDialog = new Dialog(getContext());
                waitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                waitingDialog.setContentView(R.layout.waiting_dialog);
                // A transparent window background, no title and setCancelable(false) leave only
                // the waiting_dialog layout visible, and back can't close it.
                waitingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                waitingDialog.setCancelable(false);
                waitingDialog.show();
            }
        });
    }

    /**
     * Dismiss waiting dialog
     */
    protected void dismissDialog() {
        // The null check covers calls made before showDialog has ever run; after dismissal the
        // field still points at the closed dialog.
        if (waitingDialog != null) {
            waitingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the dialog here keeps its window from outliving the activity, and clearing
        // binding drops the reference to the inflated views.
        dismissDialog();
        binding = null;
    }
}
