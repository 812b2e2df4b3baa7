/*
 * Bottom dialog with three action rows and a cancel row, all handled by one click method. That
 * method closes the dialog first, then calls the listener method for the row tapped.
 */
package ercs.com.ercshouseresources.view.dialog;

import android.app.Activity;
import android.view.View;

import ercs.com.ercshouseresources.R;

/**
 * 房源列表的操作：分配选中房源、取消选中、分配全部房源
 */
public class OperationsDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Must be non-null, because the three action rows call it without a check.
     */
    private OnSelectListener listener;

    public OperationsDialog(Activity mActivity, OnSelectListener listener, String type) {
        super(mActivity);
        this.listener = listener;
    }

    @Override
    public int getAnimStyle() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_operations;
    }

    @Override
    public void initView() {
        findViewById(R.id.tv_1).setOnClickListener(this);
        findViewById(R.id.tv_2).setOnClickListener(this);
        findViewById(R.id.tv_3).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Cancel matches none of the branches, so it only closes the dialog.
        if (v.getId() == R.id.tv_1) {
            listener.AllocationChoseHouse();
        } else if (v.getId() == R.id.tv_2) {
            listener.DeleteAllocationHouse();
        } else if (v.getId() == R.id.tv_3) {
            listener.AllocationAllHouse();
        }
    }

    public interface OnSelectListener {
        void AllocationChoseHouse();

        void DeleteAllocationHouse();

        void AllocationAllHouse();
    }
}
