/*
 * Shows a paged, filterable list of customer-source rows fetched by
 * NetHelperHouseNew.getTouristsList in a pull-to-refresh LRecyclerView. onCreate builds the list
 * first, then starts three independent requests: the broker list, the option set for the "more"
 * filter, and the first page of rows. Each filter popup writes its choice into activity fields and
 * reloads from page 1, clearing old rows. getNetData rereads every filter field on each call, so
 * choices made in different popups combine. pageIndex is shared by refresh, load-more and the
 * filter handlers, and it is rolled back when a load-more request fails.
 */
package ercs.com.ercshouseresources.activity.touristsadministration;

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
import ercs.com.ercshouseresources.adapter.TouristsListAdapter;
import ercs.com.ercshouseresources.housecustomerbean.HousUserBean;
import ercs.com.ercshouseresources.housecustomerbean.HouseItemBean;
import ercs.com.ercshouseresources.housecustomerbean.HouseListBean;
import ercs.com.ercshouseresources.housecustomerbean.HouseMoreBean;
import ercs.com.ercshouseresources.housecustomerbean.TouristsListBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperHouseNew;
import ercs.com.ercshouseresources.util.NetWorkUtil;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;
import ercs.com.ercshouseresources.view.popupwindow.BrokersSelectPop;
import ercs.com.ercshouseresources.view.popupwindow.EffectivePop;
import ercs.com.ercshouseresources.view.popupwindow.SectorSelectPop;
import ercs.com.ercshouseresources.view.popupwindow.StatusSelectPop;
import ercs.com.ercshouseresources.view.popupwindow.TouristsMorePop;

import java.util.ArrayList;
import java.util.List;

public class TouristsAdminListActivity extends BaseActivity {
    @BindView(R.id.ly_search)
    LinearLayout ly_search;
    /**
     * Flipped together with ly_search's visibility on each search-icon tap, so the first tap sets
     * the bar to VISIBLE.
     */
    private boolean isSearchShow = false;

    @BindView(R.id.view_line)
    View view_line;

    @BindView(R.id.ly_bottom)
    LinearLayout ly_bottom;

    private TouristsListAdapter touristsListAdapter;
    /**
     * This is the same list instance given to TouristsListAdapter, so rows are changed in place
     * and then announced with notifyDataSetChanged. Assigning a new list here would leave the
     * adapter showing the old one.
     */
    private List<TouristsListBean.DataBean.RowsBean> listData;
    private LRecyclerViewAdapter lRecyclerViewAdapter;

