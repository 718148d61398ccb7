// Stand-in for the JPush SDK's JPushInterface: nothing is sent; each call is recorded in REQUESTS.
package cn.jpush.android.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Unlike the real SDK, no alias or tag result ever comes back to a receiver.
 */
public class JPushInterface {
    public static final List<String> REQUESTS = new ArrayList<>();

    public static void setDebugMode(boolean debug) {
        REQUESTS.add("setDebugMode " + debug);
    }

    public static void init(Context context) {
        REQUESTS.add("init");
    }

    public static void deleteAlias(Context context, int sequence) {
        REQUESTS.add("deleteAlias " + sequence);
    }

    public static void cleanTags(Context context, int sequence) {
        REQUESTS.add("cleanTags " + sequence);
    }

    public static void setAlias(Context context, int sequence, String alias) {
        REQUESTS.add("setAlias " + sequence + " " + alias);
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        REQUESTS.add("setTags " + sequence + " " + tags);
    }
}
