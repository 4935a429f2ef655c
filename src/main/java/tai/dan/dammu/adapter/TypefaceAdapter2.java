/*
 * Shows each Typeface, supplied after construction, as the sample Aa in a circle, reusing the
 * item_text_size layout; the checked row gets bg_circle_theme.
 */
package tai.dan.dammu.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.esdhu.ynidn.aim.R;

/**
 * 字体适配器
 */
public final class TypefaceAdapter2 extends BaseCheckPositionAdapter<Typeface, BaseViewHolder> {

    private final String sampleText = "Aa";

    public TypefaceAdapter2() {
        super(R.layout.item_text_size);
        // Row 0 starts checked.
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, Typeface item) {
        TextView textView = holder.getView(R.id.tv_item);
        textView.setTypeface(item);
        textView.setText(sampleText);
        // The row is found by looking the Typeface up in the data rather than by the holder
        // position.
        textView.setBackgroundResource(checkedPosition == getItemPosition(item)
                ? R.drawable.bg_circle_theme : R.drawable.bg_circle_black);
    }

}
