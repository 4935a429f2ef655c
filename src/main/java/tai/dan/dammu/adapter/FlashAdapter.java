/*
 * Binds SgdModel entries, supplied after construction, to rows that show either text or an icon
 * resource; setGone(id, false) makes a view visible.
 */
package tai.dan.dammu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.esdhu.ynidn.aim.R;

import tai.dan.dammu.entity.SgdModel;

public class FlashAdapter extends BaseQuickAdapter<SgdModel, BaseViewHolder> {

    public FlashAdapter() {
        super(R.layout.item_flash, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, SgdModel item) {
        // Text mode shows tv over ivbg and hides iv, whose image is left untouched.
        if (item.isTextMode()) {
            holder.setGone(R.id.ivbg,false);
            holder.setText(R.id.tv,item.getText());

            holder.setGone(R.id.iv,true);
            holder.setGone(R.id.tv,false);
        } else {
            // Icon mode shows the icon resource in iv together with ivbg and hides tv.
            holder.setImageResource(R.id.iv,item.getIcon());

            holder.setGone(R.id.iv,false);
            holder.setGone(R.id.tv,true);
            holder.setGone(R.id.ivbg,false);
        }

        // icon == 1 overrides both modes. Icon and text are hidden, and ivbg is only made invisible,
        // so it still keeps its space.
        if (item.getIcon() == 1) {
            holder.setGone(R.id.iv,true);
            holder.setGone(R.id.tv,true);
            holder.setVisible(R.id.ivbg,false);
        }
    }
}
