/*
 * Holds coordinate-type name constants and a shared array of weights, with no logic of its own.
 */
package ercs.com.ercshouseresources.service;

public class Utils {

    //定义数据类型  
    // 百度（地图）坐标系
    public static final String CoorType_BD09LL="bd09ll";
    // 百度（墨卡托）坐标系	
    public static final String CoorType_BD09MC="bd09";
    //火星坐标系(国测局坐标系)
    public static final String CoorType_GCJ02="gcj02";


    /**
     * This array is public and not final, so any caller can change these shared weights.
     */
    public static float[] EARTH_WEIGHT = {0.1f, 0.2f, 0.4f, 0.6f, 0.8f}; // 推算计算权重值s

}
