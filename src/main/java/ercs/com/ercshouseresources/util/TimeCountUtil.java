package ercs.com.ercshouseresources.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import ercs.com.ercshouseresources.R;

/**
 * 验证码倒计时
 */

public class TimeCountUtil extends CountDownTimer {
    private TextView btn;
    private Activity mActivity;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public TimeCountUtil(Activity activity, long millisInFuture, long countDownInterval, TextView btn) {
        super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        mActivity = activity;
        this.btn = btn;
    }

    /**
     * Whole seconds come from integer division: 59900 ms left shows "59". The button stays
     * disabled while the countdown runs.
     */
    @Override
    @SuppressLint("NewApi")
    public void onTick(long millisUntilFinished) {//计时过程显示
        btn.setEnabled(false);
        btn.setText(millisUntilFinished / 1000 + "秒后可重新发送");
        btn.setTextColor(Color.GRAY);

        Spannable span = new SpannableString(btn.getText().toString());  //获取按钮的文字

        // Only the first two characters turn red and the rest stay gray. For "59秒…" that is the
        // digits; for "9秒…" it is the digit and "秒".
        span.setSpan(new ForegroundColorSpan(Color.RED), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        btn.setText(span);
    }

    /**
     * This is the only place the button is enabled again.
     */
    @Override
    @SuppressLint("NewApi")
    public void onFinish() {//计时完毕时触发

        btn.setText("重新获取验证码");
        btn.setEnabled(true);
        btn.setTextColor(mActivity.getResources().getColor(R.color.red));
    }


}
