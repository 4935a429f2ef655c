/*
 * Settings page that shows a feed ad, a title, a record number and a toggle for personalised
 * recommendations, and routes taps on its rows. viewClick handles each tap in one of three ways.
 * For the feedback and about rows, it builds an Intent that is started once after the switch. For
 * the privacy and policy rows, it calls PrivacyActivity.start directly with 0 or 1. For the
 * toggle, it flips the personalisation flag in AdPreferences and updates the toggle's icon to
 * match.
 */
package tai.dan.dammu.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.esdhu.ynidn.aim.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.dan.dammu.activity.AboutActivity;
import tai.dan.dammu.activity.FeedbackActivity;
import tai.dan.dammu.activity.PrivacyActivity;
import tai.dan.dammu.ad.AdConfig;
import tai.dan.dammu.ad.AdFragment;
import tai.dan.dammu.ad.AdPreferences;

public class SettingFragment extends AdFragment {
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {
        showFeedAd(fl);
        topBar.setTitle("我的");
        // The icon is set from the stored flag, so it matches AdPreferences whatever image the
        // layout gave the view.
        if (AdPreferences.isPersonalized()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        //个性化推荐开关只在 vivo、xiaomi、baidu 渠道显示
        if ("vivo".equals(getString(R.string.channel))||"xiaomi".equals(getString(R.string.channel))||"baidu".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
        // When recordNumber is null or empty, the TextView keeps whatever text the layout gave it.
        if (!TextUtils.isEmpty(AdConfig.recordNumber)) {
            tvRecordNumber.setText(AdConfig.recordNumber);
        }
    }

    @OnClick
    public void viewClick(View v) {
        // Stays null for the privacy, policy and toggle cases, because they either start their
        // screen themselves or start nothing; the null check at the end then skips them.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.feedback: {
                intent = new Intent(getActivity(), FeedbackActivity.class);
                break;
            }
            case R.id.layoutAbout: {
                intent = new Intent(getActivity(), AboutActivity.class);
                break;
            }
            case R.id.layoutPrivacy: {
                // The two rows reach the same activity and are told apart only by the int passed,
                // 0 here and 1 for the policy row.
                PrivacyActivity.start(getContext(),0);
                break;
            }
            case R.id.policy: {
                PrivacyActivity.start(getContext(),1);
                break;
            }
            case R.id.qib_user_notice: {
                // Reads the current flag and stores its opposite, so each tap flips it: true
                // becomes false with the close icon, and false becomes true with the open icon.
                if (AdPreferences.isPersonalized()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdPreferences.setPersonalized(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdPreferences.setPersonalized(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
        if (intent != null) {
            startActivity(intent);
        }

    }
}
