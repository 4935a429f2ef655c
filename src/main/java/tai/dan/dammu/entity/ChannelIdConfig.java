package tai.dan.dammu.entity;

import com.esdhu.ynidn.aim.R;

import f.r;
import f.x.b0;

import java.util.HashMap;

import tai.dan.dammu.App;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();
    private static final HashMap<String, Integer> values = b0.e(r.a("huawei", 8), r.a("vivo", 9), r.a("xiaomi", 11), r.a("oppo", 12), r.a("tecent", 13), r.a("wandoujia", 14), r.a("three", 15), r.a("baidu", 16), r.a("honor", 21), r.a("meizu", 17));

    private ChannelIdConfig() {
    }

    /**
     * Matches the channel string resource against the keys exactly, case included. A channel not
     * in the map gives null, so callers must handle a null Integer.
     */
    public static final Integer getValue() {
        return values.get(App.a().getString(R.string.channel));
    }
}
