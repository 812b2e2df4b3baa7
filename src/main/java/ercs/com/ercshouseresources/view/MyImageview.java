/*
 * An ImageView subclass that only forwards the XML inflation constructor and adds no behavior of
 * its own.
 */
package ercs.com.ercshouseresources.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MyImageview extends ImageView {
    public MyImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
