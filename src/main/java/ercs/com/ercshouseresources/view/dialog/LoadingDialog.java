/*
 * A ZLoadingDialog preset with the leaf-rotate animation, the app's system color and the loading
 * hint text. Kind 0 also makes it closable with the back key but not by touching outside it; any
 * other kind keeps the library's default cancel behavior.
 */
package ercs.com.ercshouseresources.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import ercs.com.ercshouseresources.R;

public class LoadingDialog extends ZLoadingDialog {
    public LoadingDialog(@NonNull Context context,int kind) {
        super(context);
        if(kind==0){ init(context);}else { initcancel(context);}

    }
    private void init(Context context) {
        setLoadingBuilder(Z_TYPE.LEAF_ROTATE)//设置类型
                .setLoadingColor(ContextCompat.getColor(context,R.color.system_color))//颜色
                .setHintText(context.getResources().getString(R.string.str_loading))
                .setCanceledOnTouchOutside(false)
                .setCancelable(true);
    }
    /**
     * Same look as init, but without the cancel settings.
     */
    private void initcancel(Context context) {
        setLoadingBuilder(Z_TYPE.LEAF_ROTATE)//设置类型
                .setLoadingColor(ContextCompat.getColor(context,R.color.system_color))//颜色
                .setHintText(context.getResources().getString(R.string.str_loading));
    }

}
