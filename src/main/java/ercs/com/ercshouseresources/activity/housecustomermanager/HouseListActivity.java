/*
 * Shows a paged, pull-to-refresh list of property listings with search, filter and batch-operation
 * controls. onCreate starts two lookup requests (brokers and filter option data), builds the list
 * and then fetches page 1 with a loading dialog. Every filter change follows the same pattern:
 * store the choice in a field, reset pageIndex to 1, clear listData and call getNetData.
 * getNetData copies all filter fields into one HouseListBean request and appends the returned
 * rows. Refresh, load-more and the failure paths share pageIndex, and the failure paths roll it
 * back so a failed page is requested again.
 */
package ercs.com.ercshouseresources.activity.housecustomermanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.HouseListAdapter;
import ercs.com.ercshouseresources.housecustomerbean.HousUserBean;
import ercs.com.ercshouseresources.housecustomerbean.HouseItemBean;
import ercs.com.ercshouseresources.housecustomerbean.HouseListBean;
import ercs.com.ercshouseresources.housecustomerbean.HouseListDtealBean;
import ercs.com.ercshouseresources.housecustomerbean.HouseMoreBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperHouseNew;
import ercs.com.ercshouseresources.util.NetWorkUtil;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;
import ercs.com.ercshouseresources.view.dialog.OperationsDialog;
import ercs.com.ercshouseresources.view.popupwindow.BrokersSelectPop;
import ercs.com.ercshouseresources.view.popupwindow.EffectivePop;
import ercs.com.ercshouseresources.view.popupwindow.HouseListMorePop;
import ercs.com.ercshouseresources.view.popupwindow.SectorSelectPop;
import ercs.com.ercshouseresources.view.popupwindow.StatusSelectPop;

import java.util.ArrayList;
import java.util.List;

