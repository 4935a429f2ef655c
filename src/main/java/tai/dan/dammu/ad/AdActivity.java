package tai.dan.dammu.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. Ads are not rebuilt here: showAd() is a stand-in that shows no ad
 * and goes straight on to the screen's after-ad step, initPreview().
 */
public abstract class AdActivity extends AppCompatActivity {
    protected Activity mActivity;
    protected Context mContext;

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        setContentView(getLayoutId());
        initData();
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    /**
     * What the back key does; here it leaves the screen.
     */
    protected void handleBackPressed() {
        super.onBackPressed();
    }

    protected void showTip(View view, String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    protected void showAd() {
        initPreview();
    }

    protected void initPreview() {
    }
}
