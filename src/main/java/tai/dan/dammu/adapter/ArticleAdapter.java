/*
 * Binds ArticleModel entries, given at construction, to item_article rows that show each entry's
 * picture and title.
 */
package tai.dan.dammu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.esdhu.ynidn.aim.R;

import java.util.List;

import tai.dan.dammu.entity.ArticleModel;

public class ArticleAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    public ArticleAdapter(List<ArticleModel> data) {
        super(R.layout.item_article,data);
    }


    @Override
    protected void convert(BaseViewHolder holder, ArticleModel item) {
        // Glide loads item.img asynchronously into the row's image and shows ic_empty until the
        // picture arrives.
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_empty).into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.title,item.title);
    }


}
