/*
 * Looks up a string resource by id through the application-wide context.
 */
package ercs.com.ercshouseresources.util;

import ercs.com.ercshouseresources.base.BaseApplication;

public class StringUtil {
    public static String getStr(int id){
       return BaseApplication.context.getResources().getString(id);
    }
}
