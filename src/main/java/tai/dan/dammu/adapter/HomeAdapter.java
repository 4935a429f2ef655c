/*
 * Shows each Integer in the given list as the image of an item_home row.
 */
package tai.dan.dammu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.esdhu.ynidn.aim.R;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public HomeAdapter(List<Integer> data) {
        super(R.layout.item_home,data);
    }


    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        // Each item is used as a drawable resource id.
        holder.setImageResource(R.id.qib_iv,item);
    }


}
