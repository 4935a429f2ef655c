/*
 * Shows each SettingsBean as a row whose bg view is styled by its bgtype and whose tv shows the
 * text in its text color. It starts with no data.
 */
package tai.dan.dammu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.esdhu.ynidn.aim.R;

import tai.dan.dammu.util.ResourceLists;
import tai.dan.dammu.entity.SettingsBean;

public class CdAdapter extends BaseQuickAdapter<SettingsBean, BaseViewHolder> {

    public CdAdapter() {
        super(R.layout.item_cundan, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, SettingsBean item) {

//        SettingsBean是一个bean，根据不同的bgtype，显示弹幕的背景
//        bgtype等于1时，表示用纯色背景，颜色是bgcolor的值
//        bgtype等于2时，表示用资源背景，具体是bgDrawables()里的哪一个，由bgresource决定
//        bgtype等于3时，表示用资源背景，具体是barrageBgDrawables()里的哪一个，由bgresource决定
//        bgtype等于4时，表示用图片背景，图片的path由bgpic值决定

        // A recycled row may still hold, or be loading, another entry's picture.
        Glide.with(getContext()).clear((ImageView) holder.getView(R.id.bg));
        // A bgtype outside 1 to 4 leaves bg with only the cleared Glide request and whatever
        // background the recycled view already had.
        switch (item.getBgtype()){
            case 1://纯色
                holder.setBackgroundColor(R.id.bg,item.getBgcolor());
                break;
            case 2://自带背景
                // bgresource must be a valid index into bgDrawables(); type 3 reads
                // barrageBgDrawables() with the same field. Example: bgtype 2 with bgresource 0
                // uses the first entry of bgDrawables().
                holder.setBackgroundResource(R.id.bg, ResourceLists.bgDrawables().get(item.getBgresource()));
                break;
            case 3://自带弹幕背景
                holder.setBackgroundResource(R.id.bg, ResourceLists.barrageBgDrawables().get(item.getBgresource()));
                break;
            case 4://图片
                ImageView img=holder.getView(R.id.bg);
                Glide.with(getContext()).load(item.getBgpic()).into(img);
                break;
        }
        // Text and text color are set for every bgtype.
        holder.setText(R.id.tv,item.getText());
        holder.setTextColor(R.id.tv,item.getTextcolor());
    }

}
