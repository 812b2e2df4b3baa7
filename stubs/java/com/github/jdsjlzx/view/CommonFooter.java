/* Stand-in for com.github.jdsjlzx's CommonFooter (LRecyclerView library not served by any registry here): a small working replacement. */
package com.github.jdsjlzx.view;

import android.content.Context;
import android.widget.RelativeLayout;

/** A container that inflates the given layout into itself, to be added to an LRecyclerViewAdapter. */
public class CommonFooter extends RelativeLayout {

    public CommonFooter(Context context, int layoutRes) {
        super(context);
        inflate(context, layoutRes, this);
    }
}
