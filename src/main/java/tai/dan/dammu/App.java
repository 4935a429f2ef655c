package tai.dan.dammu;

import android.app.Application;

import org.litepal.LitePal;

import tai.dan.dammu.ad.AdConfig;
import tai.dan.dammu.entity.AdConfigModel;
import tai.dan.dammu.entity.ApiConfig;
import tai.dan.dammu.entity.ChannelIdConfig;
import tai.dan.dammu.util.HttpApi;

public class App extends Application {
    private static App app;

    /**
     * The application context, set as the app starts.
     */
    public static App getInstance() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        LitePal.initialize(this);
        // The backend's answer for this package and channel carries the record number that the
        // settings tab shows.
        HttpApi.get(ApiConfig.queryAdIdByPackage, "appPackage=" + getPackageName() + "&channelId=" + ChannelIdConfig.getValue(),
                AdConfigModel.class, model -> {
                    if (model.getCode() == AdConfigModel.SUCCESSCODE) {
                        AdConfig.recordNumber = model.getRecordNumber();
                    }
                });
    }
}
