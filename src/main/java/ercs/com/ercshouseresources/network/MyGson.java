/*
 * Lazily creates one Gson instance on its first use and then returns that same instance to every
 * caller.
 */
package ercs.com.ercshouseresources.network;

import com.google.gson.Gson;

public class MyGson {
    private static Gson gson;

    public static Gson getInstance() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}