/**新房源客管理*/
public class HouseListActivity extends BaseActivity{
    /**
     * Tracks whether the search bar is visible. Only the iv_search tap flips it, always together
     * with the bar's visibility.
     */
    private boolean isSearchShow = false;
    @BindView(R.id.ly_search)
    LinearLayout ly_search;
    @BindView(R.id.recyleview)
    LRecyclerView mRecyclerView;
    private HouseListAdapter houseListAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    // 每页多少条
    private int pageSize = 15;
    // 第几页
    private int pageIndex = 1;
    private LoadingDialog loadingDialog;
    /**
     * Rows shown by the list, owned here and handed to the adapter. Callers clear or extend it,
     * and getNetData notifies the adapter at its start and again after a successful load.
     */
    private List<HouseListDtealBean.DataBean.RowsBean> listData;
    private HouseListDtealBean houseListDtealBean;
    // 性质
    public static int TradeType = 0;
    //关键词搜索
    @BindView(R.id.edit_content)
    EditText edit_content;
    /**
     * Trimmed search text taken when tv_search is tapped. While it is empty, no keyword is put
     * into the request.
     */
    private String keyword = "";
    private BrokersSelectPop brokersSelectPop;
    private EffectivePop effectivePop;
    private SectorSelectPop sectorSelectPop;
    /**
     * Sort key sent to the server. It stays empty, and so is not sent, until the sort pop-up sets
     * it.
     */
    private String OrderBy = "";
    private StatusSelectPop statusSelectPop;
    /**
     * Entries from the filter data whose Name is "Status". The status pop-up picks from it by
     * index.
     */
    private List<HouseItemBean> list_status = new ArrayList<>();
    private String status = "";
    @BindView(R.id.view_line)
    View view_line;
    //更多数据
    private HouseListMorePop houseListMorePop;
    /**
     * Filters returned by the more pop-up. They all start null and are copied into every request
     * as they are, so an unset filter goes out as null.
     */
    private String BeginDate;
    private String EndDate;
    private String Area;
    private String SquareMin;
    private String SquareMax;
    private String SaleTotalMin;
    private String SaleTotalMax;
    private String SalePriceMin;
    private String SalePriceMax;
    private String BuildingType;
    private String BedroomCount;
    private String Structure;
    private String Orientation;
    private String Decoration;
    private String FloorMin;
    private String FloorMax;
    private String Key;
    private String Barage;
    private String Property;
    private String BuildYearMin;
    private String BuildYearMax;
    private String PaymentMode;
    private String PriceCondition;
    private String Observe;
    private String GiveUpDataMin;
    private String GiveUpDataMax;
    private String OwnerType;
    private String Group;
    private String Source;
    private HouseMoreBean houseMoreBean;
    //底部操作栏
    @BindView(R.id.ly_bottom)
    LinearLayout ly_bottom;
    /**
     * Broker id whose listings are requested. It starts as "2" and is replaced by the id chosen in
     * the broker pop-up.
     */
    private String userid="2";
    /**
     * Brokers filled by getHouseUserList. The broker pop-up selects from it by position.
     */
    private List<HousUserBean.DataBean> list_user=new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_houselist);
        ButterKnife.bind(this);
        // These two lookups fill list_user, list_status and houseMoreBean in their callbacks. The
        // pop-ups and the add screen read those fields later.
        getHouseUserList();
        getMoreData();
        createview();
        getNetData(pageIndex,pageSize,true);
    }
    //经纪人数据
    private void getHouseUserList() {
        // A response Type of "1" marks success, and the rows are appended to whatever list_user
        // already holds. Any other Type shows the server's Content text as a toast.
        NetHelperHouseNew.getHouseUserList("2", new HttpUtils.HttpCallback(){
            @Override
            public void onSuccess(String data) {
                HousUserBean houseUserBean= MyGson.getInstance().fromJson(data,HousUserBean.class);
                if (houseUserBean.getType().equals("1")){
                    list_user.addAll(houseUserBean.getData());
                }else {
                    ToastUtil.showToast(HouseListActivity.this,houseUserBean.getContent());
                }
            }
        });
    }
    //查询的数据列表
    private void getMoreData() {
        NetHelperHouseNew.getHouseMoreList(new HttpUtils.HttpCallback(){
            @Override
            public void onSuccess(String data) {
                // Keeps the filter option data for the adapter, the more pop-up and the add
                // screen. Entries named "Status" are appended to list_status, so each successful
                // call adds that many items again.
                houseMoreBean=MyGson.getInstance().fromJson(data, HouseMoreBean.class);
                if ( houseMoreBean.getType().equals("1")){
                    houseListAdapter.setHouseMoreBean(houseMoreBean);
                    for (int i=0;i< houseMoreBean.getDataBean().size();i++){
                        if ( houseMoreBean.getDataBean().get(i).getName().equals("Status")){
                            HouseItemBean bean=new HouseItemBean();
                            bean.setId(houseMoreBean.getDataBean().get(i).getId());
                            bean.setName(houseMoreBean.getDataBean().get(i).getName());
                            bean.setText(houseMoreBean.getDataBean().get(i).getText());
                            list_status.add(bean);
                        }
                    }
                }else {
                    ToastUtil.showToast(HouseListActivity.this,houseMoreBean.getContent());
                }
            }
        });
    }

    private void createview() {
        loadingDialog = new LoadingDialog(this, 0);
        listData = new ArrayList<>();
        houseListAdapter = new HouseListAdapter(this, listData);
        // Wrapping the row adapter in LRecyclerViewAdapter lets the list show its pull-down header
        // and load-more footer.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(houseListAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(lRecyclerViewAdapter);

        mRecyclerView.setRefreshProgressStyle(22);//设置下拉刷新Progress的样式

        mRecyclerView.setHeaderViewColor(R.color.system_color, R.color.system_color, android.R.color.white);//设置下拉刷新的文字颜色
        mRecyclerView.setFooterViewColor(R.color.system_color, R.color.system_color, android.R.color.white);//设置加载更多的文字颜色
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 without the blocking dialog. The cleared
                // list is shown when getNetData notifies the adapter at its start.
                pageIndex = 1;
                listData.clear();
                getNetData(pageIndex, pageSize, false);
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more advances the page before requesting it, and the failure paths in
                // getNetData undo that step. Example: after showing page 2, a failed request for
                // page 3 sets pageIndex back to 2, so the next scroll asks for page 3 again.
                pageIndex++;
                getNetData(pageIndex, pageSize, false);
            }
        });
    }

    //获取房源数据
    private void getNetData(final int pageIndex, int pageSize,final boolean isLoading) {
        // The pageIndex parameter shadows the field, so the rollbacks below name the field
        // explicitly. isLoading decides whether the blocking dialog shows; refresh and load-more
        // pass false and rely on the list's own indicator.
        houseListAdapter.notifyDataSetChanged();//列表可能刚被清空
        // When offline nothing is sent. The else branch only undoes a load-more increment and
        // stops the indicator.
        if (NetWorkUtil.check(this)) {
            if (isLoading) {
                loadingDialog.show();
            }
            HouseListBean bean = new HouseListBean();
            bean.setUserId(userid);
            bean.setPageIndex(pageIndex+"");
            bean.setPageSize(pageSize+"");
            //关键词
            if (!keyword.equals("")) {
                bean.setKeyWord(keyword);
            }
            //个人性质
            bean.setTradeType(TradeType+"");
            //时间
            if (!OrderBy.equals("")){
                bean.setOrderBy(OrderBy);
            }
            //全部状态
            if (!status.equals("")) {
                bean.setStatus(status);
            }
            //更多数据
            bean.setBeginDate(BeginDate);
            bean.setEndDate(EndDate);
            bean.setArea(Area);
            bean.setSquareMin(SquareMin);
            bean.setSquareMax(SquareMax);
            bean.setSaleTotalMin(SaleTotalMin);
            bean.setSaleTotalMax(SaleTotalMax);
            bean.setSalePriceMin(SalePriceMin);
            bean.setSalePriceMax(SalePriceMax);
            bean.setBuildingType(BuildingType);
            bean.setBedroomCount(BedroomCount);
            bean.setStructure(Structure);
            bean.setOrientation(Orientation);
            bean.setDecoration(Decoration);
            bean.setFloorMin(FloorMin);
            bean.setFloorMax(FloorMax);
            bean.setKey(Key);
            bean.setBarage(Barage);
            bean.setProperty(Property);
            bean.setBuildYearMin(BuildYearMin);
            bean.setBuildYearMax(BuildYearMax);
            bean.setPaymentMode(PaymentMode);
            bean.setPriceCondition(PriceCondition);
            bean.setObserve(Observe);
            bean.setGiveUpDataMin(GiveUpDataMin);
            bean.setGiveUpDataMax(GiveUpDataMax);
            bean.setOwnerType(OwnerType);
            bean.setGroup(Group);
            bean.setSource(Source);
            NetHelperHouseNew.getHouseList(bean,new HttpUtils.HttpCallback(){
                @Override
                public void onSuccess(String data) {
                    if (isLoading) {
                        loadingDialog.dismiss();
                    }
                    // Rows are added only when Type is "1"; for any other Type the list is left
                    // unchanged and only the indicator stops. An empty page shows a toast but
                    // keeps pageIndex, so the next load-more asks for the page after it.
                    houseListDtealBean = MyGson.getInstance().fromJson(data, HouseListDtealBean.class);
                    if (houseListDtealBean.getType().equals("1")) {
                        listData.addAll(houseListDtealBean.getData().getRows());
                        houseListAdapter.notifyDataSetChanged();
                        if(houseListDtealBean.getData().getRows().size()==0){
                            ToastUtil.showToast(HouseListActivity.this,"没有更多数据了~");
                        }
                    }
                    // Stops the list's refresh or load-more indicator after a successful response,
                    // whatever its Type.
                    mRecyclerView.refreshComplete(10);
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    if (isLoading) {
                        loadingDialog.dismiss();
                    }
                    // Only pages above the first are rolled back, so a failed first page leaves
                    // pageIndex at 1.
                    if (pageIndex > 1) {
                        HouseListActivity.this.pageIndex--;
                    }
                    mRecyclerView.refreshComplete(10);
                    ToastUtil.showToast(getApplicationContext(),msg);
                }
            });
        } else {
            if (pageIndex > 1) {
                this.pageIndex--;
            }
            mRecyclerView.refreshComplete(10);
        }
    }

    /**
     * Each filter pop-up is built on its first tap and reused after that. Its listener stores the
     * choice and reloads from page 1 with the loading dialog.
     */
    @OnClick({R.id.iv_search, R.id.ly_more, R.id.iv_add, R.id.ly_department, R.id.ly_economicman, R.id.ly_sale, R.id.ly_effective,R.id.tv_search,R.id.iv_control,R.id.btn_3,R.id.btn_2})
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.iv_search:
                if (isSearchShow) {
                    ly_search.setVisibility(View.GONE);
                    isSearchShow = false;
                } else {
                    ly_search.setVisibility(View.VISIBLE);
                    isSearchShow = true;
                }
                break;
            case R.id.tv_search:
                pageIndex = 1;
                listData.clear();
                keyword=edit_content.getText().toString().trim();
                getNetData(pageIndex, pageSize, true);
                break;
            case R.id.ly_department:
                if (statusSelectPop == null) {
                    statusSelectPop = new StatusSelectPop(HouseListActivity.this, list_status, new StatusSelectPop.OnSelectListener() {
                        @Override
                        public void selectContent(int text) {
                            // The chosen index maps to that entry's id, so status holds an id from
                            // the filter data rather than display text.
                            status=list_status.get(text).getId();
                            pageIndex = 1;
                            listData.clear();
                            getNetData(pageIndex, pageSize, true);
                        }
                    });
                }
                statusSelectPop.showAsDropDown(view_line, 0, 0);
                break;
            case R.id.ly_economicman:
                if (brokersSelectPop == null) {
                    brokersSelectPop = new BrokersSelectPop(HouseListActivity.this, list_user, new BrokersSelectPop.OnSelectListener() {
                        @Override
                        public void selectBroker(int pos) {
                            // Choosing a broker replaces userid, so this request and every later
                            // one list that broker's listings.
                            userid=list_user.get(pos).getId();
                            pageIndex = 1;
                            listData.clear();
                            getNetData(pageIndex, pageSize, true);
                        }
                    });
                }
                brokersSelectPop.showAsDropDown(view_line, 0, 0);
                break;
            case R.id.ly_effective:
                if (effectivePop == null) {
                    effectivePop = new EffectivePop(HouseListActivity.this, new EffectivePop.OnSelectListener() {
                        @Override
                        public void selectContent(String name) {
                            // Only these two labels change OrderBy. Any other label keeps the
                            // previous sort but still reloads from page 1.
                            if (name.equals("录入时间")){
                                OrderBy="RegisterDate";
                            }else if (name.equals("跟进时间")){
                                OrderBy="FollowDate";
                            }
                            pageIndex = 1;
                            listData.clear();
                            getNetData(pageIndex, pageSize, true);
                        }
                    });
                }
                effectivePop.showAsDropDown(view_line, 0, 0);
                break;
            case R.id.ly_sale:
                if (sectorSelectPop == null) {
                    sectorSelectPop = new SectorSelectPop(HouseListActivity.this, new SectorSelectPop.OnSelectListener() {
                        @Override
                        public void selectContent(int type) {
                            // TradeType is static, so the choice is shared by every instance of
                            // this screen and kept after it closes, as long as the process lives.
                            TradeType=type;
                            pageIndex = 1;
                            listData.clear();
                            getNetData(pageIndex, pageSize, true);
                        }
                    }, "1");
                }
                sectorSelectPop.showAsDropDown(view_line, 0, 0);
                break;
            case R.id.ly_more:
                if (houseListMorePop == null) {
                    // The pop-up receives the houseMoreBean reference held at its first opening. A
                    // later reassignment of the field does not reach a pop-up that is already
                    // built.
                    houseListMorePop = new HouseListMorePop(HouseListActivity.this, houseMoreBean, new HouseListMorePop.OngetContentListener() {
                        @Override
                        public void getContent(String BeginDates,String EndDates,String Areas,String SquareMins,String SquareMaxs,String SaleTotalMins,String SaleTotalMaxs,
                                               String SalePriceMins,String SalePriceMaxs,String BuildingTypes,String BedroomCounts,String Structures,String Orientations,
                                               String Decorations,String FloorMins,String FloorMaxs,String Keys,String Barages,String Propertys,String BuildYearMins,
                                               String BuildYearMaxs,String PaymentModes,String PriceConditions,String Observes,String GiveUpDataMins,String GiveUpDataMaxs,
                                               String OwnerTypes,String Groups,String Sources) {
                            // All the filter fields are replaced together, so any value the pop-up
                            // returns as null is dropped from the next request.
                            BeginDate=BeginDates;
                            EndDate=EndDates;
                            Area=Areas;
                            SquareMin=SquareMins;
                            SquareMax=SquareMaxs;
                            SaleTotalMin=SaleTotalMins;
                            SaleTotalMax=SaleTotalMaxs;
                            SalePriceMin=SalePriceMins;
                            SalePriceMax=SalePriceMaxs;
                            BuildingType=BuildingTypes;
                            BedroomCount=BedroomCounts;
                            Structure=Structures;
                            Orientation=Orientations;
                            Decoration=Decorations;
                            FloorMin=FloorMins;
                            FloorMax=FloorMaxs;
                            Key=Keys;
                            Barage=Barages;
                            Property=Propertys;
                            BuildYearMin=BuildYearMins;
                            BuildYearMax=BuildYearMaxs;
                            PaymentMode=PaymentModes;
                            PriceCondition=PriceConditions;
                            Observe=Observes;
                            GiveUpDataMin=GiveUpDataMins;
                            GiveUpDataMax=GiveUpDataMaxs;
                            OwnerType=OwnerTypes;
                            Group=Groups;
                            Source=Sources;
                            pageIndex = 1;
                            listData.clear();
                            getNetData(pageIndex, pageSize, true);
                        }
                    });
                }
                houseListMorePop.showAsDropDown(view_line, 0, 0);
                break;
            case R.id.iv_add:
                Intent mIntent=new Intent(HouseListActivity.this, RepleaseHouseActivity.class);
                Bundle mBundle=new Bundle();
                // Passes the filter option data to the add screen under the "data" key. It is null
                // if getMoreData has not succeeded yet.
                mBundle.putSerializable("data",houseMoreBean);
                mIntent.putExtras(mBundle);
                startActivity(mIntent);
                break;
            case R.id.iv_control:
                // A new dialog is built on every tap. The first action calls isVisible(true) on
                // the adapter and shows the bottom bar, the second calls isChecks(true), and the
                // third does nothing.
                OperationsDialog operationsDialog=new OperationsDialog(HouseListActivity.this, new OperationsDialog.OnSelectListener() {
                    @Override
                    public void AllocationChoseHouse() {
                        houseListAdapter.isVisible(true);
                        houseListAdapter.notifyDataSetChanged();
                        ly_bottom.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void DeleteAllocationHouse() {
                        houseListAdapter.isChecks(true);
                        houseListAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void AllocationAllHouse() {
                    }
                },"");
                operationsDialog.show();
                break;
            case R.id.btn_2:
                Intent tijiao=new Intent(HouseListActivity.this,AllocationHosueActivity.class);
                // REORDER_TO_FRONT brings an existing instance of that screen in this task to the
                // front instead of starting another one.
                tijiao.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(tijiao);
                break;
            case R.id.btn_3:
                // Only the bar is hidden here; the adapter mode set through the operations dialog
                // stays as it is.
                ly_bottom.setVisibility(View.GONE);
                break;
        }
    }
}
