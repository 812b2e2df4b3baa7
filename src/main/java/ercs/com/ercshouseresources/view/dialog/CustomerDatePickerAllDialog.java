/*
 * Plain DatePickerDialog. monthOfYear is zero-based, and the picked date reaches the caller only
 * through the OnDateSetListener passed in.
 */
package ercs.com.ercshouseresources.view.dialog;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * 年-月-日选择框，创建后立即显示（调用方不再调用show()）
 */

public class CustomerDatePickerAllDialog extends DatePickerDialog {

    public CustomerDatePickerAllDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        super(context, callBack, year, monthOfYear, dayOfMonth);
        show();
    }
}
