/*
 * Home fragment with a two-column grid of colour pairs and two action buttons. A button tap stores
 * its view id in selectedId, a grid tap stores its ColorModel in selectedColor, and either tap
 * then calls showAd. handleSelection, which initData queues through flFeed.post, acts on the
 * stored choice and then resets both fields. A stored button id takes priority over a stored
 * colour, so each pass opens at most one screen.
 */
package tai.dan.dammu.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.esdhu.ynidn.aim.R;

import tai.dan.dammu.activity.BarrageActivity;
import tai.dan.dammu.activity.FlashActivity;
import tai.dan.dammu.ad.AdFragment;
import tai.dan.dammu.adapter.BtnAdapter;
import tai.dan.dammu.entity.ColorModel;

public class HomeFrament extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;


    private BtnAdapter adapter;
    private ColorModel selectedColor;
    /**
     * View.NO_ID never matches a real button id.
     */
    private int selectedId=View.NO_ID;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        showFeedAd(flFeed);
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        // getData builds a fresh list of fourteen pairs that belongs to this adapter alone.
        adapter = new BtnAdapter(ColorModel.getData());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));
    }

    @Override
    protected void initData() {
        flFeed.post(() -> handleSelection());
    }

    @OnClick
    public void onClick(View v) {
        // The binding attaches this handler only to qib_make and qib_flash, so the id stored here
        // is one of those two.
        selectedId=v.getId();
        showAd();
    }

    private void onItemClick(BaseQuickAdapter baseAdapter, View v, int position) {
        // position indexes the adapter's list directly, because the grid shows every pair with no
        // offset.
        selectedColor = adapter.getItem(position);
        showAd();
    }

    /**
     * A set id opens its matching screen and ignores any stored colour. Only when no id is set
     * does a stored colour open the barrage screen with that pair. An id other than qib_make or
     * qib_flash opens nothing.
     */
    private void handleSelection() {
        if(selectedId!=View.NO_ID){
            switch (selectedId){
                case R.id.qib_make:{
                    Intent intent = new Intent(context, BarrageActivity.class);
                    startActivity(intent);
                    break;
                }
                case R.id.qib_flash:{
                    Intent intent = new Intent(context, FlashActivity.class);
                    startActivity(intent);
                    break;
                }
            }
        }else {
            if (selectedColor != null) {
                BarrageActivity.Companion.startWithColors(context, selectedColor.color1, selectedColor.color2);
            }
        }
        // Both fields are reset whichever branch ran, so the next call starts with no choice.
        selectedColor = null;
        selectedId=View.NO_ID;
    }

}
