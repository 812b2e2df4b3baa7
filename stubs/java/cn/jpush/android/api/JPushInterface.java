/* Stand-in for cn.jpush.android.api's JPushInterface (JPush push service not served by any registry here): a plain stand-in that only remembers the tags. */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class JPushInterface {

    private static Set<String> tags = Collections.emptySet();

    private JPushInterface() {
    }

    /** Remembers the tags; nothing is sent anywhere. */
    public static void setTags(Context context, int sequence, Set<String> newTags) {
        tags = Collections.unmodifiableSet(new HashSet<>(newTags));
    }

    /** The tags of the last setTags call. */
    public static Set<String> getTags() {
        return tags;
    }
}
