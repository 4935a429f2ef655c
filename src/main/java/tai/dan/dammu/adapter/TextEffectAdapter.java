/*
 * Shows text effect icons, by default BarrageCofig's effect list, and swaps the checked row's icon
 * for its second variant.
 */
package tai.dan.dammu.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.esdhu.ynidn.aim.R;

import java.util.List;

import tai.dan.dammu.entity.BarrageCofig;
import tai.dan.dammu.entity.IconModel;

/**
 * 文字效果适配器
 */
public final class TextEffectAdapter extends BaseCheckPositionAdapter<IconModel, BaseViewHolder> {

    public TextEffectAdapter() {
        this(BarrageCofig.INSTANCE.getEffects());
    }

    public TextEffectAdapter(List<IconModel> data) {
        super(R.layout.item_text_effect, data);
        // Row 0 starts checked.
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, IconModel item) {
        int position = getItemPosition(item);
        // The checked row shows icon2 and every other row icon1, so rebinding after a selection
        // change swaps both.
        holder.setImageResource(R.id.iv_item, position == checkedPosition ? item.getIcon2() : item.getIcon1());
    }

}
