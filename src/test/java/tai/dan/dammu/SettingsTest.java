package tai.dan.dammu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.dan.dammu.Ui.await;
import static tai.dan.dammu.Ui.idle;
import static tai.dan.dammu.Ui.nextStarted;
import static tai.dan.dammu.Ui.tap;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.esdhu.ynidn.aim.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;

import apistub.ApiStubServer;
import tai.dan.dammu.activity.AboutActivity;
import tai.dan.dammu.activity.FeedbackActivity;
import tai.dan.dammu.activity.MainActivity;
import tai.dan.dammu.activity.PrivacyActivity;
import tai.dan.dammu.ad.AdConfig;
import tai.dan.dammu.ad.AdPreferences;

/**
 * The settings tab and its pages, with the backend's stand-in on the loopback port of api.baseUrl.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static final int PORT = URI.create(System.getProperty("api.baseUrl")).getPort();
    private static HttpServer server;

    private MainActivity main;

    @BeforeClass
    public static void startTheBackend() throws IOException {
        server = ApiStubServer.start(PORT, ApiStubServer.DATA);
    }

    @AfterClass
    public static void stopTheBackend() {
        server.stop(0);
    }

    /**
     * Serves other data until the test ends.
     */
    private static void serve(String data) throws IOException {
        Path file = Files.createTempFile("api-data", ".properties");
        Files.writeString(file, data);
        server.stop(0);
        server = ApiStubServer.start(PORT, file);
    }

    @After
    public void serveTheShippedData() throws IOException {
        server.stop(0);
        server = ApiStubServer.start(PORT, ApiStubServer.DATA);
    }

    private void openSettings() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main, R.id.tab_setting);
    }

    private <T extends android.app.Activity> T openNext(Class<T> type) {
        Intent intent = nextStarted(main);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private WebView openPolicy(int entry) throws InterruptedException {
        openSettings();
        tap(main, entry);
        WebView page = openNext(PrivacyActivity.class).findViewById(R.id.web_view);
        await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null || shadowOf(page).getLastLoadedUrl() != null
                || ShadowToast.getLatestToast() != null);
        return page;
    }

    @Test
    public void togglesPersonalizedRecommendationsAndKeepsTheChoice() {
        openSettings();
        ImageView toggle = main.findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        tap(main, R.id.qib_user_notice);
        assertFalse(AdPreferences.isPersonalized());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(toggle.getDrawable()).getCreatedFromResId());

        openSettings();
        toggle = main.findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        tap(main, R.id.qib_user_notice);
        assertTrue(AdPreferences.isPersonalized());
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsTheRecordNumberThatTheBackendGaveAtStart() throws InterruptedException {
        await(() -> !AdConfig.recordNumber.isEmpty());
        openSettings();
        assertEquals("京ICP备00000000号-1A", ((TextView) main.findViewById(R.id.tvRecordNumber)).getText().toString());
    }

    @Test
    public void showsThePrivacyPolicyAndTheUserAgreement() throws InterruptedException {
        WebView page = openPolicy(R.id.layoutPrivacy);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("隐私政策"));
        page = openPolicy(R.id.policy);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("用户协议"));
    }

    @Test
    public void opensThePageWhereThereIsNoContentAndShowsTheBackendsRefusal() throws Exception {
        serve("getPolicyInfo.com.esdhu.ynidn.aim.9.0.pageUrl=http://127.0.0.1/privacy.html\n");
        assertEquals("http://127.0.0.1/privacy.html", shadowOf(openPolicy(R.id.layoutPrivacy)).getLastLoadedUrl());
        WebView page = openPolicy(R.id.policy);
        assertEquals(null, shadowOf(page).getLastLoadDataWithBaseURL());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("getPolicyInfo.com.esdhu.ynidn.aim.9.1"));
    }

    @Test
    public void aboutShowsTheNameAndVersion() {
        openSettings();
        tap(main, R.id.layoutAbout);
        AboutActivity about = openNext(AboutActivity.class);
        assertEquals("弹幕", ((TextView) about.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndAcceptsAText() {
        openSettings();
        tap(main, R.id.feedback);
        FeedbackActivity feedback = openNext(FeedbackActivity.class);
        tap(feedback, R.id.btn_submit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("很好用");
        tap(feedback, R.id.btn_submit);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
