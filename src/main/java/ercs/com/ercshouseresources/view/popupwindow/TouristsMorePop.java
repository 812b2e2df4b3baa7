/*
 * Shows a filter panel as a full-width popup over an Activity. The user picks a date range, a
 * group, option tiles and numeric ranges, and the panel passes all of these to a listener in one
 * call. The constructor inflates the layout first, because initView needs it. initView then wires
 * every control and splits the options in the HouseMoreBean into per-category lists, each backing
 * a grid adapter. Taps write ids and strings into the instance fields. The reset label clears
 * them, and the confirm label reads the text boxes, calls OngetContentListener.getContent and
 * dismisses the popup.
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

public class TouristsMorePop extends PopupWindow implements View.OnClickListener {

    private View view;
    private Activity context;
    private TimePickerDialog timePickerDialog;
    /**
     * One adapter per visible option grid; the reset handler walks these nine and needs all of
     * them to be non-null, so they must be built before it can be tapped.
     */
    private HouseListSelectAdapter houseSelectAdapter1, houseSelectAdapter2, houseSelectAdapter3;
    private HouseListSelectAdapter houseSelectAdapter5, houseSelectAdapter6, houseSelectAdapter7, houseSelectAdapter8;
    private HouseListSelectAdapter houseSelectAdapter11, houseSelectAdapter12;
    /**
     * Per-category option lists filled once in initView from houseMoreBean, each keeping the order
     * the items had in the source list.
     */
    private List<HouseMoreBean.DataBean> list_area = new ArrayList<>();
    private List<HouseMoreBean.DataBean> list_type = new ArrayList<>();
    private List<HouseMoreBean.DataBean> list_room = new ArrayList<>();
    private List<HouseMoreBean.DataBean> list_orientation = new ArrayList<>();
    private List<HouseMoreBean.DataBean> list_final = new ArrayList<>();
    private List<HouseMoreBean.DataBean> list_por = new ArrayList<>();
    private List<HouseMoreBean.DataBean> list_pay = new ArrayList<>();
    private List<HouseMoreBean.DataBean> list_price = new ArrayList<>();
    private List<HouseMoreBean.DataBean> list_user = new ArrayList<>();
    private List<HouseMoreBean.DataBean> list_come = new ArrayList<>();
    private HouseMoreBean houseMoreBean;
    private int n = 0;
    private OngetContentListener ongetContentListener;
    private TextView tv_date3, tv_date4;
    private EditText edit_minarea, edit_maxarea, edit_minprice, edit_maxprice, edit_minp, edit_maxp;
    private EditText edit_minfloor, edit_maxfloor, edit_minyear, edit_maxyear;
    /**
     * Pending filter values; selection fields stay null until the user taps a choice, while the
     * range fields are only read from the text boxes on confirm.
     */
    private String BeginDate, EndDate, Area, SquareMin, SquareMax, SaleTotalMin, SaleTotalMax, SalePriceMin, SalePriceMax;
    private String BuildingType, BedroomCount, Orientation, Decoration, FloorMin, FloorMax, Property, BuildYearMin, BuildYearMax;
    private String PaymentMode, OwnerType, Group, Source;

    /**
     * The context is cast to Activity, so passing any other Context type throws ClassCastException
     * here.
     */
    public TouristsMorePop(Context context, HouseMoreBean houseMoreBean, OngetContentListener ongetContentListener) {
        super(context);
        this.context = (Activity) context;
        this.houseMoreBean = houseMoreBean;
        this.ongetContentListener = ongetContentListener;
        // initPop must run first: it creates the inflated view that every findViewById in initView
        // reads from.
        initPop();
        initView();
    }

    /**
     * Wires every control in the inflated layout; the listeners only write fields, and nothing is
     * sent out until the confirm label is tapped.
     */
    private void initView() {
        View v = view.findViewById(R.id.view_null);
        final TextView tv_date1 = view.findViewById(R.id.tv_date1);
        final TextView tv_date2 = view.findViewById(R.id.tv_date2);
        TextView tv_1 = view.findViewById(R.id.tv_1);
        // Reset: empties all ten range boxes and nulls the selection fields, but leaves the date
        // labels and highlight colors as they are.
        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_minarea.setText("");
                edit_maxarea.setText("");
                edit_minprice.setText("");
                edit_maxprice.setText("");
                edit_minp.setText("");
                edit_maxp.setText("");
                edit_minfloor.setText("");
                edit_maxfloor.setText("");
                edit_minyear.setText("");
                edit_maxyear.setText("");
                BeginDate = EndDate = Area = BuildingType = BedroomCount = Orientation = Decoration = Property = PaymentMode = OwnerType = Group = Source = null;
                // Calls setSelected(-1) on each of the nine grid adapters, the same call a tile
                // tap makes with the tapped position.
                for (HouseListSelectAdapter adapter : new HouseListSelectAdapter[]{houseSelectAdapter1, houseSelectAdapter2, houseSelectAdapter3,
                        houseSelectAdapter5, houseSelectAdapter6, houseSelectAdapter7, houseSelectAdapter8, houseSelectAdapter11, houseSelectAdapter12}) {
                    adapter.setSelected(-1);
                }
            }
        });

        TextView tv_2 = view.findViewById(R.id.tv_2);
        // Confirm: collects everything and hands it to the listener, then closes the popup.
        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getText().toString() on a blank box yields an empty string, so range values
                // reach the listener as "" rather than null when left empty.
                SquareMin = edit_minarea.getText().toString();
                SquareMax = edit_maxarea.getText().toString();
                SaleTotalMin = edit_minprice.getText().toString();
                SaleTotalMax = edit_maxprice.getText().toString();
                SalePriceMin = edit_minp.getText().toString();
                SalePriceMax = edit_maxp.getText().toString();
                FloorMin = edit_minfloor.getText().toString();
                FloorMax = edit_maxfloor.getText().toString();
                BuildYearMin = edit_minyear.getText().toString();
                BuildYearMax = edit_maxyear.getText().toString();
                // Passes 29 arguments in the interface's order; Structure, Key, Barage,
                // PriceCondition, Observe, GiveUpDataMin and GiveUpDataMax are always null from
                // this panel.
                ongetContentListener.getContent(BeginDate, EndDate, Area, SquareMin, SquareMax, SaleTotalMin, SaleTotalMax, SalePriceMin, SalePriceMax, BuildingType, BedroomCount, null, Orientation, Decoration, FloorMin, FloorMax, null, null, Property, BuildYearMin, BuildYearMax, PaymentMode, null, null, null, null, OwnerType, Group, Source);
                dismiss();
            }
        });

        final TextView tv_day = view.findViewById(R.id.tv_day);
        final TextView tv_week = view.findViewById(R.id.tv_week);
        final TextView tv_month = view.findViewById(R.id.tv_month);
        // The three quick-range labels act as a single choice: the tapped one turns green, the
        // others black, and each overwrites both BeginDate and EndDate.
        tv_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_day.setTextColor(Color.parseColor("#1AB394"));
                tv_week.setTextColor(Color.parseColor("#000000"));
                tv_month.setTextColor(Color.parseColor("#000000"));
                // The date and time are joined with two spaces; for today's date D this gives "D
                // 00:00:00" to "D  23:59:59", covering the whole day.
                BeginDate = getToday() + "  00:00:00";
                EndDate = getToday() + "  23:59:59";
            }
        });
        tv_week.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_day.setTextColor(Color.parseColor("#000000"));
                tv_week.setTextColor(Color.parseColor("#1AB394"));
                tv_month.setTextColor(Color.parseColor("#000000"));
                // Start is taken from getTday, the date three days back, and the end is the end of
                // today.
                BeginDate = getTday() + "  00:00:00";
                EndDate = getToday() + "  23:59:59";
            }
        });
        tv_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_day.setTextColor(Color.parseColor("#000000"));
                tv_week.setTextColor(Color.parseColor("#000000"));
                tv_month.setTextColor(Color.parseColor("#1AB394"));
                // Start is taken from getSday, the date seven days back, and the end is the end of
                // today.
                BeginDate = getSday() + "  00:00:00";
                EndDate = getToday() + "  23:59:59";
            }
        });
        final TextView tv_group1 = view.findViewById(R.id.tv_group1);
        final TextView tv_group2 = view.findViewById(R.id.tv_group2);
        final TextView tv_group3 = view.findViewById(R.id.tv_group3);
        // Group labels also act as a single choice; the first stores "1", the second "0" and the
        // third "2", and reset sets Group back to null.
        tv_group1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Group = "1";
                tv_group2.setTextColor(Color.parseColor("#000000"));
                tv_group1.setTextColor(Color.parseColor("#1AB394"));
                tv_group3.setTextColor(Color.parseColor("#000000"));
            }
        });
        tv_group2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Group = "0";
                tv_group1.setTextColor(Color.parseColor("#000000"));
                tv_group2.setTextColor(Color.parseColor("#1AB394"));
                tv_group3.setTextColor(Color.parseColor("#000000"));
            }
        });
        tv_group3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Group = "2";
                tv_group2.setTextColor(Color.parseColor("#000000"));
                tv_group3.setTextColor(Color.parseColor("#1AB394"));
                tv_group1.setTextColor(Color.parseColor("#000000"));
            }
        });

        // Initial start label combines the year and month from three months back with today's day
        // of month; it is display only, so BeginDate stays null until a date is picked or a quick
        // range is tapped.
        tv_date1.setText(getYears() + "-" + (getMonths() + 1) + "-" + getDay());
        // Initial end label is today; like the start label it does not set EndDate by itself.
        tv_date2.setText(getYear() + "-" + (getMonth() + 1) + "-" + getDay());

        v.setOnClickListener(this);
        // Opens a date picker preset to the same three-months-back date the label starts with;
        // picking a date updates the label and BeginDate together.
        tv_date1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CustomerDatePickerAllDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        tv_date1.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                        // Month from the picker is zero-based, so index 2 with day 5 shows as
                        // "-3-5"; the label text plus start-of-day time becomes BeginDate.
                        BeginDate = tv_date1.getText().toString() + "  00:00:00";
                    }
                }, getYears(), getMonths(), getDay());
            }
        });
        tv_date2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CustomerDatePickerAllDialog(context, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        tv_date2.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                        // The chosen end date gets the end-of-day time, so the range includes the
                        // whole last day.
                        EndDate = tv_date2.getText().toString() + "  23:59:59";
                    }
                }, getYear(), getMonth(), getDay());
            }
        });

        // Routes each option by its name into the matching category list; names that match none of
        // the ten checks are dropped, and an item whose name is null throws NullPointerException
        // on equals.
        for (int i = 0; i < houseMoreBean.getDataBean().size(); i++) {
            if (houseMoreBean.getDataBean().get(i).getName().equals("Area")) {
                list_area.add(houseMoreBean.getDataBean().get(i));
            } else if (houseMoreBean.getDataBean().get(i).getName().equals("BuildingType")) {
                list_type.add(houseMoreBean.getDataBean().get(i));
            } else if (houseMoreBean.getDataBean().get(i).getName().equals("BedroomCount")) {
                list_room.add(houseMoreBean.getDataBean().get(i));
            } else if (houseMoreBean.getDataBean().get(i).getName().equals("Orientation")) {
                list_orientation.add(houseMoreBean.getDataBean().get(i));
            } else if (houseMoreBean.getDataBean().get(i).getName().equals("Property")) {
                list_por.add(houseMoreBean.getDataBean().get(i));
            } else if (houseMoreBean.getDataBean().get(i).getName().equals("PaymentMode")) {
                list_pay.add(houseMoreBean.getDataBean().get(i));
            } else if (houseMoreBean.getDataBean().get(i).getName().equals("Source")) {
                list_come.add(houseMoreBean.getDataBean().get(i));
            } else if (houseMoreBean.getDataBean().get(i).getName().equals("Decoration")) {
                list_final.add(houseMoreBean.getDataBean().get(i));
            } else if (houseMoreBean.getDataBean().get(i).getName().equals("PriceCondition")) {
                list_price.add(houseMoreBean.getDataBean().get(i));
            } else if (houseMoreBean.getDataBean().get(i).getName().equals("OwnerType")) {
                list_user.add(houseMoreBean.getDataBean().get(i));
            }
        }

        // Each grid follows the same pattern: the adapter reads the category list, and a tap marks
        // position i and stores that item's id in the matching field.
        MyGridView gridView1 = view.findViewById(R.id.gridview1);
        houseSelectAdapter1 = new HouseListSelectAdapter(context, list_area);
        gridView1.setAdapter(houseSelectAdapter1);
        gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                houseSelectAdapter1.setSelected(i);
                // The id, not the display text, is kept; tapping another tile replaces the earlier
                // choice, and tapping the same one again just re-selects it.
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
                BedroomCount = list_room.get(i).getId();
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

        v.setOnClickListener(this);

        MyGridView gridView11 = view.findViewById(R.id.gridview11);
        houseSelectAdapter11 = new HouseListSelectAdapter(context, list_user);
        gridView11.setAdapter(houseSelectAdapter11);
        gridView11.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                houseSelectAdapter11.setSelected(i);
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
        // The text boxes are looked up last; that is enough because the reset and confirm handlers
        // only touch them when clicked, after construction has finished.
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

    /**
     * Inflates the panel and sets up the popup window: full screen width, height fitted to the
     * content.
     */
    private void initPop() {
        view = LayoutInflater.from(context).inflate(R.layout.pop_touristslistmore, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
        // A background drawable is set alongside setOutsideTouchable so a PopupWindow can react to
        // touches outside its content.
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.gray_bg));
        setBackgroundDrawable(dw);
        // Focusable lets the text boxes get keyboard input while the popup is shown.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Sets the alpha of the host Activity's whole window; the value stays in effect until this is
     * called again, for example with 1.0f.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

    /**
     * Only the empty view_null area is handled here; tapping it closes the popup without calling
     * the listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_null:
                dismiss();
                break;
        }
    }

    /**
     * Callback that receives the confirmed filter values as strings, in the fixed order of
     * getContent's parameters.
     */
    public interface OngetContentListener {

        void getContent(String BeginDate, String EndDate, String Area, String SquareMin, String SquareMax,
                        String SaleTotalMin, String SaleTotalMax, String SalePriceMin, String SalePriceMax,
                        String BuildingType, String BedroomCount, String Structure, String Orientation,
                        String Decoration, String FloorMin, String FloorMax, String Key, String Barage,
                        String Property, String BuildYearMin, String BuildYearMax, String PaymentMode, String PriceCondition,
                        String Observe, String GiveUpDataMin, String GiveUpDataMax, String OwnerType,
                        String Group, String Source);
    }

    /**
     * Current calendar year, read fresh from the device clock on each call.
     */
    private int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    // year of the date three months ago
    private int getYears() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls the year back as needed: from month index 1, subtracting three months
        // gives month index 10 of the previous year.
        calendar.add(Calendar.MONTH, -3);
        return calendar.get(Calendar.YEAR);
    }

    private int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    // zero-based month of the date three months ago
    private int getMonths() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -3);
        return calendar.get(Calendar.MONTH);
    }

    // date three days ago
    private String getTday() {
        // Adding a negative day count crosses month and year boundaries, so day 2 minus three days
        // lands near the end of the previous month.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -3);
        // Formatted as year-month-day without zero padding, with the zero-based month shifted up
        // by one.
        return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
    }

    // date seven days ago
    private String getSday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Built from three separate Calendar reads, with the same unpadded year-month-day format as
     * the date labels.
     */
    private String getToday() {
        return getYear() + "-" + (getMonth() + 1) + "-" + getDay();
    }

    /**
     * Day of month in the current month, starting at 1.
     */
    private int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
