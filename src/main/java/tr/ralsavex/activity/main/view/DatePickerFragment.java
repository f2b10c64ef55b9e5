/*
 * Shows a date picker dialog that starts at a Calendar passed in the arguments and reports the
 * chosen date to the host activity. onAttach binds the callback, and onCreateDialog reads the
 * start date. For users who are neither premium nor hold the product permission, onCreateDialog
 * also caps the latest selectable date. onDateSet then writes the pick back into that same
 * Calendar and hands it on.
 */
package tr.ralsavex.activity.main.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

import tr.ralsavex.datastorage.UserPreferences;
import tr.ralsavex.util.ProductOwnershipManager;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    private OnDatePickCallback callback;
    private Calendar selectedDate;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnDatePickCallback; any other context makes this cast throw
        // ClassCastException.
        callback = (OnDatePickCallback) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments must carry a Calendar under "calendar". This same instance is later
        // changed by onDateSet, so the caller's object changes too.
        selectedDate = (Calendar) getArguments().getSerializable("calendar");
        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH);
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);
        boolean isPremium = UserPreferences.getInstance().readUser().isPremium();
        if(isPremium || ProductOwnershipManager.INSTANCE.hasPermission()) {
            return new DatePickerDialog(getActivity(), this, year, month, day);
        } else {
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
            long nowMillis = System.currentTimeMillis();
            long minusOneSecond = nowMillis - 1000;
            // non-premium users can pick dates up to two days ahead
            long maxRangeMillis = minusOneSecond + 86400000 * 2;
            datePickerDialog.getDatePicker().setMaxDate(maxRangeMillis);
            return datePickerDialog;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // month is zero-based like Calendar.MONTH, so it is set without adjustment.
        selectedDate.set(Calendar.YEAR, year);
        selectedDate.set(Calendar.MONTH, month);
        selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        callback.onDatePicked(selectedDate);
        Log.d("DatePicker", "datePickerPickedDate: " + selectedDate.toString());
    }

    public interface OnDatePickCallback {
        void onDatePicked(Calendar date);
    }
}
