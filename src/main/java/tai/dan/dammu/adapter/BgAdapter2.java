/*
 * Lists background choices as rounded thumbnails, by default the video entries from BarrageCofig.
 * Row 0 is drawn as a none tile, other rows load their first icon, and the row matching the
 * inherited checkedPosition gets a 1 dp colorPrimary border.
 */
package tai.dan.dammu.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.esdhu.ynidn.aim.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.List;

import tai.dan.dammu.entity.BarrageCofig;
import tai.dan.dammu.entity.IconModel;

/**
 * 背景适配器(图片、视频)
 */
public final class BgAdapter2 extends BaseCheckPositionAdapter<IconModel, BaseViewHolder> {

    public BgAdapter2() {
        this(BarrageCofig.INSTANCE.getVideo(), R.layout.item_bg2);
    }

    public BgAdapter2(List<IconModel> data, int layoutResId) {
        super(layoutResId,data);
        // Row 0, the none tile, starts selected.
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, IconModel item) {
        // The row index comes from looking the item up in the data, not from the holder.
        int position = getItemPosition(item);
        QMUIRadiusImageView2 imageView = holder.getView(R.id.qiv2_item);
        if (position == 0) {
            imageView.setImageResource(R.mipmap.ic_none);
            imageView.setBackgroundColor(Color.BLACK);
            // CENTER_INSIDE keeps the none icon at its own size on the black fill, while loaded
            // thumbnails in the other branch are cropped to fill the view.
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundResource(R.drawable.bg_white7);
            Glide.with(getContext())
                    .load(item.getIcon1())
                    .into(imageView);
        }
        //选中状态效果
        int borderColor;
        if (position == checkedPosition) {
            imageView.setBorderWidth(QMUIDisplayHelper.dp2px(getContext(), 1));
            borderColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        } else {
            imageView.setBorderWidth(0);
            // A zero width and zero color clear a border left on a recycled view.
            borderColor = 0;
        }
        imageView.setBorderColor(borderColor);
    }

}
