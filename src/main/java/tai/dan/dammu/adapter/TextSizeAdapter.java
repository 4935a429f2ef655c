/*
 * Shows size labels, by default BarrageCofig's size list, as text in circles; the checked row gets
 * bg_circle_theme and the others bg_circle_black.
 */
package tai.dan.dammu.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.esdhu.ynidn.aim.R;

import java.util.List;

import tai.dan.dammu.entity.BarrageCofig;

/**
 * 尺寸适配器
 */
public final class TextSizeAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {

    public TextSizeAdapter() {
        // With no arguments, row 0 starts checked.
        this(BarrageCofig.INSTANCE.getSize(), 0);
    }

    public TextSizeAdapter(List<String> data, int checkedPosition) {
        super(R.layout.item_text_size, data);
        this.checkedPosition = checkedPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView textView = holder.getView(R.id.tv_item);
        textView.setText(item);
        // The row is found by string equality, so equal labels map to the first one's index.
        textView.setBackgroundResource(checkedPosition == getItemPosition(item)
                ? R.drawable.bg_circle_theme : R.drawable.bg_circle_black);
    }

}
