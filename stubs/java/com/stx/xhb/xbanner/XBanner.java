/* Stand-in for com.stx.xhb.xbanner's XBanner (library not served by any registry here): only the view type a layout binds. */
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Unlike the library's XBanner, this one shows no pages and reads no banner attributes.
 */
public class XBanner extends RelativeLayout {

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
