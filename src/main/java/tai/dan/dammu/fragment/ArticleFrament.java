/*
 * Fragment that shows a feed ad, three fixed article buttons and a list of the remaining articles.
 * A tap on a button or a list row stores the chosen article in selectedArticle and calls showAd.
 * Later, openSelectedArticle opens that article's detail screen and clears the choice. The
 * selection is therefore state shared between the click handlers and the deferred open, which
 * initData queues through flFeed.post.
 */
package tai.dan.dammu.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.esdhu.ynidn.aim.R;

import java.util.List;

import tai.dan.dammu.activity.ArticleDetailActivity;
import tai.dan.dammu.ad.AdFragment;
import tai.dan.dammu.adapter.ArticleAdapter;
import tai.dan.dammu.entity.ArticleModel;

public class ArticleFrament extends AdFragment {
    /**
     * Loaded once per fragment instance. The first three entries belong to the three buttons and
     * the rest to the list.
     */
    private List<ArticleModel> articles = ArticleModel.getData();
    private ArticleModel selectedArticle;

    private ArticleAdapter adapter;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }


    @Override
    protected void initView() {
        showFeedAd(flFeed);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // subList is a view of articles starting at index 3, so articles must hold at least three
        // entries or this call throws. With 10 articles, for example, the list shows 7 rows
        // covering indices 3 to 9.
        adapter = new ArticleAdapter(articles.subList(3, articles.size()));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));
    }

    @Override
    protected void initData() {
        // post runs openSelectedArticle on the UI thread after the current work; if flFeed is not
        // yet attached, it runs after attachment.
        flFeed.post(() -> openSelectedArticle());
    }

    /**
     * Any view id other than the three buttons leaves the previous selection in place, yet showAd
     * still runs.
     */
    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qib1:
                selectedArticle = articles.get(0);
                break;
            case R.id.qib2:
                selectedArticle = articles.get(1);
                break;
            case R.id.qib3:
                selectedArticle = articles.get(2);
                break;
        }
        showAd();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is relative to the sublist, so it maps to articles.get(position + 3).
        selectedArticle = this.adapter.getItem(position);
        showAd();
    }

    private void openSelectedArticle() {
        if (selectedArticle != null) {
            ArticleDetailActivity.start(context, selectedArticle);
        }
        // The selection is cleared in every case, so a later call does not reopen the same
        // article.
        selectedArticle = null;
    }

}