    @BindView(R.id.recyleview)
    LRecyclerView mRecyclerView;
    /**
     * Fixed page size sent with every request. pageIndex is 1-based: two load-mores after the
     * first page move it from 1 to 3.
     */
    private int pageSize = 15;
    private int pageIndex = 1;
    /**
     * Static, so every instance of this activity in the process shares it, and it keeps the last
     * trade type chosen.
     */
    public static int TradeType = 0;//交易类型
    private String keyword = "";//关键字查询
    private TouristsListBean touristsListBean;
    /**
     * An empty string means no OrderBy is put on the request.
     */
    private String OrderBy = "";//排序 RegisterDate:录入时间  FollowDate:跟进时间

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_touristsadminlist);
        ButterKnife.bind(this);
        // Must run before the three requests below, because their callbacks use
        // touristsListAdapter, listData and loadingDialog, which createview creates.
        createview();
        // The broker and status lists fill in asynchronously. A popup opened before they arrive is
        // given these same list instances, so the entries land in lists the popup already holds.
        getHouseUserList();
        getMoreData();
        // The first load shows the modal dialog and passes fresh=false, which is harmless because
        // listData is still empty.
        getNetData(pageIndex, pageSize, true, false);
    }

    /**
     * 获取经纪人列表
     **/
    private void getHouseUserList() {
        // When the response type is "1", the broker entries are appended to list_user, which the
        // broker popup indexes by position. Any other type shows the server's content text as a
        // toast.
        NetHelperHouseNew.getHouseUserList("2", new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                HousUserBean housUserBean = MyGson.getInstance().fromJson(data, HousUserBean.class);
                if (housUserBean.getType().equals("1")) {
                    list_user.addAll(housUserBean.getData());
                } else {
                    ToastUtil.showToast(getApplicationContext(), housUserBean.getContent());
                }
            }
        });
    }

    private HouseMoreBean houseMoreBean;

    /**
     * Fetches the option set that the adapter and the "more" popup use, and extracts the status
     * choices from it.
     */
    private void getMoreData() {
        NetHelperHouseNew.getTouristsMoreList(new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                // Kept in a field because the "more" popup is built from it on first open.
                houseMoreBean = MyGson.getInstance().fromJson(data, HouseMoreBean.class);
                if (houseMoreBean.getType().equals("1")) {
                    touristsListAdapter.setHouseMoreBean(houseMoreBean);
                    for (int i = 0; i < houseMoreBean.getDataBean().size(); i++) {
                        // Only entries named "Status" are copied into list_status, in response
                        // order. If three such entries arrive, list_status gets three items, and
                        // status-popup index n maps to list_status.get(n).
                        if (houseMoreBean.getDataBean().get(i).getName().equals("Status")) {
                            HouseItemBean houseItemBean = new HouseItemBean();
                            houseItemBean.setId(houseMoreBean.getDataBean().get(i).getId());
                            houseItemBean.setName(houseMoreBean.getDataBean().get(i).getName());
                            houseItemBean.setText(houseMoreBean.getDataBean().get(i).getText());
                            list_status.add(houseItemBean);
                        }
                    }
                } else {
                    ToastUtil.showToast(getApplicationContext(), houseMoreBean.getContent());
                }
            }
        });
    }

    private LoadingDialog loadingDialog;
    private BrokersSelectPop brokersSelectPop;
    private StatusSelectPop statusSelectPop;
    private TouristsMorePop touristsMorePop;
    private EffectivePop effectivePop;

    private void createview() {
        loadingDialog = new LoadingDialog(this, 0);
        listData = new ArrayList<>();
        touristsListAdapter = new TouristsListAdapter(this, listData);
        // Wraps touristsListAdapter so LRecyclerView can add its refresh and load-more views. Data
        // changes are still announced on the inner adapter.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(touristsListAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(lRecyclerViewAdapter);
        //设置头部加载颜色
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setHeaderViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
        mRecyclerView.setFooterViewColor(R.color.system_color, R.color.system_color, android.R.color.white);
        mRecyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 with fresh=true and no modal dialog, because the pull
                // header already shows progress. Old rows are cleared only once a successful
                // response arrives.
                pageIndex = 1;
                getNetData(pageIndex, pageSize, false, true);
            }
        });
        mRecyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is advanced before the request. For example, 1 becomes 2, and if
                // that request fails, getNetData puts it back to 1.
                pageIndex = pageIndex + 1;
                getNetData(pageIndex, pageSize, false, false);
            }
        });
    }

    /**
     * Sent as UserId on every list request and replaced by the broker chosen in the broker popup.
     */
    private String userid = "2";


    /**
     * The parameters pageIndex and pageSize shadow the fields of the same names. isLoading decides
     * whether the modal dialog is shown and dismissed. fresh makes a successful response replace
     * the rows instead of appending to them.
     */
    private void getNetData(int pageIndex, int pageSize, boolean isLoading, final boolean fresh) {
        // When offline, no request is made. The else branch only rolls back the page and stops the
        // list's progress views.
        if (NetWorkUtil.check(this)) {
            if (isLoading) {
                loadingDialog.show();
            }
            HouseListBean bean = new HouseListBean();
            bean.setUserId(userid);
            bean.setPageIndex("" + pageIndex);
            bean.setPageSize("" + pageSize);
            // keyword, OrderBy and status are set only when non-empty, so clearing one of them
            // drops it from the request.
            if (!keyword.equals("")) {
                bean.setKeyWord(keyword);
            }
            bean.setTradeType("" + TradeType);
            if (!OrderBy.equals("")) {
                bean.setOrderBy(OrderBy);
            }
            if (!status.equals("")) {
                bean.setStatus(status);
            }
            // The "more" filter fields are passed as they are, including null before that popup
            // has ever been confirmed.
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

            NetHelperHouseNew.getTouristsList(bean, new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String data) {
                    if (isLoading) {
                        loadingDialog.dismiss();
                    }
                    touristsListBean = MyGson.getInstance().fromJson(data, TouristsListBean.class);
                    // Only type "1" updates the list. Other types skip the update but still reach
                    // refreshComplete below.
                    if (touristsListBean.getType().equals("1")) {
                        // The list is cleared here, after success, so a failed refresh keeps the
                        // rows already shown.
                        if (fresh) {
                            listData.clear();
                        }
                        listData.addAll(touristsListBean.getData().getRows());
                        touristsListAdapter.notifyDataSetChanged();
                        // An empty page shows a "no more data" toast.
                        if (touristsListBean.getData().getRows().size() == 0) {
                            ToastUtil.showToast(TouristsAdminListActivity.this, "没有更多数据了~");
                        }
                    }
                    // Called on every success path so the refresh header or load-more footer stops
                    // its progress state.
                    mRecyclerView.refreshComplete(10);
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    if (isLoading) {
                        loadingDialog.dismiss();
                    }
                    // Here pageIndex is the method parameter, while the decrement changes the
                    // field. For example, a load-more for page 3 that fails moves the field from 3
                    // to 2, so the next load-more asks for page 3 again. Refreshes and page-1
                    // requests never roll back.
                    if (!fresh && pageIndex > 1) {
                        TouristsAdminListActivity.this.pageIndex--;
                    }
                    mRecyclerView.refreshComplete(10);
                    ToastUtil.showToast(getApplicationContext(), msg);
                }
            });
        } else {
            // Same rollback as in onError: the parameter is tested and this.pageIndex, the field,
            // is decremented.
            if (!fresh && pageIndex > 1) {
                this.pageIndex--;
            }
            mRecyclerView.refreshComplete(10);
        }
    }

    @BindView(R.id.edit_content)
    EditText edit_content;
    private SectorSelectPop sectorSelectPop;
    /**
     * Filled by getMoreData. The status popup selects from it by index.
     */
    private List<HouseItemBean> list_status = new ArrayList<>();
    private List<HousUserBean.DataBean> list_user = new ArrayList<>();
    /**
     * Holds the id of the chosen status entry. An empty string means no Status filter is sent.
     */
    private String status = "";//状态筛选

    @OnClick({R.id.iv_search, R.id.ly_sale, R.id.iv_control, R.id.btn_3, R.id.btn_2, R.id.ly_department, R.id.ly_economicman, R.id.ly_effective,
            R.id.ly_more, R.id.iv_add, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                if (isSearchShow) {
                    ly_search.setVisibility(View.GONE);
                    isSearchShow = false;
                } else {
                    ly_search.setVisibility(View.VISIBLE);
                    isSearchShow = true;
                }
                break;
            case R.id.ly_sale:
                // Each popup is created on its first tap and reused afterwards, so its listener
                // and the data passed to its constructor are fixed from that first tap.
                if (sectorSelectPop == null) {
                    sectorSelectPop = new SectorSelectPop(this, new SectorSelectPop.OnSelectListener() {
                        @Override
                        public void selectContent(int n) {
                            // Writes the static TradeType, then reloads page 1 with the dialog
                            // shown and the old rows cleared.
                            TradeType = n;
                            pageIndex = 1;
                            getNetData(pageIndex, pageSize, true, true);
                        }
                    }, "2");
                }
                sectorSelectPop.showAsDropDown(view_line, 0, 0);
                break;
            case R.id.ly_department:
                if (statusSelectPop == null) {
                    statusSelectPop = new StatusSelectPop(this, list_status, new StatusSelectPop.OnSelectListener() {
                        @Override
                        public void selectContent(int n) {
                            // n indexes list_status, and that entry's id becomes the Status
                            // filter.
                            status = list_status.get(n).getId();
                            pageIndex = 1;
                            getNetData(pageIndex, pageSize, true, true);
                        }
                    });
                }
                statusSelectPop.showAsDropDown(view_line, 0, 0);
                break;

            case R.id.ly_economicman:
                if (brokersSelectPop == null) {
                    brokersSelectPop = new BrokersSelectPop(this, list_user, new BrokersSelectPop.OnSelectListener() {
                        @Override
                        public void selectBroker(int i) {
                            // The chosen broker's id replaces userid for all later requests.
                            userid = list_user.get(i).getId();
                            pageIndex = 1;
                            getNetData(pageIndex, pageSize, true, true);

                        }
                    });
                }
                brokersSelectPop.showAsDropDown(view_line, 0, 0);
                break;

            case R.id.ly_more:
                if (touristsMorePop == null) {
                    // Receives houseMoreBean as it stands at the first tap on this button.
                    touristsMorePop = new TouristsMorePop(this, houseMoreBean, new TouristsMorePop.OngetContentListener() {
                        @Override
                        public void getContent(String BeginDates, String EndDates, String Areas, String SquareMins, String SquareMaxs,
                                               String SaleTotalMins, String SaleTotalMaxs, String SalePriceMins, String SalePriceMaxs,
                                               String BuildingTypes, String BedroomCounts, String Structures, String Orientations,
                                               String Decorations, String FloorMins, String FloorMaxs, String Keys, String Barages,
                                               String Propertys, String BuildYearMins, String BuildYearMaxs, String PaymentModes,
                                               String PriceConditions, String Observes, String GiveUpDataMins, String GiveUpDataMaxs,
                                               String OwnerTypes, String Groups, String Sources) {
                            // All 29 returned values overwrite the filter fields, then the list
                            // reloads from page 1.
                            BeginDate = BeginDates;
                            EndDate = EndDates;
                            Area = Areas;
                            SquareMin = SquareMins;
                            SquareMax = SquareMaxs;
                            SaleTotalMin = SaleTotalMins;
                            SaleTotalMax = SaleTotalMaxs;
                            SalePriceMin = SalePriceMins;
                            SalePriceMax = SalePriceMaxs;
                            BuildingType = BuildingTypes;
                            BedroomCount = BedroomCounts;
                            Structure = Structures;
                            Orientation = Orientations;
                            Decoration = Decorations;
                            FloorMin = FloorMins;
                            FloorMax = FloorMaxs;
                            Key = Keys;
                            Barage = Barages;
                            Property = Propertys;
                            BuildYearMin = BuildYearMins;
                            BuildYearMax = BuildYearMaxs;
                            PaymentMode = PaymentModes;
                            PriceCondition = PriceConditions;
                            Observe = Observes;
                            GiveUpDataMin = GiveUpDataMins;
                            GiveUpDataMax = GiveUpDataMaxs;
                            OwnerType = OwnerTypes;
                            Group = Groups;
                            Source = Sources;
                            pageIndex = 1;
                            getNetData(pageIndex, pageSize, true, true);
                        }
                    });
                }
                touristsMorePop.showAsDropDown(view_line, 0, 0);
                break;
            case R.id.ly_effective:
                if (effectivePop == null) {
                    effectivePop = new EffectivePop(this, new EffectivePop.OnSelectListener() {
                        @Override
                        public void selectContent(String str) {
                            // Matched against the popup's display labels and mapped to
                            // RegisterDate or FollowDate. Any other string leaves OrderBy
                            // unchanged but still reloads.
                            if (str.equals("录入时间")) {
                                OrderBy = "RegisterDate";
                            } else if (str.equals("跟进时间")) {
                                OrderBy = "FollowDate";
                            }
                            pageIndex = 1;
                            getNetData(pageIndex, pageSize, true, true);
                        }
                    });
                }
                effectivePop.showAsDropDown(view_line, 0, 0);
                break;
            case R.id.tv_search:
                pageIndex = 1;
                // The keyword is trimmed. A blank search sets it to "", which removes the keyword
                // filter from the request.
                keyword = edit_content.getText().toString().trim();
                getNetData(pageIndex, pageSize, true, true);
                break;
        }
    }

    /**
     * These fields stay null until the "more" popup is confirmed, then hold whatever strings it
     * returned.
     */
    private String BeginDate;//委托时间起
    private String EndDate;//委托时间止
    private String Area;//区域
    private String SquareMin;//面积区间小
    private String SquareMax;//面积区间大
    private String SaleTotalMin;//总价区间小
    private String SaleTotalMax;//总价区间大
    private String SalePriceMin;//单价区间小
    private String SalePriceMax;//单价区间大
    private String BuildingType;//类别
    private String BedroomCount;//室
    private String Structure;//结构
    private String Orientation;//朝向
    private String Decoration;//装修
    private String FloorMin;//开始楼层
    private String FloorMax;//结束楼层
    private String Key;//钥匙
    private String Barage;//车位
    private String Property;//产权
    private String BuildYearMin;//房龄，开始年份
    private String BuildYearMax;//房龄，结束年份
    private String PaymentMode;//付款方式
    private String PriceCondition;//价格条件
    private String Observe;//看房方式
    private String GiveUpDataMin;//交付时间 开始时间
    private String GiveUpDataMax;//交付时间 截止时间
    private String OwnerType;//业主类型
    private String Group;//性质
    private String Source;//来源
}
