/*
 * Shows the color ints from TextMeasurer.colors() as tinted swatches, with a check mark visible
 * only on the checked row.
 */
package tai.dan.dammu.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.esdhu.ynidn.aim.R;

import tai.dan.dammu.util.TextMeasurer;

public final class ColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public ColorAdapter() {
        // Row 2 is checked when no index is given.
        this(2);
    }

    public ColorAdapter(int checkedPosition) {
        super(R.layout.item_color, TextMeasurer.colors());
        this.checkedPosition = checkedPosition;
    }

    protected void convertColor(BaseViewHolder holder,int item) {
        ImageView imageView=holder.getView(R.id.iv_item1);
        imageView.setColorFilter(item);
        // getItemPosition finds the row by value, so a color listed twice resolves to its first
        // index.
        holder.setVisible(R.id.iv_item2, getItemPosition(item) == checkedPosition);
    }

    @Override
    public void convert(BaseViewHolder holder, Integer item) {
        convertColor(holder, item);
    }
}
