package tai.dan.dammu;

import static tai.dan.dammu.Ui.await;
import static tai.dan.dammu.Ui.idle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URI;

import apistub.ApiStubServer;
import tai.dan.dammu.activity.MainActivity;
import tai.dan.dammu.ad.AdConfig;

/**
 * README's start command: the host's part only. It starts the backend's stand-in, launches the
 * app's launcher activity as Android would, prints the texts on its screen and saves a screenshot
 * as target/screenshot.png. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static HttpServer server;

    @BeforeClass
    public static void startTheBackend() throws Exception {
        server = ApiStubServer.start(URI.create(System.getProperty("api.baseUrl")).getPort(), ApiStubServer.DATA);
    }

    @AfterClass
    public static void stopTheBackend() {
        server.stop(0);
    }

    @Test
    public void start() throws Exception {
        await(() -> !AdConfig.recordNumber.isEmpty());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        View screen = activity.getWindow().getDecorView();
        for (TextView text : Ui.all(screen, TextView.class)) {
            if (text.isShown() && text.getText().length() > 0) {
                System.out.println("screen: " + text.getText());
            }
        }
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (OutputStream out = new FileOutputStream("target/screenshot.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screenshot.png");
    }
}
