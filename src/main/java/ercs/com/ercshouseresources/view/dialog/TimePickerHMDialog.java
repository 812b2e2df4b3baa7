/*
 * Shows a 24-hour hour-and-minute picker in an alert dialog and keeps the chosen time for the
 * caller to read back. The constructor seeds the stored hour and minute from the current clock.
 * Each call to showDateAndTimePickerDialog opens the picker on the stored values. Only the confirm
 * button copies the picker's values back before notifying the listener, so after a cancel getHour
 * and getMinute still return the earlier time. The listener learns which button was pressed but
 * gets no values; it reads them through the getters.
 */
package ercs.com.ercshouseresources.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TimePicker;

import java.util.Calendar;

import ercs.com.ercshouseresources.R;

/**
 * 时:分选择框（24小时制）
 */

public class TimePickerHMDialog {
    private Activity mContext;
    private TimePickerDialogInterface mListener;
    private int mHour, mMinute;

    public TimePickerHMDialog(Activity context, TimePickerDialogInterface listener) {
        this.mContext = context;
        this.mListener = listener;
        Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
    }

    @SuppressWarnings("deprecation")
    public void showDateAndTimePickerDialog() {
        // Inflated with no parent because the dialog receives the view through setView rather than
        // a container.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_timepicker_hm, null);
        final TimePicker timePicker = view.findViewById(R.id.timePicker);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(mHour);
        timePicker.setCurrentMinute(mMinute);

        new AlertDialog.Builder(mContext)
                .setView(view)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored before the listener runs, so getters called inside
                        // positiveListener already return the newly picked time.
                        mHour = timePicker.getCurrentHour();
                        mMinute = timePicker.getCurrentMinute();
                        dialog.dismiss();
                        if (mListener != null) {
                            mListener.positiveListener();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (mListener != null) {
                            mListener.negativeListener();
                        }
                    }
                })
                .show();
    }

    public int getHour() {
        return mHour;
    }

    public int getMinute() {
        return mMinute;
    }

    public interface TimePickerDialogInterface {
        void positiveListener();

        void negativeListener();
    }
}
