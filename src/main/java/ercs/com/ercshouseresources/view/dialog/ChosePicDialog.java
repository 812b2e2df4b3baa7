/*
 * Bottom dialog with three choices. The camera and gallery entries close the dialog, then call the
 * matching method of the listener given at construction. Cancel only closes it. No window
 * animation is set.
 */
package ercs.com.ercshouseresources.view.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ercs.com.ercshouseresources.R;

/**
 * 选择图片来源：拍照 / 从相册选择
 */

public class ChosePicDialog extends BaseDialog {
    private TextView tv_camera, tv_pic, tv_cancel;
    /**
     * Must be non-null, because the camera and gallery taps call it without a check.
     */
    private OnClickLister listener;

    public ChosePicDialog(Activity mActivity, OnClickLister listener) {
        super(mActivity);
        this.listener = listener;
    }

    @Override
    public int getAnimStyle() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_chosepic;
    }

    @Override
    public void initView() {
        tv_camera = findViewById(R.id.tv_camera);
        tv_pic = findViewById(R.id.tv_pic);
        tv_cancel = findViewById(R.id.tv_cancel);

        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback keeps the dialog from staying over whatever the
                // listener opens.
                dismiss();
                listener.camera();
            }
        });
        tv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.pic();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnClickLister {
        void camera();

        void pic();
    }
}
