/*
 * Handles the broadcast whose action is "401" by clearing the stored login flag, closing the app's
 * activities through CloseActivityClass and opening LoginActivity. The SPUtil store is created on
 * the first broadcast and reused after that.
 */
package ercs.com.ercshouseresources.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ercs.com.ercshouseresources.activity.LoginActivity;
import ercs.com.ercshouseresources.util.CloseActivityClass;
import ercs.com.ercshouseresources.util.SPUtil;
import ercs.com.ercshouseresources.view.dialog.CheckDialog;

/**
 * 广播接收器
 * 接收401错误的时候，跳转到登录页面
 */

public class CheckReceiver extends BroadcastReceiver {
    private CheckDialog dialog;
    private SPUtil spUtil;

    @Override
    public void onReceive(Context context, Intent intent) {

        if(spUtil == null) {
            spUtil = new SPUtil(context,"fileName");
        }

        // Any action other than "401" does nothing.
        if(intent.getAction().equals("401")){
            saveLogin(0);
            CloseActivityClass.exitClient();
            // The new-task flag set below is needed because startActivity is called from a
            // receiver's context, not from an activity.
            Intent loginIntent = new Intent(context, LoginActivity.class);
            //跳转至登录界面
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(loginIntent);
        }
    }

    private void saveLogin(int state) {
        spUtil.putInt("IsLogin", state);
    }

}
