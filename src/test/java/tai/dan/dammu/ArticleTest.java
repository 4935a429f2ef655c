/*
 * Robolectric tests of the article tab. Each test opens MainActivity, switches to the article tab
 * and taps a featured button or a list row. It then takes the intent that was started and builds
 * the detail screen from it, to check that the title and the asset text belong to the expected
 * ArticleModel.
 */
package tai.dan.dammu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tai.dan.dammu.Ui.idle;
import static tai.dan.dammu.Ui.nextStarted;
import static tai.dan.dammu.Ui.tap;
import static tai.dan.dammu.Ui.tapRow;

import android.content.Intent;
import android.widget.TextView;

import com.esdhu.ynidn.aim.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.dan.dammu.activity.ArticleDetailActivity;
import tai.dan.dammu.activity.MainActivity;
import tai.dan.dammu.entity.ArticleModel;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
    private MainActivity main;

    @Before
    public void openTheArticleTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main, R.id.tab_article);
    }

    /**
     * Opens the article that the tab started and checks that it shows the expected one.
     */
    private void assertOpens(ArticleModel expected) {
        Intent intent = nextStarted(main);
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        idle();
        assertEquals(expected.title, ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        String text = ((TextView) detail.findViewById(R.id.tv_content)).getText().toString();
        // The asset text must contain the title; trim() drops any whitespace at the ends of the
        // stored title.
        assertTrue(text, text.contains(expected.title.trim()));
    }

    @Test
    public void aFeaturedButtonOpensItsArticle() {
        tap(main, R.id.qib2);
        // Button qib2 is expected to open entry 1 of ArticleModel.getData().
        assertOpens(ArticleModel.getData().get(1));
    }

    @Test
    public void aListRowOpensItsArticleWithItsText() {
        tapRow(main, R.id.rv, 4);
        // Row 4 opening entry 7 shows that the list rows are offset by three from getData().
        assertOpens(ArticleModel.getData().get(7));
    }
}
