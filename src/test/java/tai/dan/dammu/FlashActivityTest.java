package tai.dan.dammu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static tai.dan.dammu.Ui.idle;
import static tai.dan.dammu.Ui.nextStarted;
import static tai.dan.dammu.Ui.tap;
import static tai.dan.dammu.Ui.tapRow;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.esdhu.ynidn.aim.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tai.dan.dammu.activity.BarrageActivity;
import tai.dan.dammu.activity.FlashActivity;
import tai.dan.dammu.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class FlashActivityTest {
    private FlashActivity activity;

    /**
     * Opens the flash screen from the home tab, as the app does.
     */
    @Before
    public void open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        tap(main, R.id.qib_flash);
        activity = Robolectric.buildActivity(FlashActivity.class, nextStarted(main)).setup().get();
        idle();
    }

    private View row(int position) {
        RecyclerView list = activity.findViewById(R.id.rv);
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheTwelveItemsAsTextOrIcon() {
        assertEquals(12, ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertEquals("SOS", ((TextView) row(1).findViewById(R.id.tv)).getText().toString());
        assertEquals(View.GONE, row(1).findViewById(R.id.iv).getVisibility());
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.iv).getVisibility());
        assertEquals(View.GONE, row(2).findViewById(R.id.tv).getVisibility());
        assertEquals("1", ((TextView) row(11).findViewById(R.id.tv)).getText().toString());
    }

    @Test
    public void sosOpensTheBarrageWithSosBlinkingSlowly() {
        tapRow(activity, R.id.rv, 1);
        Intent intent = nextStarted(activity);
        assertEquals(2, intent.getIntExtra("Type", -1));
        BarrageActivity barrage = Robolectric.buildActivity(BarrageActivity.class, intent).setup().get();
        idle();
        TextView text = barrage.findViewById(R.id.tv_text_0);
        assertEquals("SOS", text.getText().toString());
        int shown = text.getCurrentTextColor();
        Ui.idleFor(1000);
        int next = text.getCurrentTextColor();
        Ui.idleFor(1000);
        assertEquals(shown, text.getCurrentTextColor());
        assertNotEquals(shown, next);
    }

    @Test
    public void anotherItemOpensTheBarrage() {
        tapRow(activity, R.id.rv, 5);
        Intent intent = nextStarted(activity);
        assertEquals(BarrageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(6, intent.getIntExtra("Type", -1));
    }
}
