/*
 * Shows one points-mall item, picked by the id passed in the launching intent, and lets the user
 * exchange points for it. onCreate starts a points-balance request and an item-details request.
 * The details reply fills an image pager with a page counter, adds detail rows, and shows stock,
 * item number and unit price. A quantity counter is capped at the stock. The fields price and
 * balance are shared: each reply and each counter change recompute the total against balance to
 * enable or disable submit. Confirming in a dialog posts the id and quantity; on success the
 * screen closes and the user's points screen opens.
 */
package ercs.com.ercshouseresources.activity.integralmall;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.bean.BaseBean;
import ercs.com.ercshouseresources.bean.IntegralBalanceBean;
import ercs.com.ercshouseresources.bean.IntegralGoodsDetailsBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.CounterView;
import ercs.com.ercshouseresources.util.DisplayUtil;
import ercs.com.ercshouseresources.util.NetWorkUtil;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.ErrorDialog;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;
import ercs.com.ercshouseresources.view.item.IntegralGoodsDetailItem;
import ercs.com.ercshouseresources.view.item.PicItemS;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城----商品详情页面
 * */
public class IntegralGoodsDetailsActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_goodsname)
    TextView tv_goodsname;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_allprice)
    TextView tv_allprice;
    @BindView(R.id.iv_goodscode)
    TextView iv_goodscode;
    @BindView(R.id.cv_counter)
    CounterView cvCounter;
    @BindView(R.id.iv_goodsnum)
    TextView iv_goodsnum;
    @BindView(R.id.ly_all)
    LinearLayout ly_all;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Loading spinner shared by getData and exchangeGoods; getBalance runs without it.
     */
    private LoadingDialog dialog;
    /**
     * Stays 0 until getBalance succeeds, so any positive total keeps submit disabled until the
     * balance arrives.
     */
    private int balance;

    /**
     * Unit price from the details reply; 0 until that reply is parsed.
     */
    int price=0;
    /**
     * Quantity sent by exchangeGoods; starts at 1 and changes only through the counter callback.
     */
    private int goodsNum = 1;

    /**
     * Stores the item id under the "Id" key, which getId reads back from the intent.
     */
    public static void start(Activity activity, String Id) {
        Intent intent = new Intent(activity, IntegralGoodsDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Id", Id);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public String getId() {
        return getIntent().getStringExtra("Id");
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_goods_details);
        ButterKnife.bind(this);
        initTitle();
        initview();

        // Both requests start here with no ordering between them, so each reply re-runs setIsBtn
        // with whatever the other has set so far.
        getBalance();
        getData();
    }

    /**
     * 标题
     * */
    private void initTitle() {
        new TitleControl(this).setTitle("商品详情");
        dialog = new LoadingDialog(this, 0);
    }

    private void initview(){
        // Pager height is two-thirds of the screen width, e.g. 1080px wide gives a 1080x720
        // banner.
        viewpager.setLayoutParams(new FrameLayout.LayoutParams(DisplayUtil.getWidthPixels(this), DisplayUtil.getWidthPixels(this) * 2 / 3));
        cvCounter.setCallback(callback);
    }

    /**
     * 请求
     * */
    private void getData(){
        if (!NetWorkUtil.check(this)) {
            return;
        }
        dialog.show();
        NetHelperNew.GetMallInfo(getId(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                dialog.dismiss();
                IntegralGoodsDetailsBean integralGoodsDetailsBean= MyGson.getInstance().fromJson(data,IntegralGoodsDetailsBean.class);
                // Type 1 is success; any other type shows the server's content text in an error
                // dialog and leaves the page empty.
                if (integralGoodsDetailsBean.getType()==1){
                    List<String> img = integralGoodsDetailsBean.getData().getImg();
                    setbanner(img);
                    createview(integralGoodsDetailsBean.getData().getItem());
                    tv_goodsname.setText(integralGoodsDetailsBean.getData().getModel().getTitle());
                    // Stock becomes the counter's maximum, so the quantity cannot exceed it.
                    cvCounter.setMaxValue(integralGoodsDetailsBean.getData().getModel().getBalance());
                    iv_goodsnum.setText("商品库存："+integralGoodsDetailsBean.getData().getModel().getBalance());
                    iv_goodscode.setText("商品货号："+integralGoodsDetailsBean.getData().getModel().getId());

                    // The quantity starts at 1, so the initial total equals the unit price.
                    // tv_allprice holds only the bare number because getBalance parses it back.
                    price = integralGoodsDetailsBean.getData().getModel().getPrice();
                    tv_allprice.setText(""+price);
                    tv_price.setText(""+price);
                    setIsBtn(price);
                }else{
                    new ErrorDialog(IntegralGoodsDetailsActivity.this, R.style.dialog, integralGoodsDetailsBean.getContent()).show();
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                dialog.dismiss();
                ToastUtil.showToast(getApplicationContext(), msg);

            }
        });
    }

    /**
     * Enabled only when the total is within the balance, e.g. total 300 with balance 500 shows
     * "立即兑换", while total 600 disables the button and shows "积分不足".
     */
    private void setIsBtn(int price){
        if (price>balance){
            tv_submit.setEnabled(false);
            tv_submit.setText("积分不足");
        }else{
            tv_submit.setEnabled(true);
            tv_submit.setText("立即兑换");
        }
    }


    /**
     * 加减回调
     * */
    private CounterView.IChangeCoutCallback callback = new CounterView.IChangeCoutCallback() {
        @Override
        public void change(int count) {
            // Total is unit price times count, e.g. 150 x 3 shows 450, which is then checked
            // against the balance.
            tv_allprice.setText(""+price*count);
            // Kept in step with the counter so the exchange request sends the quantity shown.
            goodsNum = count;
            setIsBtn(price*count);
        }
    };

    /**
     * 设置banner
     * @param imgs
     * */
    private void setbanner(List<String> imgs){
        List<PicItemS> list = new ArrayList<>();
        for (int i = 0; i < imgs.size(); i++) {
            PicItemS picItem = new PicItemS(IntegralGoodsDetailsActivity.this, imgs.get(i));
            list.add(picItem);
        }
        // With no images the counter reads "0/0" (size taken before the add), and one PicItemS
        // with an empty address is added so the pager still has a page.
        if(imgs.size()>0){
            tv_num.setText(1+"/"+list.size());
        }else{
            tv_num.setText("0/"+list.size());
            PicItemS picItem = new PicItemS(IntegralGoodsDetailsActivity.this, "");
            list.add(picItem);
        }
        viewpager.setAdapter(new MyViewPagerAdapter(list));
        viewpager.setCurrentItem(0);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            /**
             * position该页的位置
             */
            @Override
            public void onPageSelected(int position) {
                // Position is zero-based, so the third of five pages shows "3/5".
                tv_num.setText((position + 1) + "/" + list.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     *动态创建商品详情内容
     */
    private void createview(List<IntegralGoodsDetailsBean.DataBean.ItemBean> item) {
        // Each detail entry becomes a view with its title, image and content, appended to ly_all
        // in list order.
        for (int i = 0; i < item.size(); i++) {
            IntegralGoodsDetailItem integralGoodsDetailItem = new IntegralGoodsDetailItem(IntegralGoodsDetailsActivity.this, item.get(i).getTitle(),item.get(i).getImg(),item.get(i).getComtent());
            ly_all.addView(integralGoodsDetailItem);
        }
    }

    @OnClick({R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Submit never exchanges directly; it goes through the confirmation dialog first.
                dialog();
                break;
        }
    }

    /**
     * The local builder named dialog hides the loading-dialog field inside this method only.
     */
    public void dialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("提示").setMessage("确定兑换吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button calls exchangeGoods; the negative one does
                        // nothing beyond closing the dialog.
                        exchangeGoods();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        dialog.create().show();
    }

    /**
     * 兑换商品
     * */
    private void exchangeGoods() {
        if (!NetWorkUtil.check(this)) {
            return;
        }
        dialog.show();
        // The item id and the current quantity go as strings.
        NetHelperNew.insertMallRunning(getId(), goodsNum + "", new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                dialog.dismiss();
                BaseBean baseBean= MyGson.getInstance().fromJson(data,BaseBean.class);
                // Here the type is compared as the string "1", unlike the integer checks on the
                // other replies.
                if ("1".equals(baseBean.getType())) {
                    // The detail screen finishes before the points screen opens, so Back from
                    // there skips this page.
                    finish();
                    startActivity(new Intent(IntegralGoodsDetailsActivity.this,MyIntegralActivity.class));
                    ToastUtil.showToast(IntegralGoodsDetailsActivity.this, baseBean.getContent());

                } else {
                    new ErrorDialog(IntegralGoodsDetailsActivity.this, R.style.dialog, baseBean.getContent()).show();
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                dialog.dismiss();
                ToastUtil.showToast(getApplicationContext(), msg);
            }
        });
    }


    /**
     * 获取账户余额
     * */
    private void getBalance(){
        if (!NetWorkUtil.check(this)) {
            return;
        }
        NetHelperNew.getBalance(new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                IntegralBalanceBean balanceBean= MyGson.getInstance().fromJson(data,IntegralBalanceBean.class);
                if (1== balanceBean.getType()) {
                    if (balanceBean.getData()!=null){
                        // The total is read back from tv_allprice rather than recomputed, so the
                        // check uses the total for the quantity currently selected.
                        balance = balanceBean.getData().getBalance();
                        setIsBtn(Integer.valueOf(tv_allprice.getText().toString().trim()));
                    }
                } else {
                    ToastUtil.showToast(IntegralGoodsDetailsActivity.this, balanceBean.getContent());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                ToastUtil.showToast(IntegralGoodsDetailsActivity.this, msg);
            }
        });
    }

    /**
     * @ClassName:MyViewPagerAdapter
     */
    public class MyViewPagerAdapter extends PagerAdapter {

        /**
         * Holds pre-built page views. instantiateItem adds the view and returns the same object as
         * the page key, which isViewFromObject matches by identity and destroyItem removes by
         * position.
         */
        private List<PicItemS> mListViews;

        public MyViewPagerAdapter(List<PicItemS> mListViews) {
            this.mListViews = mListViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mListViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mListViews.get(position), 0);
            return mListViews.get(position);
        }

        @Override
        public int getCount() {
            return mListViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }
}
