/*
 * Compound view with minus and plus buttons around a count. A tap moves the count by one, keeps it
 * inside 1..maxValue and passes the new value to the callback. Because maxValue starts at 1, both
 * buttons do nothing until setMaxValue raises it.
 */
package ercs.com.ercshouseresources.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ercs.com.ercshouseresources.R;

/**
 * 数量加减控件：从1开始，最多到设置的最大值
 */
public class CounterView extends LinearLayout implements View.OnClickListener {
    private TextView tv_count;
    private int count = 1;
    private int maxValue = 1;
    private IChangeCoutCallback callback;

    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_counter, this);
        tv_count = findViewById(R.id.tv_count);
        findViewById(R.id.tv_reduce).setOnClickListener(this);
        findViewById(R.id.tv_add).setOnClickListener(this);
    }

    public void setCallback(IChangeCoutCallback callback) {
        this.callback = callback;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    public void onClick(View v) {
        int next = v.getId() == R.id.tv_add ? count + 1 : count - 1;
        // Out-of-range steps are dropped without a callback; e.g. with maxValue 3 and count 3,
        // plus gives 4 and returns, leaving count 3.
        if (next < 1 || next > maxValue) {
            return;
        }
        count = next;
        tv_count.setText("" + count);
        // The callback is optional; without one, only the text changes.
        if (callback != null) {
            callback.change(count);
        }
    }

    public interface IChangeCoutCallback {
        void change(int count);
    }
}
