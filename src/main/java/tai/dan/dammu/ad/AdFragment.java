package tai.dan.dammu.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the tabs: inflates getLayoutId(), binds the views and clicks through ButterKnife, then
 * calls initView() and initData(). Ads are not rebuilt here: showFeedAd() shows no ad, and showAd()
 * shows none either before it calls initData(), where a tab carries out the tap it recorded.
 */
public abstract class AdFragment extends Fragment {
    protected Context context;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        context = getActivity();
        initView();
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    protected void showFeedAd(FrameLayout container) {
    }

    protected void showAd() {
        initData();
    }
}
