/*
 * Builds a full-width "more filters" popup for a house list. The constructor inflates the layout,
 * then wires each control so that taps on chips, grid items and date pickers store codes in this
 * object's string fields. Grid options come from the HouseMoreBean passed in, split into twelve
 * lists by each item's name, and each list backs one HouseListSelectAdapter. Typed ranges are read
 * from the EditTexts only when the confirm button is tapped, which hands all 29 values to
 * OngetContentListener and then dismisses the popup. The reset button clears typed text, stored
 * codes and grid selections without closing, and the Calendar helpers build the unpadded
 * year-month-day strings that are shown and sent.
 */
package ercs.com.ercshouseresources.view.popupwindow;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.adapter.HouseListSelectAdapter;
import ercs.com.ercshouseresources.housecustomerbean.HouseMoreBean;
import ercs.com.ercshouseresources.view.MyGridView;
import ercs.com.ercshouseresources.view.dialog.CustomerDatePickerAllDialog;
import ercs.com.ercshouseresources.view.dialog.TimePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as its own click listener only for the blank R.id.view_null area; tapping it dismisses the
 * popup.
 */
public class HouseListMorePop extends PopupWindow implements View.OnClickListener{

    private View view;
    /**
     * Held as an Activity because backgroundAlpha needs its window. The constructor casts, so a
     * Context that is not an Activity fails with ClassCastException.
     */
    private Activity context;
    private OngetContentListener ongetContentListener;
    private HouseMoreBean houseMoreBean;
    /**
     * Holds the picker created most recently, so its positive callback reads values from the same
     * instance that was shown. Each tap on tv_date3 or tv_date4 replaces it.
     */
    private TimePickerDialog timePickerDialog;
    private TextView tv_date3, tv_date4;
    /**
     * Pending filter values, all null until a control sets them. Chip and grid handlers store
     * codes or item ids at once. The range fields (SquareMin/Max, SaleTotal, SalePrice, Floor,
     * BuildYear) are overwritten from the EditTexts on confirm, so anything stored in them earlier
     * has no effect.
     */
    private String BeginDate,EndDate,SquareMin,SquareMax,BedroomCount,BuildingType,Orientation,
            FloorMax,FloorMin,Area,SaleTotalMax,SaleTotalMin,SalePriceMax,SalePriceMin,Decoration,
            Structure,Property,Key,Barage,BuildYearMax,BuildYearMin, PaymentMode,PriceCondition,
            Observe,OwnerType,Group,Source,GiveUpDataMax,GiveUpDataMin;
    /**
     * Looked up at the end of initView. The reset and confirm handlers use them, which works
     * because those handlers only run on later taps, after initView has finished.
     */
    private EditText edit_minarea,edit_maxarea,edit_minprice,edit_maxprice,edit_minp,edit_maxp,
            edit_minfloor,edit_maxfloor,edit_minyear,edit_maxyear;
    /**
     * One adapter per grid, numbered in layout order. The reset handler walks all twelve, so a
     * grid added here also has to join that array.
     */
    private HouseListSelectAdapter houseSelectAdapter1, houseSelectAdapter2, houseSelectAdapter3
            , houseSelectAdapter4, houseSelectAdapter5, houseSelectAdapter6, houseSelectAdapter7
            , houseSelectAdapter8, houseSelectAdapter9, houseSelectAdapter10, houseSelectAdapter11
            , houseSelectAdapter12;
    /**
     * Each list receives the DataBean items whose name matches one filter key in initView. The id
     * of the tapped item becomes that key's value.
     */
    private List<HouseMoreBean.DataBean> list_area = new ArrayList<>();//区域
    private List<HouseMoreBean.DataBean> list_type = new ArrayList<>();//类型
    private List<HouseMoreBean.DataBean> list_room = new ArrayList<>();//房间
    private List<HouseMoreBean.DataBean> list_order = new ArrayList<>();//结构
    private List<HouseMoreBean.DataBean> list_orientation = new ArrayList<>();//朝向
    private List<HouseMoreBean.DataBean> list_final = new ArrayList<>();//装修
    private List<HouseMoreBean.DataBean> list_por = new ArrayList<>();//产权性质
    private List<HouseMoreBean.DataBean> list_pay = new ArrayList<>();//付款方式
    private List<HouseMoreBean.DataBean> list_price = new ArrayList<>();//报价情况
    private List<HouseMoreBean.DataBean> list_lookhousekind = new ArrayList<>();//看房种类
    private List<HouseMoreBean.DataBean> list_user = new ArrayList<>();//客户类型
    private List<HouseMoreBean.DataBean> list_come = new ArrayList<>();//客户来源
    private int n=0;

