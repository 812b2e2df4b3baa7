/*
 * Shows a three-column grid of order categories, one cell per known code in a comma-separated
 * string stored under tabs in shared preferences. Each known code becomes a ServiceBean with a
 * title and icon. A parallel list of codes goes to MyOrderAdapter, so a cell's position also
 * indexes its code. The header of the inflated order layout has its left button hidden and its
 * title set.
 */
package ercs.com.ercshouseresources.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.adapter.MyOrderAdapter;
import ercs.com.ercshouseresources.bean.ServiceBean;
import ercs.com.ercshouseresources.util.SPUtil;
import ercs.com.ercshouseresources.view.lazyviewpager.LazyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单页面
 */
public class Orderfragment extends Fragment implements LazyFragmentPagerAdapter.Laziable {


    @BindView(R.id.recyleview)
    LRecyclerView recyleview;
    private SPUtil spUtil;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.activity_myorder,container,false);
        ButterKnife.bind(this, view);
        view.findViewById(R.id.title_left).setVisibility(View.GONE);
        ((TextView)view.findViewById(R.id.title_center)).setText("订单");
        initView();
        return view;
    }

    private void initView() {
        if (spUtil==null){
            spUtil = new SPUtil(getActivity(), "fileName");
        }
        // An empty or missing value splits into one empty entry, which is skipped, leaving the
        // grid empty. Entries must be numeric, since Integer.valueOf throws on anything else.
        String []tabs=spUtil.getString("tabs","").split(",");
        List<ServiceBean> list=new ArrayList<>();
        List<String> codes=new ArrayList<>();//与list一一对应的订单类型
        for (int i=0;i<tabs.length;i++){
            ServiceBean serviceBean=new ServiceBean();
            if (!tabs[i].equals("")){
                // Codes 1 to 9, 13 and 14 are known; 13 and 14 reuse the title and icon of 5 and
                // 7. Any other code adds no cell.
                switch (Integer.valueOf(tabs[i])){
                    case 1:
                        serviceBean.setTitle("新房订单");
                        serviceBean.setPic(R.mipmap.xf);
                        list.add(serviceBean);
                        break;
                    case 2:
                        serviceBean.setTitle("共享房订单");
                        serviceBean.setPic(R.mipmap.esf);
                        list.add(serviceBean);
                        break;
                    case 3:
                        serviceBean.setTitle("租房订单");
                        serviceBean.setPic(R.mipmap.zf);
                        list.add(serviceBean);
                        break;
                    case 4:
                        serviceBean.setTitle("低价房订单");
                        serviceBean.setPic(R.mipmap.djf);
                        list.add(serviceBean);
                        break;
                    case 5:
                        serviceBean.setTitle("装修订单");
                        serviceBean.setPic(R.mipmap.zx);
                        list.add(serviceBean);
                        break;
                    case 6:
                        serviceBean.setTitle("活动订单");
                        serviceBean.setPic(R.mipmap.hd);
                        list.add(serviceBean);
                        break;
                    case 7:
                        serviceBean.setTitle("金融订单");
                        serviceBean.setPic(R.mipmap.jr);
                        list.add(serviceBean);
                        break;
                    case 8:
                        serviceBean.setTitle("家政订单");
                        serviceBean.setPic(R.mipmap.jz);
                        list.add(serviceBean);
                        break;
                    case 9:
                        serviceBean.setTitle("旅游订单");
                        serviceBean.setPic(R.mipmap.ly);
                        list.add(serviceBean);
                        break;
                    case 13:
                        serviceBean.setTitle("装修订单");
                        serviceBean.setPic(R.mipmap.zx);
                        list.add(serviceBean);
                        break;
                    case 14:
                        serviceBean.setTitle("金融订单");
                        serviceBean.setPic(R.mipmap.jr);
                        list.add(serviceBean);
                        break;
                }
            }
            // codes grows only when this pass added a cell, so it stays as long as list: for
            // 1,10,3 list gets two cells and codes becomes 1 and 3.
            if (list.size()>codes.size()) codes.add(tabs[i]);
            // The adapter is rebuilt on each pass from the lists so far, so the one set on the
            // last pass shows every cell.
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(new MyOrderAdapter(getActivity(),getActivity(),list,codes.toArray(new String[0])));
            recyleview.setLayoutManager(new GridLayoutManager(getActivity(),3));
            recyleview.setAdapter(mLRecyclerViewAdapter);
            // Pull-to-refresh is turned off because the grid is built from stored values only.
            recyleview.setPullRefreshEnabled(false);
        }
    }
}
