/*
 * Dialog that shows one message and a button that closes it. The content view is inflated in
 * onCreate and given four fifths of the width DisplayUtil reports. A null message shows as empty
 * text.
 */
package ercs.com.ercshouseresources.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.util.DisplayUtil;

/**
 * 显示服务器返回的错误信息，点“确定”关闭
 */

public class ErrorDialog extends Dialog {
    private Activity context;
    private String message;

    public ErrorDialog(Activity context, int themeResId, String message) {
        // themeResId sets the dialog style; the Activity is kept to measure the width in onCreate.
        super(context, themeResId);
        this.context = context;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_error, null);
        // For example, a reported width of 1080px gives an 864px-wide content view, with the
        // height fitting the text.
        setContentView(view, new ViewGroup.LayoutParams(DisplayUtil.getWidthPixels(context) * 4 / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_content.setText(message == null ? "" : message);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
