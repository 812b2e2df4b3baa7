/*
 * Plain Dialog subclass whose only member passes the context on to Dialog's constructor.
 */
package ercs.com.ercshouseresources.view.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 只作为类型存在：receiver/CheckReceiver 声明了一个未使用的 CheckDialog 字段，没有其他用处
 */

public class CheckDialog extends Dialog {

    public CheckDialog(Context context) {
        super(context);
    }
}
