/*
 * Binds salary template rows into adapter_wagelist and turns the percentage type and basis codes
 * into labels. When checkbox mode is on, the user can pick at most one template. The pick is held
 * in state, keyed by row position, and the chosen template id is copied into the public
 * SalaryGroupID for the host to read. Edit and delete buttons call OnListener, and tapping a row
 * opens WageListChildActivity with that template's id and name.
 */
package ercs.com.ercshouseresources.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.wage.WageListChildActivity;
import ercs.com.ercshouseresources.bean.WageListBean;

import java.util.HashMap;
import java.util.List;

public class WageListAdapter extends ViewHolderAdapter<WageListBean.DataBean> {
    private Activity context;
    private OnListener onListener;
    private String str_ishide = "";
    /**
     * Checked rows by position. The checked listener keeps at most one entry here, and binding
     * only tests whether an entry is present, never its Boolean value.
     */
    HashMap<Integer, Boolean> state = new HashMap<Integer, Boolean>();
    /**
     * Id of the checked template, or empty when nothing is checked. It is cleared only when an
     * uncheck leaves state empty.
     */
    public String  SalaryGroupID = "";
    public WageListAdapter(Activity ctx, List<WageListBean.DataBean> datas, OnListener onListener,String str_ishide) {
        super(ctx, datas);
        this.context = ctx;
        this.onListener = onListener;
        this.str_ishide = str_ishide;
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, WageListBean.DataBean data, int position) {
        return inflate(R.layout.adapter_wagelist);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final WageListBean.DataBean data, final int position) {
        holder.setText(R.id.tv_title, data.getName());
        // Only "1" maps to the first label; every other value, including codes not listed, gets
        // the second.
        holder.setText(R.id.tv_type, "提点类型:" + (data.getPercentageType().equals("1") ? "阶梯":"通提"));
        if (data.getPercentageAccording().equals("1")){
            holder.setText(R.id.tv_yj, "提点依据:分项佣金");
        }else if (data.getPercentageAccording().equals("2")){
            holder.setText(R.id.tv_yj, "提点依据:分项套数");
        }else if (data.getPercentageAccording().equals("3")){
            holder.setText(R.id.tv_yj, "提点依据:总体佣金");
        }else if (data.getPercentageAccording().equals("4")){
            holder.setText(R.id.tv_yj, "提点依据:总体套数");
        }
        holder.setText(R.id.tv_monmey, "底薪:" + data.getMinSalary());
        holder.setText(R.id.tv_remark, "备注:" + data.getRemark());

        holder.getView(R.id.btn_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onListener.update(position);
            }
        });
        holder.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onListener.delete(data.getId(), position);
            }
        });


        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WageListChildActivity.start(context, data.getId(), data.getName());
            }
        });
        final CheckBox checkBox = holder.getView(R.id.checkbox);
        // Checkbox mode is on only for the exact string "true"; any other value hides the box and
        // attaches no listener.
        if (str_ishide.equals("true")) {
            checkBox.setVisibility(View.VISIBLE);
            // single selection: checking one row clears the others
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        state.clear();
                        state.put(position, isChecked);
                        SalaryGroupID = data.getId();
                        // This rebinds every row, so the row that was checked before reads state
                        // again and shows unchecked. For example, checking row 2 while row 0 is
                        // checked leaves state = {2=true} and row 0 cleared.
                        notifyDataSetChanged();
                    } else {
                        state.remove(position);
                        if (state.isEmpty()) SalaryGroupID = "";
                    }
                }
            });
            // The listener is attached before this call, so restoring a recycled box can fire it
            // for the current position. Checking it again records the same position and id.
            checkBox.setChecked(state.get(position) == null ? false :true);
        } else {
            checkBox.setVisibility(View.GONE);
        }
    }

    public interface OnListener {
        void update(int position);

        void delete(String id, int position);
    }
}
