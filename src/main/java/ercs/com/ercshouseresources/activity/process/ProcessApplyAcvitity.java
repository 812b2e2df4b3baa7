/*
 * Fills in and submits an approval request of type 1, 2 or 3. The type from the launching intent
 * selects the labels from both arrays and decides which time section is visible. Types 1 and 2 use
 * a start time and an end time whose difference fills the duration, while type 3 uses a single
 * time. Camera photos are kept as paths, shown in the grid and converted to Base64 only when
 * posting. post() checks the section for the current type and the reason, then sends every field
 * and closes on success.
 */
package ercs.com.ercshouseresources.activity.process;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import ercs.com.ercshouseresources.R;
import ercs.com.ercshouseresources.activity.BaseActivity;
import ercs.com.ercshouseresources.adapter.FieldCameraAdapter;
import ercs.com.ercshouseresources.bean.BaseBean;
import ercs.com.ercshouseresources.network.HttpUtils;
import ercs.com.ercshouseresources.network.MyGson;
import ercs.com.ercshouseresources.network.NetHelperNew;
import ercs.com.ercshouseresources.util.PhotoUtil;
import ercs.com.ercshouseresources.util.TitleControl;
import ercs.com.ercshouseresources.util.ToastUtil;
import ercs.com.ercshouseresources.view.dialog.LoadingDialog;
import ercs.com.ercshouseresources.view.dialog.TimePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 审批申请：请假、外出（开始、结束时间和时长），补签（补签时间）；事由、照片
 */
public class ProcessApplyAcvitity extends BaseActivity {
    TextView tv_protype;
    TextView tv_retroactivedata;
    TextView tv_processtypes;
    EditText edit_reason;
    ImageView iv_photo;
    GridView gridview;
    LinearLayout ll_rest;
    LinearLayout ll_retroactive;
    TextView tv_starttime;
    TextView tv_endtime;
    TextView tv_timelong;

    /**
     * Indexed by type minus one, so "1" maps to index 0.
     */
    private static final String[] TYPES = {"请假", "外出", "补签"};
    /**
     * One row of sub-kinds per type, in the same order as TYPES. The first entry of a row is shown
     * whenever the type changes.
     */
    private static final String[][] KINDS = {{"事假", "病假", "年假", "调休"}, {"公事外出", "私事外出"}, {"上班补签", "下班补签"}};
    /**
     * Kept as the string "1" to "3". It is parsed again wherever the arrays are indexed and
     * compared with "3" to choose the visible section.
     */
    private String type;
    /**
     * Local photo paths in capture order. The delete callback removes an entry by its position.
     */
    private List<String> list = new ArrayList<>();
    private FieldCameraAdapter fieldCameraAdapter;
    private LoadingDialog loadingDialog;
    private TimePickerDialog timePickerDialog;

