/*
 * Normalises a timestamp string to minute precision by trying two strict patterns in turn and
 * reformatting with the first that parses.
 */
package ercs.com.ercshouseresources.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式
 */

public class TimeUtil {

    /**
     * "2026-12-10T14:05:33" 或 "2026-12-10 14:05:33" → "2026-12-10 14:05"；无法解析时原样返回
     */
    public static String getDateFormatNomm(String createTime) {
        if (createTime == null) {
            return null;
        }
        // Turning 'T' into a space lets ISO-style input such as 2026-12-10T14:05:33 match the
        // space-separated patterns.
        String s = createTime.trim().replace('T', ' ');
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat in = new SimpleDateFormat(pattern, Locale.CHINA);
                // Strict parsing rejects out-of-range fields such as month 13, so that input
                // matches neither pattern and comes back unchanged.
                in.setLenient(false);
                Date date = in.parse(s);
                return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
            } catch (ParseException e) {
                // 试下一种格式
            }
        }
        return createTime;
    }
}
