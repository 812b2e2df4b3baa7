/*
 * Shows a list of staff contacts, one inflated item_contacts row per entry, with the entry's name
 * and phone number bound into it. Tapping a row passes that row's phone number, together with the
 * adapter's context, to OtherUitl.callPage.
 */
package ercs.com.ercshouseresources.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.king.base.adapter.ViewHolderAdapter;
import com.king.base.adapter.holder.ViewHolder;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.bean.ContactsBean;
import ercs.com.ercshouseresources.util.OtherUitl;

import java.util.List;

public class ContactsListAdapter extends ViewHolderAdapter<ContactsBean.DataBean.StaffListBean> {

    public ContactsListAdapter(Context context, List<ContactsBean.DataBean.StaffListBean> listData) {
        super(context, listData);
    }

    @Override
    public View buildConvertView(LayoutInflater inflater, final ContactsBean.DataBean.StaffListBean data, int position) {
        // The parent is null, so the root element of item_contacts is not measured against the
        // list when inflated, and its layout_* attributes are not applied at this point.
        return inflater.inflate(R.layout.item_contacts, null);
    }

    @Override
    public void bindViewDatas(ViewHolder holder, final ContactsBean.DataBean.StaffListBean data, int position) {
        holder.setText(R.id.tv_name, data.getName());
        holder.setText(R.id.tv_tel, data.getPhone());

        // The listener is attached again on every bind. A recycled row therefore acts on the item
        // it currently shows, not the one it was first built for.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context used here is the field inherited from ViewHolderAdapter, since this
                // class declares none.
                OtherUitl.callPage(context, data.getPhone());
            }
        });
    }
}
