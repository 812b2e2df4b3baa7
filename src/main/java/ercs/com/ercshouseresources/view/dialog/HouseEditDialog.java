/*
 * An action menu for a house entry built on BaseDialog. The layout dialog_houseedit supplies four
 * text buttons, and initView binds their click handlers. Edit, point-member and delete each
 * dismiss the dialog first and then call the matching OnSelectListener method; cancel only
 * dismisses.
 */
package ercs.com.ercshouseresources.view.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ercs.com.ercshouseresources.R;

public class HouseEditDialog extends BaseDialog{
    private TextView tv_edit,tv_pointMember,tv_delete,tv_cancel;
    private OnSelectListener listener;

    /**
     * The listener is stored here and called from the click handlers that initView sets.
     */
    public HouseEditDialog(Activity mActivity, OnSelectListener listener) {
        super(mActivity);
        this.listener = listener;
    }

    @Override
    public int getAnimStyle() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_houseedit;
    }

    @Override
    public void initView() {
        tv_edit = findViewById(R.id.tv_edit);
        tv_pointMember = findViewById(R.id.tv_pointMember);
        tv_delete = findViewById(R.id.tv_delete);
        tv_cancel = findViewById(R.id.tv_cancel);

        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the menu is already closing
                // when the listener acts.
                dismiss();
                listener.editHouse();
            }
        });
        tv_pointMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.pointMember();
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.delete();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Callbacks for the three actions; each one is called only after the dialog has been
     * dismissed.
     */
    public interface OnSelectListener {
        void editHouse();
        void pointMember();
        void delete();
    }
}
