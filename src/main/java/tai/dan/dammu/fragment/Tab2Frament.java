/*
 * Fragment whose only set-up is giving its top bar a fixed title. Its initData does nothing, and
 * the class itself makes no ad or list calls.
 */
package tai.dan.dammu.fragment;

import butterknife.BindView;

import com.esdhu.ynidn.aim.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.dan.dammu.ad.AdFragment;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }


    @Override
    protected void initView() {
        topbar.setTitle("明星");
    }

    @Override
    protected void initData() {

    }
}
