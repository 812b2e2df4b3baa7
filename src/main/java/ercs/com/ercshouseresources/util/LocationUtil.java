/*
 * Gets the device's last known GPS fix and turns a location into a one-line address. getLocation
 * asks for fine-location permission when it is missing and returns null, so callers must try again
 * after the grant. getAddress falls back to coordinates when the geocoder gives nothing.
 */
package ercs.com.ercshouseresources.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.io.IOException;
import java.util.List;

/**
 * 定位：系统定位的最近位置和它的地址
 */
public class LocationUtil {

    /**
     * 没有定位权限时去申请，返回null
     */
    public static Location getLocation(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request code 67 is what the activity's permission result callback receives for this
            // request.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 67);
            return null;
        }
        // Only the GPS provider is read and no new fix is requested, so this can still be null,
        // for example when no GPS fix has been made yet.
        return ((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
    }

    /**
     * 地址；查不到时为经纬度
     */
    public static String getAddress(Context context, Location location) {
        try {
            // location must not be null; it is read here and again in the fallback. Only the first
            // match is asked for.
            List<Address> list = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (list != null && list.size() > 0 && list.get(0).getAddressLine(0) != null) {
                return list.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            // 用经纬度
        }
        // Example fallback: latitude 31.5 and longitude 120.25 give "31.5,120.25".
        return location.getLatitude() + "," + location.getLongitude();
    }
}
