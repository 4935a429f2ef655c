package tai.dan.dammu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tai.dan.dammu.adapter.TextSizeAdapter;
import tai.dan.dammu.entity.BarrageBgModel;
import tai.dan.dammu.entity.BarrageTextModel;

/**
 * The rules that the barrage screen's lists and templates rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void aListSelectsANewRowOnlyWithinItsRows() {
        TextSizeAdapter sizes = new TextSizeAdapter(new ArrayList<>(Arrays.asList("小", "中", "大")), 0);
        assertFalse(sizes.selectPosition(0));
        assertFalse(sizes.selectPosition(3));
        assertEquals(0, sizes.getCheckedPosition());
        assertTrue(sizes.selectPosition(2));
        assertEquals(2, sizes.getCheckedPosition());
        assertTrue(sizes.selectPosition(-1));
        assertEquals(-1, sizes.getCheckedPosition());
    }

    @Test
    public void copySaveKeepsACopyAndLeavesTheModelAsItWas() {
        BarrageTextModel text = new BarrageTextModel();
        text.setContent("加油");
        text.setSizePosition(2);
        text.copySave("比赛");
        text.copySave("再来");
        assertEquals(0, text.getId());
        List<BarrageTextModel> texts = LitePal.findAll(BarrageTextModel.class);
        assertEquals(2, texts.size());
        assertEquals("比赛", texts.get(0).getTitle());
        assertEquals("加油", texts.get(0).getContent());
        assertEquals(2, texts.get(0).getSizePosition());
        assertEquals("", text.getTitle());

        BarrageBgModel background = new BarrageBgModel();
        background.setAudio("/music/a.mp3");
        background.setColorPosition(5);
        background.copySave();
        assertEquals(0, background.getId());
        BarrageBgModel saved = LitePal.findAll(BarrageBgModel.class).get(0);
        assertEquals("/music/a.mp3", saved.getAudio());
        assertEquals(5, saved.getColorPosition());
        assertTrue(saved.getId() > 0);
    }
}
