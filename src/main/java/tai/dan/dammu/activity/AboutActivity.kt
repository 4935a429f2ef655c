package tai.dan.dammu.activity

import com.esdhu.ynidn.aim.R

import kotlinx.android.synthetic.main.activity_about.*

import tai.dan.dammu.ad.AdActivity

/**
 * The app's name (from the layout) and version.
 */
class AboutActivity : AdActivity() {

    override fun getLayoutId() = R.layout.activity_about

    override fun initData() {
        tv_version.text = "版本 " + packageManager.getPackageInfo(packageName, 0).versionName
    }
}
