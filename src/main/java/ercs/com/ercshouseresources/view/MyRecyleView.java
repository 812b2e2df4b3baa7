/*
 * Sets up an LRecyclerView list in one place. Each of the three constructors runs init, which sets
 * a vertical linear layout, the pull-to-refresh progress style, the header and footer loading
 * colors and the footer hint texts. Two helpers build a footer or header view from a layout
 * resource and add it to the given adapter.
 */
package ercs.com.ercshouseresources.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.view.CommonFooter;
import com.github.jdsjlzx.view.CommonHeader;

import ercs.com.ercshouseresources.R;

public class MyRecyleView extends LRecyclerView {


    public MyRecyleView(Context context) {
        super(context);
        init();
    }

    public MyRecyleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyRecyleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * This method is public, so calling it again applies the same settings again and sets a new
     * LinearLayoutManager.
     */
    public void init() {

        //设置布局
        setLayoutManager(new LinearLayoutManager(getContext()));

        //设置下拉刷新Progress的样式
        setRefreshProgressStyle(22);
        //设置头部加载颜色
        setHeaderViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
        //设置底部加载颜色
        setFooterViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
        // The three hints are for the loading, no-more-data and network-error states, in that
        // order.
        setFooterViewHint("正在加载中", "已经到达我的底线了", "网络异常");
    }

    public void setFootView(Context context, LRecyclerViewAdapter mLRecyclerViewAdapter, int ResId) {

        CommonFooter commonFooter = new CommonFooter(context, ResId);
        mLRecyclerViewAdapter.addFooterView(commonFooter);
    }

    public void setHeaderView(Context context, LRecyclerViewAdapter mLRecyclerViewAdapter, int ResId) {
        CommonHeader headerView = new CommonHeader(context, ResId);
        mLRecyclerViewAdapter.addHeaderView(headerView);
    }

}
