/*
 * Adds single-row selection to BaseQuickAdapter by storing the checked row's index, which
 * subclasses read in convert to style that row.
 */
package tai.dan.dammu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseCheckPositionAdapter<T, H extends BaseViewHolder> extends BaseQuickAdapter<T, H> {

    protected int checkedPosition;

    public BaseCheckPositionAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    /**
     * Returns false without redrawing when position is already checked or past the last item;
     * otherwise only the old and new rows rebind. Example: with 8 items and row 2 checked,
     * selecting 5 redraws rows 2 and 5 and returns true.
     */
    public boolean selectPosition(int position) {
        if (checkedPosition == position) {
            return false;
        }
        if (position > getItemCount() - 1) {
            return false;
        }
        int prePosition = checkedPosition;
        checkedPosition = position;
        notifyItemChanged(prePosition);
        notifyItemChanged(checkedPosition);
        return true;
    }

}
