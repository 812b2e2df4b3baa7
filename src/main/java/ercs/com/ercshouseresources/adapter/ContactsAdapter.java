/*
 * Lists departments in a RecyclerView as an accordion. Each row shows the department name with its
 * staff count and holds a nested NoScrollListView of that department's staff. posChecked marks the
 * single expanded row. Tapping a header toggles that row, and setPosChecked rebinds every row so
 * that at most one stays open.
 */
package ercs.com.ercshouseresources.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderRecyclerAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.bean.ContactsBean;
import ercs.com.ercshouseresources.view.NoScrollListView;

import java.util.List;

public class ContactsAdapter extends ViewHolderRecyclerAdapter<ContactsBean.DataBean> {
    public ContactsAdapter(Context context, List<ContactsBean.DataBean> listData) {
        super(context, listData);
    }

    /**
     * A value of -1 means every department is collapsed.
     */
    private int posChecked=-1;

    @Override
    public View buildConvertView(LayoutInflater layoutInflater, int viewType) {
        return layoutInflater.inflate(R.layout.item_contacts_list,null);
    }

    @Override
    public void bindViewDatas(ViewHolder viewHolder, final ContactsBean.DataBean dataBean, final int pos) {
        // For example, a department with 3 staff shows its name followed by "(3)".
        viewHolder.setText(R.id.tv_department,dataBean.getDepartmentName()+"("+dataBean.getStaffList().size()+")");

        NoScrollListView list= viewHolder.getView(R.id.listview);
        // A new ContactsListAdapter is built on each bind, so the nested list follows the item now
        // bound to the recycled row.
        list.setAdapter(new ContactsListAdapter(context,dataBean.getStaffList()));

        if(posChecked==pos){
            viewHolder.setImageResource(R.id.image,R.mipmap.up);
            list.setVisibility(View.VISIBLE);
        }else{
            viewHolder.setImageResource(R.id.image,R.mipmap.down);
            list.setVisibility(View.GONE);
        }

        viewHolder.getView(R.id.ll_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the open row collapses it, while tapping another row opens that one and,
                // through the full rebind, closes the previous row.
                if(posChecked==pos){
                    setPosChecked(-1);
                }else{
                    setPosChecked(pos);
                }
            }
        });
    }

    public void setPosChecked(int posChecked) {
        this.posChecked = posChecked;
        notifyDataSetChanged();
    }
}
