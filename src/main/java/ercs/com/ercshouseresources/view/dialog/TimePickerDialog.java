/*
 * Shows an AlertDialog with a DatePicker and a 24-hour TimePicker, both preset from stored fields
 * that start at the current time. Confirming copies the picker values into those fields, then
 * notifies the listener, so the caller reads the choice through the getters inside
 * positiveListener. Cancelling leaves the fields as they were. Months are stored as 1-12 and
 * converted to and from the picker's 0-11.
 */
package ercs.com.ercshouseresources.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;

import ercs.com.ercshouseresources.R;

/**
 * 日期+时间选择框
 */

public class TimePickerDialog {
    private Context mContext;
    private TimePickerDialogInterface mListener;
    /**
     * Holds the last confirmed date and time, or the construction time before any confirm; each
     * showing starts from these.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;

    /**
     * context 本身实现了 TimePickerDialogInterface
     */
    public TimePickerDialog(Context context) {
        // Throws ClassCastException if the context does not implement TimePickerDialogInterface.
        this(context, (TimePickerDialogInterface) context);
    }

    public TimePickerDialog(Context context, TimePickerDialogInterface listener) {
        this.mContext = context;
        this.mListener = listener;
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so January is stored as 1.
        mMonth = c.get(Calendar.MONTH) + 1;
        mDay = c.get(Calendar.DAY_OF_MONTH);
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
    }

    @SuppressWarnings("deprecation")
    public void showDateAndTimePickerDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_timepicker, null);
        final DatePicker datePicker = view.findViewById(R.id.datePicker);
        final TimePicker timePicker = view.findViewById(R.id.timePicker);
        // Converts back to the picker's zero-based month. With no change listener, values are read
        // only on confirm.
        datePicker.init(mYear, mMonth - 1, mDay, null);
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(mHour);
        timePicker.setCurrentMinute(mMinute);

        new AlertDialog.Builder(mContext)
                .setView(view)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Fields are updated before the callback, so positiveListener sees the new
                        // values. For example, picking 5 March at 14:30 gives getMonth 3, getHour
                        // 14 and getMinute 30.
                        mYear = datePicker.getYear();
                        mMonth = datePicker.getMonth() + 1;
                        mDay = datePicker.getDayOfMonth();
                        mHour = timePicker.getCurrentHour();
                        mMinute = timePicker.getCurrentMinute();
                        dialog.dismiss();
                        // The listener can be null when passed explicitly; confirming then only
                        // updates the fields.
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

    public int getYear() {
        return mYear;
    }

    /** 1-12 */
    public int getMonth() {
        return mMonth;
    }

    public int getDay() {
        return mDay;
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
