package tai.dan.dammu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static tai.dan.dammu.Ui.idle;
import static tai.dan.dammu.Ui.nextStarted;
import static tai.dan.dammu.Ui.tap;
import static tai.dan.dammu.Ui.tapRow;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.esdhu.ynidn.aim.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.dan.dammu.activity.BarrageActivity;
import tai.dan.dammu.activity.FlashActivity;
import tai.dan.dammu.activity.MainActivity;
import tai.dan.dammu.entity.ColorModel;
import tai.dan.dammu.fragment.ArticleFrament;
import tai.dan.dammu.fragment.HomeFrament;
import tai.dan.dammu.fragment.SettingFragment;
import tai.dan.dammu.fragment.Tab2Frament;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void startsOnTheHomeTabAndOpensEachTab() {
        assertTrue(shown() instanceof HomeFrament);
        assertTrue(activity.findViewById(R.id.tab_home).isSelected());
        tap(activity, R.id.tab_star);
        assertTrue(shown() instanceof Tab2Frament);
        tap(activity, R.id.tab_article);
        assertTrue(shown() instanceof ArticleFrament);
        tap(activity, R.id.tab_setting);
        assertTrue(shown() instanceof SettingFragment);
        assertTrue(activity.findViewById(R.id.tab_setting).isSelected());
        tap(activity, R.id.tab_home);
        assertTrue(shown() instanceof HomeFrament);
    }

    @Test
    public void makeOpensTheBarrage() {
        tap(activity, R.id.qib_make);
        assertEquals(BarrageActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void flashOpensTheFlashScreen() {
        tap(activity, R.id.qib_flash);
        assertEquals(FlashActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void aColorPairOpensTheBarrageInThoseColors() {
        ColorModel pair = ColorModel.getData().get(2);
        View row = ((RecyclerView) activity.findViewById(R.id.rv)).findViewHolderForAdapterPosition(2).itemView;
        assertEquals(pair.color1.intValue(), ((GradientDrawable) row.findViewById(R.id.color1).getBackground()).getColor().getDefaultColor());
        assertEquals(pair.color2.intValue(), ((GradientDrawable) row.findViewById(R.id.color2).getBackground()).getColor().getDefaultColor());
        tapRow(activity, R.id.rv, 2);
        Intent intent = nextStarted(activity);
        BarrageActivity barrage = Robolectric.buildActivity(BarrageActivity.class, intent).setup().get();
        idle();
        assertEquals(pair.color1.intValue(), ((TextView) barrage.findViewById(R.id.tv_text_0)).getCurrentTextColor());
        assertEquals(pair.color2.intValue(), ((ColorDrawable) barrage.findViewById(R.id.v_bg).getBackground()).getColor());
    }

    @Test
    public void theStarTabShowsItsTopBar() {
        tap(activity, R.id.tab_star);
        QMUITopBarLayout topBar = activity.findViewById(R.id.topbar);
        assertEquals("明星", topBar.getTopBar().getTitle().toString());
    }
}
