/*
 * Shows the drawable ids from ResourceLists.bgDrawables() as image tiles, framing the tile at
 * checkedPosition with select_ty and the rest with unselect_ty.
 */
package tai.dan.dammu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.esdhu.ynidn.aim.R;

import tai.dan.dammu.util.ResourceLists;

public class BgAdapter extends BaseQuickAdapter<Integer,BaseViewHolder> {

    /**
     * -1 matches no row, so no tile is framed until one is set.
     */
    private int checkedPosition = -1;

    public BgAdapter() {
        super(R.layout.item_bg, ResourceLists.bgDrawables());
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv,item);
        helper.setBackgroundResource(R.id.bg,helper.getAdapterPosition() == checkedPosition ? R.drawable.select_ty : R.drawable.unselect_ty);
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        // Every row rebinds, so the old frame is cleared too.
        notifyDataSetChanged();
    }
}
