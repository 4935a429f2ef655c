/*
 * Maps the app's channel string resource to a numeric id through a fixed ten-entry table.
 */
package tai.dan.dammu.entity;

import com.esdhu.ynidn.aim.R;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

import tai.dan.dammu.App;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();
    private static final HashMap<String, Integer> values = MapsKt.hashMapOf(TuplesKt.to("huawei", 8), TuplesKt.to("vivo", 9), TuplesKt.to("xiaomi", 11), TuplesKt.to("oppo", 12), TuplesKt.to("tecent", 13), TuplesKt.to("wandoujia", 14), TuplesKt.to("three", 15), TuplesKt.to("baidu", 16), TuplesKt.to("honor", 21), TuplesKt.to("meizu", 17));

    private ChannelIdConfig() {
    }

    /**
     * Returns null when the resource text is not an exact, case-sensitive key, so unboxing the
     * result into an int would throw.
     */
    public static final Integer getValue() {
        return values.get(App.getInstance().getString(R.string.channel));
    }
}
