package tai.dan.dammu.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import tai.dan.dammu.entity.ApiConfig;

/**
 * GETs the app's backend off the main thread and hands the parsed answer back on it. The base URL
 * is the setting api.baseUrl (a system property), ApiConfig.baseUrl unless it is set.
 */
public final class HttpApi {

    public interface Callback<T> {
        void onAnswer(T answer);
    }

    private HttpApi() {
    }

    /**
     * The callback runs only when an answer came; a failed request is logged.
     */
    public static <T> void get(String path, String query, Class<T> type, Callback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        String url = System.getProperty("api.baseUrl", ApiConfig.baseUrl) + path + "?" + query;
        new Thread(() -> {
            try (Reader reader = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
                T answer = new Gson().fromJson(reader, type);
                main.post(() -> callback.onAnswer(answer));
            } catch (IOException e) {
                Log.w("HttpApi", url, e);
            }
        }).start();
    }
}
