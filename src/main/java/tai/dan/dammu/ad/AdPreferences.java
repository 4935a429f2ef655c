package tai.dan.dammu.ad;

import android.content.Context;
import android.content.SharedPreferences;

import tai.dan.dammu.App;

/**
 * The user's choice of personalized recommendations, kept in SharedPreferences. It is on until
 * the user turns it off.
 */
public final class AdPreferences {

    private AdPreferences() {
    }

    private static SharedPreferences preferences() {
        return App.getInstance().getSharedPreferences("ad", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalized() {
        return preferences().getBoolean("personalized", true);
    }

    public static void setPersonalized(boolean personalized) {
        preferences().edit().putBoolean("personalized", personalized).apply();
    }
}