    /**
     * initPop has to run before initView, because initView finds every control inside the view
     * inflated there. The bean is read once, so items added to it later do not appear in the
     * grids.
     */
    public HouseListMorePop(Context context,HouseMoreBean houseMoreBean, OngetContentListener ongetContentListener) {
        super(context);
        this.context= (Activity) context;
        this.houseMoreBean = houseMoreBean;
        this.ongetContentListener = ongetContentListener;
        initPop();
        initView();
    }

    private void initView() {
        View v = view.findViewById(R.id.view_null);
        TextView tv_date1 = view.findViewById(R.id.tv_date1);
        TextView tv_date2 = view.findViewById(R.id.tv_date2);

        // Reset: empties the range boxes, nulls the stored codes and clears each grid's selection,
        // but leaves the popup open.
        TextView tv_1 = view.findViewById(R.id.tv_1);//重置
        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_minarea.setText("");edit_maxarea.setText("");edit_minprice.setText("");
                edit_maxprice.setText("");edit_minp.setText("");edit_maxp.setText("");
                edit_minfloor.setText("");edit_maxfloor.setText("");edit_minyear.setText("");
                edit_maxyear.setText("");
                // Nulls every code that a chip, grid or picker can set. The ten range fields are
                // left alone, since confirm refills them from the EditTexts just emptied. Chip
                // text colours and the dates shown in tv_date1 to tv_date4 stay as they were.
                BeginDate = EndDate = Area = BuildingType = BedroomCount = Structure = Orientation = Decoration = Key = Barage = Property
                        = PaymentMode = PriceCondition = Observe = GiveUpDataMin = GiveUpDataMax = OwnerType = Group = Source = null;
                for (HouseListSelectAdapter adapter : new HouseListSelectAdapter[]{houseSelectAdapter1, houseSelectAdapter2, houseSelectAdapter3, houseSelectAdapter4,
                        houseSelectAdapter5, houseSelectAdapter6, houseSelectAdapter7, houseSelectAdapter8, houseSelectAdapter9, houseSelectAdapter10,
                        houseSelectAdapter11, houseSelectAdapter12}) {
                    // Position -1 matches no grid cell, because positions start at 0. The array is
                    // built at tap time, when all twelve adapters have already been assigned
                    // further down in initView.
                    adapter.setSelected(-1);
                }
            }
        });
        TextView tv_2 = view.findViewById(R.id.tv_2);//确定
        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty box yields the empty string, not null. The listener therefore sees ""
                // for an unfilled range but null for a code that was never picked.
                SquareMin = edit_minarea.getText().toString();
                SquareMax = edit_maxarea.getText().toString();
                SaleTotalMin = edit_minprice.getText().toString();
                SaleTotalMax = edit_maxprice.getText().toString();
                SalePriceMin = edit_minp.getText().toString();
                SalePriceMax = edit_maxp.getText().toString();
                FloorMin = edit_minfloor.getText().toString();
                FloorMax =  edit_maxfloor.getText().toString();
                BuildYearMin = edit_minyear.getText().toString();
                BuildYearMax =  edit_maxyear.getText().toString();
                // Arguments are positional and all Strings, so their order has to follow
                // OngetContentListener.getContent exactly; a swapped pair still compiles.
                ongetContentListener.getContent(BeginDate,EndDate,Area,SquareMin,SquareMax,SaleTotalMin,SaleTotalMax,
                        SalePriceMin,SalePriceMax,BuildingType,BedroomCount,Structure,Orientation,Decoration,
                        FloorMin,FloorMax,Key,Barage,Property,BuildYearMin,BuildYearMax,PaymentMode,PriceCondition,
                        Observe,GiveUpDataMin,GiveUpDataMax,OwnerType,Group,Source);
                dismiss();
            }
        });

        TextView tv_day = view.findViewById(R.id.tv_day);
        TextView tv_week = view.findViewById(R.id.tv_week);
        TextView tv_month = view.findViewById(R.id.tv_month);
        tv_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // #1AB394 marks the chosen option and black marks the others, so only one of the
                // three range chips is highlighted at a time.
                tv_day.setTextColor(Color.parseColor("#1AB394"));
                tv_week.setTextColor(Color.parseColor("#000000"));
                tv_month.setTextColor(Color.parseColor("#000000"));
                // Covers the whole of today. Both strings share the same year-month-day and differ
                // only in the time written after two spaces.
                BeginDate = getToday()+"  00:00:00";
                EndDate = getToday()+"  23:59:59";
            }
        });
        tv_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_day.setTextColor(Color.parseColor("#000000"));
                tv_week.setTextColor(Color.parseColor("#1AB394"));
                tv_month.setTextColor(Color.parseColor("#000000"));
                // Begin is three days before today, from getTday; end is the end of today.
                BeginDate =  getTday()+"  00:00:00";
                EndDate =   getToday()+"  23:59:59";
            }
        });
        tv_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_day.setTextColor(Color.parseColor("#000000"));
                tv_week.setTextColor(Color.parseColor("#000000"));
                tv_month.setTextColor(Color.parseColor("#1AB394"));
                // Begin is seven days before today, from getSday; end is again the end of today.
                BeginDate =  getSday()+"  00:00:00";
                EndDate =  getToday()+"  23:59:59";
            }
        });

        TextView tv_keyhave = view.findViewById(R.id.tv_keyhave);
        TextView tv_keyno = view.findViewById(R.id.tv_keyno);
        tv_keyhave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Key is sent as "1" for the first chip and "0" for the second. It stays null when
                // neither has been tapped since construction or the last reset.
                Key = "1";
                tv_keyno.setTextColor(Color.parseColor("#000000"));
                tv_keyhave.setTextColor(Color.parseColor("#1AB394"));
            }
        });
        tv_keyno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Key = "0";
                tv_keyhave.setTextColor(Color.parseColor("#000000"));
                tv_keyno.setTextColor(Color.parseColor("#1AB394"));
            }
        });

        TextView tv_carhave = view.findViewById(R.id.tv_carhave);
        TextView tv_carno = view.findViewById(R.id.tv_carno);
        tv_carhave.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Same "1"/"0" scheme as Key, stored in Barage.
                Barage = "1";
                tv_carno.setTextColor(Color.parseColor("#000000"));
                tv_carhave.setTextColor(Color.parseColor("#1AB394"));
            }
        });
        tv_carno.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Barage = "0";
                tv_carhave.setTextColor(Color.parseColor("#000000"));
                tv_carno.setTextColor(Color.parseColor("#1AB394"));
            }
        });

        TextView tv_group1 = view.findViewById(R.id.tv_group1);
        TextView tv_group2 = view.findViewById(R.id.tv_group2);
        TextView tv_group3 = view.findViewById(R.id.tv_group3);
        tv_group1.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Group has three codes: tv_group1 sends "1", tv_group2 sends "0" and tv_group3
                // sends "2".
                Group = "1";
                tv_group2.setTextColor(Color.parseColor("#000000"));
                tv_group1.setTextColor(Color.parseColor("#1AB394"));
                tv_group3.setTextColor(Color.parseColor("#000000"));
            }
        });
        tv_group2.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Group = "0";
                tv_group1.setTextColor(Color.parseColor("#000000"));
                tv_group2.setTextColor(Color.parseColor("#1AB394"));
                tv_group3.setTextColor(Color.parseColor("#000000"));
            }
        });
        tv_group3.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Group = "2";
                tv_group2.setTextColor(Color.parseColor("#000000"));
                tv_group3.setTextColor(Color.parseColor("#1AB394"));
                tv_group1.setTextColor(Color.parseColor("#000000"));
            }
        });
        // These are initial texts only: the year and month come from three months back, while the
        // day is today's. For example, if the current month index is 1, three months back is index
        // 10 of the previous year, shown as month 11. BeginDate and EndDate are not set from these
        // texts, so they stay null until a chip or picker is used.
        tv_date1.setText(getYears() + "-" + (getMonths() + 1) + "-" + getDay());
        tv_date2.setText(getYear() + "-" + (getMonth() + 1) + "-" + getDay());
        // Tapping the blank view_null area goes to onClick below, which dismisses the popup.
        v.setOnClickListener(this);
        tv_date1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens at the three-months-back default each time, not at the date
                // last chosen. The month delivered to onDateSet is zero-based, hence the +1 when
                // it is shown.
                new CustomerDatePickerAllDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        tv_date1.setText(year + "-" + (month + 1) + "-" + day);
                        // BeginDate copies the displayed text, so it has the same unpadded form as
                        // the values set by the chips.
                        BeginDate = tv_date1.getText() + "  00:00:00";
                    }
                },getYears(), getMonths(), getDay());
            }
        });
        tv_date2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                new CustomerDatePickerAllDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        tv_date2.setText(year + "-" + (month + 1) + "-" + day);
                        // End of the chosen day, matching the form used by the day, week and month
                        // chips.
                        EndDate = tv_date2.getText()+"  23:59:59";
                    }
                }, getYear(), getMonth(), getDay());
            }
        });

        // Splits the options into the twelve lists by name. Because of the else-if chain, each
        // item lands in at most one list, and names other than these twelve are dropped. Order
        // within each list follows the bean, and that order fixes the grid positions.
        for (int i = 0; i < houseMoreBean.getDataBean().size(); i++) {
            if (houseMoreBean.getDataBean().get(i).getName().equals("Area"))list_area.add(houseMoreBean.getDataBean().get(i));
            else if (houseMoreBean.getDataBean().get(i).getName().equals("BuildingType"))list_type.add(houseMoreBean.getDataBean().get(i));
            else if (houseMoreBean.getDataBean().get(i).getName().equals("BedroomCount"))list_room.add(houseMoreBean.getDataBean().get(i));
            else if (houseMoreBean.getDataBean().get(i).getName().equals("Structure")) list_order.add(houseMoreBean.getDataBean().get(i));
            else if (houseMoreBean.getDataBean().get(i).getName().equals("Orientation")) list_orientation.add(houseMoreBean.getDataBean().get(i));
            else if (houseMoreBean.getDataBean().get(i).getName().equals("Property")) list_por.add(houseMoreBean.getDataBean().get(i));
            else if (houseMoreBean.getDataBean().get(i).getName().equals("PaymentMode")) list_pay.add(houseMoreBean.getDataBean().get(i));
            else if (houseMoreBean.getDataBean().get(i).getName().equals("Observe")) list_lookhousekind.add(houseMoreBean.getDataBean().get(i));
            else if (houseMoreBean.getDataBean().get(i).getName().equals("Source")) list_come.add(houseMoreBean.getDataBean().get(i));
            else if (houseMoreBean.getDataBean().get(i).getName().equals("Decoration")) list_final.add(houseMoreBean.getDataBean().get(i));
            else if (houseMoreBean.getDataBean().get(i).getName().equals("PriceCondition")) list_price.add(houseMoreBean.getDataBean().get(i));
            else if (houseMoreBean.getDataBean().get(i).getName().equals("OwnerType")) list_user.add(houseMoreBean.getDataBean().get(i));
        }

        MyGridView gridView1 = view.findViewById(R.id.gridview1);
        houseSelectAdapter1 = new HouseListSelectAdapter(context, list_area);
        gridView1.setAdapter(houseSelectAdapter1);
        gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Grid position i indexes the same list the adapter was built from, so the id read
                // here belongs to the tapped cell.
                houseSelectAdapter1.setSelected(i);
                Area = list_area.get(i).getId();
            }
        });

        MyGridView gridView2 = view.findViewById(R.id.gridview2);
        houseSelectAdapter2 = new HouseListSelectAdapter(context, list_type);
        gridView2.setAdapter(houseSelectAdapter2);
        gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                houseSelectAdapter2.setSelected(i);
                BuildingType = list_type.get(i).getId();
            }
        });

        MyGridView gridView3 = view.findViewById(R.id.gridview3);
        houseSelectAdapter3 = new HouseListSelectAdapter(context, list_room);
        gridView3.setAdapter(houseSelectAdapter3);
        gridView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                houseSelectAdapter3.setSelected(i);
                BedroomCount =   list_room.get(i).getId();
            }
        });

        MyGridView gridView4 = view.findViewById(R.id.gridview4);
        houseSelectAdapter4 = new HouseListSelectAdapter(context, list_order);
        gridView4.setAdapter(houseSelectAdapter4);
        gridView4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                houseSelectAdapter4.setSelected(i);
                Structure = list_order.get(i).getId();
            }
        });

        MyGridView gridView5 = view.findViewById(R.id.gridview5);
        houseSelectAdapter5 = new HouseListSelectAdapter(context, list_orientation);
        gridView5.setAdapter(houseSelectAdapter5);
        gridView5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                houseSelectAdapter5.setSelected(i);
                Orientation = list_orientation.get(i).getId();
            }
        });

        MyGridView gridView6 = view.findViewById(R.id.gridview6);
        houseSelectAdapter6 = new HouseListSelectAdapter(context, list_final);
        gridView6.setAdapter(houseSelectAdapter6);
        gridView6.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                houseSelectAdapter6.setSelected(i);
                Decoration = list_final.get(i).getId();
            }
        });

        MyGridView gridView7 = view.findViewById(R.id.gridview7);
        houseSelectAdapter7 = new HouseListSelectAdapter(context, list_por);
        gridView7.setAdapter(houseSelectAdapter7);
        gridView7.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                houseSelectAdapter7.setSelected(i);
                Property = list_por.get(i).getId();
            }
        });

        MyGridView gridView8 = view.findViewById(R.id.gridview8);
        houseSelectAdapter8 = new HouseListSelectAdapter(context, list_pay);
        gridView8.setAdapter(houseSelectAdapter8);
        gridView8.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                houseSelectAdapter8.setSelected(i);
                PaymentMode = list_pay.get(i).getId();
            }
        });

        MyGridView gridView9 = view.findViewById(R.id.gridview9);
        houseSelectAdapter9 = new HouseListSelectAdapter(context, list_price);
        gridView9.setAdapter(houseSelectAdapter9);
        gridView9.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                houseSelectAdapter9.setSelected(i);
                PriceCondition = list_price.get(i).getId();
            }
        });

        MyGridView gridView10 = view.findViewById(R.id.gridview10);
        houseSelectAdapter10 = new HouseListSelectAdapter(context, list_lookhousekind);
        gridView10.setAdapter(houseSelectAdapter10);
        gridView10.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                houseSelectAdapter10.setSelected(i);
                Observe = list_lookhousekind.get(i).getId();
            }
        });

        tv_date3 = view.findViewById(R.id.tv_date3);
        tv_date4 = view.findViewById(R.id.tv_date4);
        // Same defaults as tv_date1 and tv_date2, but GiveUpDataMin and GiveUpDataMax stay null
        // until a time is confirmed in the picker.
        tv_date3.setText(getYears() + "-" + (getMonths() + 1)+ "-" + getDay());
        tv_date4.setText(getYear() + "-" + (getMonth() + 1)  + "-" + getDay());
        v.setOnClickListener(this);
        tv_date3.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                n=0;
                timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.TimePickerDialogInterface() {
                    @Override
                    public void positiveListener() {
                        // The text is the date plus hour:minute separated by one space, unlike the
                        // two-space begin and end strings. The stored value is read back from the
                        // view, so it matches what is displayed.
                        tv_date3.setText(timePickerDialog.getYear()+"-"+timePickerDialog.getMonth()+"-"+timePickerDialog.getDay()+" "
                                +timePickerDialog.getHour()+":"+timePickerDialog.getMinute());
                        GiveUpDataMin = tv_date3.getText().toString();
                    }
                    // Cancelling leaves both the displayed text and the stored value unchanged.
                    @Override
                    public void negativeListener() {

                    }
                });
                timePickerDialog.showDateAndTimePickerDialog();
            }
        });
        tv_date4.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                n=1;
                timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.TimePickerDialogInterface() {
                    @Override
                    public void positiveListener() {
                        tv_date4.setText(timePickerDialog.getYear()+"-"+timePickerDialog.getMonth()+"-"+timePickerDialog.getDay()+" "
                                +timePickerDialog.getHour()+":"+timePickerDialog.getMinute());
                        // Upper bound of the same range, filled the same way as GiveUpDataMin.
                        GiveUpDataMax = tv_date4.getText().toString();
                    }
                    @Override
                    public void negativeListener() {

                    }
                });
                timePickerDialog.showDateAndTimePickerDialog();
            }
        });

        MyGridView gridView11 = view.findViewById(R.id.gridview11);
        houseSelectAdapter11 = new HouseListSelectAdapter(context, list_user);
        gridView11.setAdapter(houseSelectAdapter11);
        gridView11.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                houseSelectAdapter11.setSelected(i);
                // Same position-to-id mapping as the other grids, here for the owner type.
                OwnerType = list_user.get(i).getId();
            }
        });

        MyGridView gridView12 = view.findViewById(R.id.gridview12);
        houseSelectAdapter12 = new HouseListSelectAdapter(context, list_come);
        gridView12.setAdapter(houseSelectAdapter12);
        gridView12.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                houseSelectAdapter12.setSelected(i);
                Source = list_come.get(i).getId();
            }
        });

        // Must stay in initView, since the reset and confirm handlers read these fields when they
        // are tapped.
        edit_minarea = view.findViewById(R.id.edit_minarea);
        edit_maxarea = view.findViewById(R.id.edit_maxarea);
        edit_minprice = view.findViewById(R.id.edit_minprice);
        edit_maxprice = view.findViewById(R.id.edit_maxprice);
        edit_minp = view.findViewById(R.id.edit_minp);
        edit_maxp = view.findViewById(R.id.edit_maxp);
        edit_minfloor = view.findViewById(R.id.edit_minfloor);
        edit_maxfloor = view.findViewById(R.id.edit_maxfloor);
        edit_minyear = view.findViewById(R.id.edit_minyear);
        edit_maxyear = view.findViewById(R.id.edit_maxyear);
    }

    private void initPop() {
        // Inflated with no parent, so its size comes from the popup width and height set next.
        view = LayoutInflater.from(context).inflate(R.layout.pop_houselistmore, null);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(view);
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.gray_bg));
        //设置 背景 
        this.setBackgroundDrawable(dw);
        // Focusable so that the EditTexts can take keyboard input. Together with outside
        // touchable, a tap outside the popup dismisses it.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
    }

    /**
     * Dims or restores the host Activity's whole window: 1.0 is fully opaque and lower values fade
     * it. It changes shared window attributes, so a caller that dims before showing needs to set
     * 1.0 again after dismissing.
     */
    public void backgroundAlpha(float bgAlpha) {
        final WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        // Only view_null is handled here; other ids that reach this method do nothing.
        switch (view.getId()){
            case R.id.view_null:

                dismiss();
                break;
        }
    }

    /**
     * Current year, read from a fresh Calendar each call.
     */
    private int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Rolls the calendar back three months before reading the year, so the result differs from
     * getYear only when that step crosses January. For example, month index 1 minus 3 gives index
     * 10 of the prior year.
     */
    private int getYears() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -3);
        return cal.get(Calendar.YEAR);
    }

    private int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    /**
     * Zero-based month from three months back; callers add 1 for display. From index 5 the result
     * is 2, shown as 3.
     */
    private int getMonths() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -3);
        return cal.get(Calendar.MONTH);
    }

    /**
     * Date three days back as unpadded year-month-day. add() on DAY_OF_MONTH carries into the
     * month and year, so from day 2 it lands in the previous month.
     */
    private String getTday() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, -3);
        return cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH);
    }
    /**
     * Seven days back in the same form; from day 10 of a month the result is day 3 of that month.
     */
    private String getSday() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, -7);
        return cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH);
    }
    /**
     * Today's date with the month made 1-based and no zero padding, so the month and day may each
     * be one or two digits.
     */
    private String getToday() {
        return getYear() + "-" + (getMonth() + 1) + "-" + getDay();
    }

    private int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Callback receiving the chosen filters in one fixed order. Null means a code was never
     * picked, and the empty string means a range box was left empty.
     */
    public interface OngetContentListener {
        void getContent(String BeginDate, String EndDate, String Area, String SquareMin, String SquareMax,
                        String SaleTotalMin, String SaleTotalMax, String SalePriceMin, String SalePriceMax,
                        String BuildingType, String BedroomCount, String Structure,String Orientation, String Decoration,
                        String FloorMin,  String FloorMax, String Key, String Barage, String Property,
                        String BuildYearMin, String BuildYearMax, String PaymentMode, String PriceCondition,String Observe,
                        String GiveUpDataMin,String GiveUpDataMax,String OwnerType,String Group,String Source);
    }

}
