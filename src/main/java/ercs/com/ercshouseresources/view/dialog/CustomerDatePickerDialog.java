/*
 * DatePickerDialog on the Holo light theme that titles itself with the current year and month and
 * tries to hide the day column, so the user effectively picks a month.
 */
package ercs.com.ercshouseresources.view.dialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;

/**
 * 年-月选择框（隐藏“日”）
 */

public class CustomerDatePickerDialog extends DatePickerDialog {

    @SuppressWarnings("deprecation")
    public CustomerDatePickerDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        super(context, AlertDialog.THEME_HOLO_LIGHT, callBack, year, monthOfYear, dayOfMonth);
        // monthOfYear is zero-based, so month 0 appears as 1 in the title.
        setTitle(year + "年" + (monthOfYear + 1) + "月");
        hideDay(getDatePicker());
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
        super.onDateChanged(view, year, month, dayOfMonth);
        // Keeps the title in step with the spinners each time the date changes.
        setTitle(year + "年" + (month + 1) + "月");
    }

    /** 隐藏日的选择框；找不到时什么也不做 */
    private static void hideDay(DatePicker picker) {
        try {
            picker.setCalendarViewShown(false);
            // Looks up the column by the platform resource id named day; a result of 0 means the
            // platform has no such id.
            int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
            View day = dayId == 0 ? null : picker.findViewById(dayId);
            if (day != null) {
                day.setVisibility(View.GONE);
            }
        } catch (RuntimeException e) {
            // 保持完整的日期选择
        }
    }
}
