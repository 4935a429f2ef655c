/*
 * Lists custom background images behind a fixed first tile: row 0 shows an add icon on a
 * transparent fill, later rows load each model's path with Glide, and the row at checkedPosition
 * gets a 1 dp colorPrimary border.
 */
package tai.dan.dammu.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.esdhu.ynidn.aim.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import kotlin.collections.CollectionsKt;

import tai.dan.dammu.entity.CustomBgModel;

/**
 * 自定义背景适配器
 */
public final class BgCustomAdapter extends BaseCheckPositionAdapter<CustomBgModel, BaseViewHolder> {

    public BgCustomAdapter() {
        // The data starts with one empty CustomBgModel that fills row 0, the add tile, so picture
        // entries sit from index 1 on.
        super(R.layout.item_bg_custom, CollectionsKt.arrayListOf(new CustomBgModel()));
        // -1 matches no row, so no tile is bordered at first.
        checkedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomBgModel item) {
        int position = getItemPosition(item);
        QMUIRadiusImageView2 imageView = helper.getView(R.id.qiv2_item);
        if (position == 0) {
            imageView.setBackgroundColor(Color.TRANSPARENT);
            imageView.setImageResource(R.mipmap.ic_bg_custom_add);
        } else {
            imageView.setBackgroundResource(R.drawable.bg_white7);
            Glide.with(getContext())
                    .load(item.getPath())
                    .into(imageView);
        }
        //选中状态效果
        if (position == checkedPosition) {
            imageView.setBorderWidth(QMUIDisplayHelper.dp2px(getContext(), 1));
            imageView.setBorderColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        } else {
            // Both width and color are reset because a recycled view may carry another row's
            // border.
            imageView.setBorderWidth(0);
            imageView.setBorderColor(Color.TRANSPARENT);
        }
    }

}
