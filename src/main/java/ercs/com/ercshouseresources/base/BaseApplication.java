/*
 * Holds app-wide static state: the application context, set in onCreate, plus login info and a
 * report flag that stay null and false until assigned.
 */
package ercs.com.ercshouseresources.base;

import android.app.Application;
import android.content.Context;

import ercs.com.ercshouseresources.newbean.LoginBean;

public class BaseApplication extends Application {
    public static Context context;
    public static LoginBean loginBean;//登录信息
    public static boolean isReport;//是否直接报备

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
