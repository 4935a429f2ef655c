package tai.dan.dammu.adapter;

import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.esdhu.ynidn.aim.R;

import java.util.List;

import tai.dan.dammu.entity.ColorModel;

public class BtnAdapter extends BaseQuickAdapter<ColorModel, BaseViewHolder> {

    public BtnAdapter(List<ColorModel> data) {
        super(R.layout.item_btn, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ColorModel item) {
        // Both views must have GradientDrawable backgrounds, or this cast throws
        // ClassCastException.
        // mutate() gives each view its own state: the backgrounds share one from the resource.
        GradientDrawable drawable1 = (GradientDrawable) holder.getView(R.id.color1).getBackground().mutate();
        GradientDrawable drawable2 = (GradientDrawable) holder.getView(R.id.color2).getBackground().mutate();
        drawable1.setColor(item.color1);
        drawable2.setColor(item.color2);
    }

}
