/*
 * Lists BarrageTextModel templates by title and starts without data.
 */
package tai.dan.dammu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.esdhu.ynidn.aim.R;

import tai.dan.dammu.entity.BarrageTextModel;

/**
 * 文字模板适配器
 */
public final class TextTemplateAdapter extends BaseQuickAdapter<BarrageTextModel, BaseViewHolder> {

    public TextTemplateAdapter() {
        super(R.layout.item_text_template, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, BarrageTextModel item) {
        int position = getItemPosition(item);
        // qib_item is hidden on row 0 and shown on every other row; the row index comes from
        // looking the item up in the data.
        holder.setGone(R.id.qib_item, position == 0);
        holder.setText(R.id.tv_item, item.getTitle());
    }

}
