/*
 * Shows the user's notifications in a pull-to-refresh list, filtered by a notification group
 * chosen from a row of tabs. On creation the groups are fetched from the server and become tabs
 * behind two fixed ones, all (id -1) and followed (id 0), and the tag list from the same reply is
 * registered with JPush. Selecting a tab sets groupId and forces a refresh, whose listener resets
 * the page index and loads page 1, while scrolling down appends further pages to the shared
 * notifyList. The add button opens a dialog that changes the subscribed groups, after which the
 * groups are fetched again. Deleting a notification reloads the list from page 1.
 */
package ercs.com.ercshouseresources.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.github.jdsjlzx.interfaces.OnItemLongClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.king.base.util.ToastUtils;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.adapter.NoticeListAdapter;
import ercs.com.ercshouseresources.bean.BaseBean;
import ercs.com.ercshouseresources.bean.NoticeTypeBean;
import ercs.com.ercshouseresources.bean.NotifyListBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;
import ercs.com.ercshouseresources.view.dialog.NoticeTypeDialog;
import ercs.com.ercshouseresources.view.lazyviewpager.LazyFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 通知页面
 */

public class Noticefragment extends Fragment implements LazyFragmentPagerAdapter.Laziable {


    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.recyleView)
    LRecyclerView recyleView;
    @BindView(R.id.ly_top)
    LinearLayout ly_top;
    private MyAdapter myAdapter;
    /**
     * Subscribed groups exactly as the server returned them, without the two fixed tabs; handed to
     * the group dialog.
     */
    private List<NoticeTypeBean.DataBean.alreadyBean> list_alreadys = new ArrayList<>();
    /**
     * Tab source: the fixed all and followed entries at indexes 0 and 1, then the subscribed
     * groups, so a tab position indexes this list directly.
     */
    private List<NoticeTypeBean.DataBean.alreadyBean> list_already = new ArrayList<>();
    /**
     * Groups the user has not subscribed to, offered by the group dialog.
     */
    private List<NoticeTypeBean.DataBean.notBean> list_not = new ArrayList<>();

    private NoticeListAdapter noticeListAdapter;
    /**
     * Page number sent to the server, 1 for the first page; reset by pull-to-refresh and
     * incremented by load-more.
     */
    private int index = 1;
    /**
     * 0 makes loadData show the loading dialog; any other value makes it end the list's refresh or
     * load-more indicator instead.
     */
    private int kind = 0;
    /**
     * All pages loaded so far for the current group; cleared whenever the group changes or a
     * reload starts.
     */
    private List<NotifyListBean.DataBean> notifyList = new ArrayList<>();
    private LoadingDialog dialog;
    //添加tab后是否需要选中新的tab
    private boolean selectAddedTab;
    /**
     * Group whose notifications are loaded: -1 matches the all tab, 0 the followed tab, anything
     * else a server group id.
     */
    private String groupId = "-1";
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Set when a group is picked in the dialog, so that the next tab selection skips its reload
     * once.
     */
    private boolean isSelectItem;
    //判断是否是添加tab
    private boolean isAddingTab;
    //选择的是哪个tab
    private int select_position;
    /**
     * Push tags from the last group reply, registered with JPush in setTablayoutData; null until
     * getUpdate succeeds.
     */
    private List<String> tags;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice, container, false);
        ButterKnife.bind(this, view);
        initView();
        getUpdate();
        return view;
    }

    private void initView() {
        dialog = new LoadingDialog(getActivity(), 0);
        // Deleting from inside an item runs the same delete request as the long-press dialog.
        noticeListAdapter = new NoticeListAdapter(getActivity(), notifyList, new NoticeListAdapter.OnDeleteListener() {
            @Override
            public void delete(String id) {
                Noticefragment.this.delete(id);
            }
        });
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(noticeListAdapter);
        // A long press asks for confirmation, then deletes the notification at the pressed
        // position of notifyList.
        mLRecyclerViewAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, final int position) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("提示").setMessage("确定要删除吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                delete(notifyList.get(position).getId());
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                    }
                });
                builder.create().show();
            }
        });
        recyleView.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置下拉刷新样式
        recyleView.setRefreshProgressStyle(22);
        recyleView.setHeaderViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
        recyleView.setFooterViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
        // Footer texts for loading, no more data and network error, in that order.
        recyleView.setFooterViewHint("正在加载中", "已经到达我的底线了", "网络异常");
        recyleView.setAdapter(mLRecyclerViewAdapter);
        //设置下拉刷新
        recyleView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                index = 1;
                kind = 1;
                notifyList.clear();
                setData();
                loadData();
            }
        });
        //设置底部加载监听
        recyleView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests the next page; its items are appended to notifyList, not swapped in.
                index++;
                kind = 1;
                loadData();
            }
        });
        //设置tablayout选择监听
        tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //判断是否是添加tab
                if (isAddingTab && tab.getPosition() == 0) {
                    isAddingTab = false;
                } else if (isSelectItem) {
                    isSelectItem = false;
                } else {
                    groupId = list_already.get(tab.getPosition()).getId();
                    notifyList.clear();
                    setData();
                    recyleView.forceToRefresh();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The pager only supplies tab titles: its adapter reads names from list_already, and
        // setupWithViewPager builds one tab per page.
        myAdapter = new MyAdapter(getChildFragmentManager(), list_already);
        viewpager.setAdapter(myAdapter);
        tablayout.setupWithViewPager(viewpager);
    }

    /**
     * 初始化tablayout数据
     *
     * @param list_alreadys tab数据
     */
    private void setTablayoutData(List<NoticeTypeBean.DataBean.alreadyBean> list_alreadys) {

        // Notifying the pager makes TabLayout rebuild its tabs from the new page titles.
        myAdapter.setList(list_alreadys);
        myAdapter.notifyDataSetChanged();

        // The tags are copied into a set for JPush, which drops duplicates; the tag count is
        // passed as the sequence argument.
        Set<String> tagSet=new HashSet<>();
        for (int i=0;i<tags.size();i++){
            tagSet.add(tags.get(i));
        }
        JPushInterface.setTags(getContext(),tags.size(),tagSet);


        // After a group was picked in the dialog, its tab is selected 300 ms later, once the
        // rebuilt tabs exist. The runnable then clears the flags and loads that group from page 1
        // itself.
        if (selectAddedTab) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tablayout.getTabAt(select_position).select();
                    selectAddedTab = false;
                    isAddingTab = false;
                    groupId = list_already.get(select_position).getId();
                    notifyList.clear();
                    setData();
                    recyleView.forceToRefresh();
                }
            }, 300);
        }
    }

    /**
     * Pager adapter whose pages are empty fragments; only getCount and getPageTitle matter, giving
     * one titled tab per entry of its list.
     */
    class MyAdapter extends FragmentPagerAdapter {
        private List<NoticeTypeBean.DataBean.alreadyBean> list;

        public MyAdapter(FragmentManager fm, List<NoticeTypeBean.DataBean.alreadyBean> list) {
            super(fm);
            this.list = list;
        }

        /**
         * The pager and tabs only see the new list after notifyDataSetChanged, as setTablayoutData
         * does.
         */
        public void setList(List<NoticeTypeBean.DataBean.alreadyBean> list) {
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return new Fragment();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position).getName();
        }
    }

    /**
     * Sends the chosen group ids to update the user's subscriptions. On type 1 the groups are
     * fetched again, which rebuilds the tabs; otherwise the server's message is shown.
     */
    private void addType(String ids) {
        dialog.show();
        NetHelperNew.updateNotifyGroupForUsers(ids, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                dialog.dismiss();
                BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                if (baseBean.getType().equals("1")) {
                    getUpdate();
                } else {
                    ToastUtil.showToast(getActivity(), baseBean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                dialog.dismiss();
                super.onError(msg);
                ToastUtil.showToast(getActivity(), msg);
            }
        });
    }

    @OnClick({R.id.iv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                // The dialog gets the subscribed groups without the fixed tabs, plus the
                // unsubscribed ones.
                new NoticeTypeDialog(getContext(), R.style.dialog, list_alreadys, list_not, new NoticeTypeDialog.OnDialogClickListener() {
                    @Override
                    public void ImgDeleteClick(String ids) {
                        addType(ids);
                    }

                    @Override
                    public void ItemChose(String ids, int position) {
                        selectAddedTab = true;
                        isAddingTab = true;
                        isSelectItem = true;
                        // Adds two to step past the fixed all and followed tabs: position 0 in the
                        // dialog becomes tab 2.
                        select_position = position + 2;
                        addType(ids);
                    }
                }).show();
                break;
        }
    }

    /**
     * Fetches the user's groups. On type 1 all three lists are cleared and refilled, so repeated
     * calls never duplicate tabs. Errors go only to the base callback.
     */
    private void getUpdate() {
        NetHelperNew.getNotifyGroupForUsersList(new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                NoticeTypeBean noticeTypeBean = MyGson.getInstance().fromJson(data, NoticeTypeBean.class);
                if (noticeTypeBean.getType().equals("1")) {
                    list_already.clear();
                    list_alreadys.clear();
                    list_not.clear();
                    // alreadyBean is an inner class, so the fixed entries need enclosing
                    // NoticeTypeBean and DataBean instances to be created.
                    NoticeTypeBean allBean = new NoticeTypeBean();
                    NoticeTypeBean.DataBean allData = allBean.new DataBean();
                    NoticeTypeBean.DataBean.alreadyBean all = allData.new alreadyBean();
                    all.setId("-1");
                    all.setName("全部");
                    list_already.add(all);
                    NoticeTypeBean followedBean = new NoticeTypeBean();
                    NoticeTypeBean.DataBean followedData = followedBean.new DataBean();
                    NoticeTypeBean.DataBean.alreadyBean followed = followedData.new alreadyBean();
                    followed.setId("0");
                    followed.setName("关注");
                    list_already.add(followed);
                    tags = noticeTypeBean.getData().getTags();
                    // list_already gets the server groups after the two fixed entries,
                    // list_alreadys the same groups alone.
                    list_already.addAll(noticeTypeBean.getData().getAlready());
                    list_alreadys.addAll(noticeTypeBean.getData().getAlready());
                    list_not.addAll(noticeTypeBean.getData().getNot());
                    setTablayoutData(list_already);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
        });
    }

    /**
     * Requests page index of groupId's notifications and appends a non-empty page to notifyList;
     * an empty page marks the list as having no more data. Success and error both first close
     * whichever progress indicator kind selected.
     */
    private void loadData() {
        if (kind == 0) {
            dialog.show();
        }
        NetHelperNew.getNotifysForUsersList(index + "", groupId, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                if (kind == 0) {
                    dialog.dismiss();
                } else {
                    // 10 is passed to the library as the page size.
                    recyleView.refreshComplete(10);
                }
                NotifyListBean noticeListBean = MyGson.getInstance().fromJson(data, NotifyListBean.class);
                if (noticeListBean.getType().equals("1")) {
                    if (noticeListBean.getData().size() > 0) {
                        notifyList.addAll(noticeListBean.getData());
                    } else {
                        recyleView.setNoMore(true);
                    }
                    setData();
                } else {
                    ToastUtils.showToast(getActivity(), noticeListBean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                if (kind == 0) {
                    dialog.dismiss();
                } else {
                    recyleView.refreshComplete(10);
                }
                ToastUtils.showToast(getActivity(), msg);
            }
        });
    }

    /**
     * Pushes notifyList to the adapter and redraws; called after every change to the list.
     */
    private void setData() {
        noticeListAdapter.setListData(notifyList);
        noticeListAdapter.notifyDataSetChanged();
    }

    /**
     * Deletes one notification on the server. On type 1 the list is cleared and reloaded from page
     * 1 through a forced refresh. The server's message is shown either way.
     */
    private void delete(String id) {
        dialog.show();
        NetHelperNew.deleteNotifysForUsers(id, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                dialog.dismiss();
                BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                if (baseBean.getType().equals("1")) {
                    notifyList.clear();
                    setData();
                    recyleView.forceToRefresh();
                }
                ToastUtil.showToast(getActivity(), baseBean.getContent());
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                dialog.dismiss();
                ToastUtil.showToast(getActivity(), msg);
            }
        });
    }
}
