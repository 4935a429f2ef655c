/*
 * Draws a thumbnail for each BarrageBgModel template, choosing one source in order: a custom
 * picture path, then an image from BarrageCofig, then a video entry, then a plain color. It starts
 * with no data.
 */
package tai.dan.dammu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.esdhu.ynidn.aim.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import tai.dan.dammu.entity.BarrageBgModel;
import tai.dan.dammu.entity.BarrageCofig;

/**
 * 弹幕背景模板适配器
 */
public final class BgTemplateAdapter extends BaseQuickAdapter<BarrageBgModel, BaseViewHolder> {

    public BgTemplateAdapter() {
        super(R.layout.item_bg2, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BarrageBgModel item) {
        QMUIRadiusImageView2 imageView = helper.getView(R.id.qiv2_item);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundResource(R.drawable.bg_white7);

        // customBg must be non-null; any non-empty path wins over every other field.
        if (item.getCustomBg().length() > 0) {
            Glide.with(getContext()).load(item.getCustomBg()).into(imageView);
        } else {
            // Index 0 in the image and video lists counts as no choice, so the next source is
            // tried. Example: empty customBg, imagePosition 0 and videoPosition 3 load video entry
            // 3's icon1.
            if (item.getImagePosition() != 0) {
                Glide.with(getContext()).load(BarrageCofig.INSTANCE.getImage().get(item.getImagePosition()).getIcon1()).into(imageView);
            } else if (item.getVideoPosition() != 0) {
                Glide.with(getContext()).load(BarrageCofig.INSTANCE.getVideo().get(item.getVideoPosition()).getIcon1()).into(imageView);
            } else {
                //背景色
                imageView.setImageDrawable(null);
                imageView.setBackgroundColor(item.getColor());
            }
        }
    }

}
