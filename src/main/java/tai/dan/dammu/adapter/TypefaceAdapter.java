/*
 * Previews each Typeface from ResourceLists.typefaces() on a tv, framing the checked row with
 * select_ty and the rest with unselect_ty.
 */
package tai.dan.dammu.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.esdhu.ynidn.aim.R;

import tai.dan.dammu.util.ResourceLists;

public class TypefaceAdapter extends BaseQuickAdapter<Typeface,BaseViewHolder> {

    /**
     * Row 0 starts framed.
     */
    private int checkedPosition = 0;

    public TypefaceAdapter() {
        super(R.layout.item_textface, ResourceLists.typefaces());
    }

    @Override
    protected void convert(BaseViewHolder holder, Typeface item) {

        TextView textView=holder.getView(R.id.tv);
        textView.setTypeface(item);
        // Compares the holder's adapter position, so the selection follows rows rather than
        // Typeface values.
        textView.setBackgroundResource(holder.getAdapterPosition() == checkedPosition ? R.drawable.select_ty : R.drawable.unselect_ty);
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        // All rows rebind, which clears the frame on the previously checked row.
        notifyDataSetChanged();
    }
}