    /**
     * @param type 1请假 2外出 3补签
     */
    public static void start(Activity activity, String type) {
        // The type travels as the "type" extra, which onCreate passes to setType.
        Intent intent = new Intent(activity, ProcessApplyAcvitity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_processapply);
        ButterKnife.bind(this);
        new TitleControl(this).setTitle("审批申请");
        loadingDialog = new LoadingDialog(this, 0);
        fieldCameraAdapter = new FieldCameraAdapter(this, list, new FieldCameraAdapter.DeletePic() {
            @Override
            public void delete(int postion) {
                // Removes the tapped photo and redraws the grid.
                list.remove(postion);
                fieldCameraAdapter.notifyDataSetChanged();
            }
        });
        gridview.setAdapter(fieldCameraAdapter);
        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 3 is the value onActivityResult checks before accepting a photo.
                PhotoUtil.camera(ProcessApplyAcvitity.this, 3);
            }
        });
        // setType parses this extra to index the arrays, so it must be "1", "2" or "3". It runs
        // only after the views are bound.
        setType(getIntent().getStringExtra("type"));
    }

    /**
     * Resets the sub-kind to the first entry for the new type; for example, "2" shows TYPES[1] and
     * KINDS[1][0]. Times already entered are kept.
     */
    private void setType(String type) {
        this.type = type;
        tv_protype.setText(TYPES[Integer.parseInt(type) - 1]);
        tv_processtypes.setText(KINDS[Integer.parseInt(type) - 1][0]);
        // Type 3 hides the start and end section and shows the single sign-in time; the other
        // types do the reverse.
        ll_rest.setVisibility(type.equals("3") ? View.GONE : View.VISIBLE);
        ll_retroactive.setVisibility(type.equals("3") ? View.VISIBLE : View.GONE);
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_protype:
                new AlertDialog.Builder(this).setItems(TYPES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The dialog index i is zero-based, so choosing the first item sets type
                        // "1".
                        setType("" + (i + 1));
                    }
                }).show();
                break;
            case R.id.tv_processtypes:
                // Declared final so the click handler indexes the same array that was shown.
                final String[] kinds = KINDS[Integer.parseInt(type) - 1];
                new AlertDialog.Builder(this).setItems(kinds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        tv_processtypes.setText(kinds[i]);
                    }
                }).show();
                break;
            case R.id.tv_retroactivedata:
            case R.id.tv_starttime:
            case R.id.tv_endtime:
                // All three time fields share one picker, and the tapped view receives the
                // formatted text.
                choseTime((TextView) view);
                break;
            case R.id.btn_post:
                post();
                break;
        }
    }

    private void choseTime(final TextView textView) {
        timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.TimePickerDialogInterface() {
            @Override
            public void positiveListener() {
                // The text layout matches the "yyyy-MM-dd HH:mm" pattern that timeLong parses
                // back.
                textView.setText(String.format("%d-%02d-%02d %02d:%02d", timePickerDialog.getYear(), timePickerDialog.getMonth(),
                        timePickerDialog.getDay(), timePickerDialog.getHour(), timePickerDialog.getMinute()));
                // Recomputes after every pick, including the sign-in time. If the start or end
                // field is still empty, the parse fails and the duration is cleared.
                timeLong();
            }

            @Override
            public void negativeListener() {
            }
        });
        timePickerDialog.showDateAndTimePickerDialog();
    }

    /**
     * 时长（小时）
     */
    private void timeLong() {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // The difference in milliseconds becomes whole minutes and is shown as hours to one
            // decimal, so 90 minutes reads "1.5". An end earlier than the start gives a negative
            // value.
            long minutes = (format.parse(tv_endtime.getText().toString()).getTime() - format.parse(tv_starttime.getText().toString()).getTime()) / 60000;
            tv_timelong.setText(String.format("%.1f", minutes / 60f));
        } catch (ParseException e) {
            // Empty or unreadable times clear the duration, which post() then treats as not
            // chosen.
            tv_timelong.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a camera reply with request code 3 and RESULT_OK adds a photo, stored as the path
        // PhotoUtil.save returns.
        if (requestCode == 3 && resultCode == RESULT_OK && data != null) {
            list.add(PhotoUtil.save(this, data));
            fieldCameraAdapter.notifyDataSetChanged();
        }
    }

    private void post() {
        // Types 1 and 2 need a duration, which exists only once both times parse. Type 3 instead
        // needs its sign-in time.
        if (!type.equals("3") && tv_timelong.getText().toString().equals("")) {
            ToastUtil.showToast(this, "请选择开始和结束时间");
            return;
        }
        if (type.equals("3") && tv_retroactivedata.getText().toString().equals("")) {
            ToastUtil.showToast(this, "请选择补签时间");
            return;
        }
        // The reason must be non-blank after trimming, but the untrimmed text is what gets sent.
        if (edit_reason.getText().toString().trim().equals("")) {
            ToastUtil.showToast(this, "请填写事由");
            return;
        }
        List<String> images = new ArrayList<>();
        for (String path : list) {
            // Each photo is encoded now, in list order, so the grid keeps plain paths until
            // submit.
            images.add(PhotoUtil.toBase64(this, path));
        }
        loadingDialog.show();
        // Every time field is sent whatever the type. The hidden section's views go with whatever
        // text they currently hold.
        NetHelperNew.insertProcess(type, tv_processtypes.getText().toString(), tv_retroactivedata.getText().toString(), tv_starttime.getText().toString(),
                tv_endtime.getText().toString(), tv_timelong.getText().toString(), edit_reason.getText().toString(), images, new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        loadingDialog.dismiss();
                        BaseBean baseBean = MyGson.getInstance().fromJson(data, BaseBean.class);
                        ToastUtil.showToast(ProcessApplyAcvitity.this, baseBean.getContent());
                        // The server message is shown first. The screen closes only on type "1",
                        // so a refusal leaves the form filled in.
                        if (baseBean.getType().equals("1")) {
                            finish();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        loadingDialog.dismiss();
                        ToastUtil.showToast(ProcessApplyAcvitity.this, msg);
                    }
                });
    }
}
