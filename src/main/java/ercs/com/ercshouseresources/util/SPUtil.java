/*
 * Reads and writes string and int values in one private SharedPreferences file named at
 * construction; each get returns the caller's default when the key is missing.
 */
package ercs.com.ercshouseresources.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具
 */

public class SPUtil {
    private SharedPreferences sp;

    public SPUtil(Context context, String fileName) {
        sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public void putString(String key, String value) {
        // commit() writes synchronously on the calling thread, so the value is stored once this
        // returns.
        sp.edit().putString(key, value).commit();
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).commit();
    }
}
