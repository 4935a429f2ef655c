/*
 * Shows the privacy policy or the user agreement: start() passes the type as an extra, and
 * initData() titles the bar from it and asks the backend. The answer arrives on the main thread
 * and is shown in the web view, or as a toast when the request fails.
 */
package tai.dan.dammu.activity

import android.content.Context
import android.widget.Toast

import com.esdhu.ynidn.aim.R

import kotlinx.android.synthetic.main.activity_privacy.*

import org.jetbrains.anko.startActivity

import tai.dan.dammu.ad.AdActivity
import tai.dan.dammu.entity.ApiConfig
import tai.dan.dammu.entity.ChannelIdConfig
import tai.dan.dammu.entity.PolicyInfoModel
import tai.dan.dammu.entity.PolicyModel
import tai.dan.dammu.util.HttpApi

/**
 * The backend's privacy policy (type 0) or user agreement (type 1) for this channel.
 */
class PrivacyActivity : AdActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context?, type: Int) {
            context?.startActivity<PrivacyActivity>("type" to type)
        }
    }

    override fun getLayoutId() = R.layout.activity_privacy

    override fun initData() {
        // A missing extra falls back to 0, the privacy policy.
        val type = intent.getIntExtra("type", 0)
        topbar.setTitle(if (type == 0) "隐私政策" else "用户协议")
        val query = "appPackage=$packageName&channelId=${ChannelIdConfig.getValue()}&type=$type"
        HttpApi.get(ApiConfig.getPolicyInfo, query, PolicyInfoModel::class.java) { model ->
            // The page's own content comes first; without it, its page is opened.
            if (model.code != PolicyModel.SUCCESSCODE) {
                // On a failed code the server's message is toasted and the web view keeps whatever
                // it held.
                Toast.makeText(this, model.msg, Toast.LENGTH_SHORT).show()
            } else if (model.obj.privContent.isNotEmpty()) {
                // The HTML string is loaded with no base URL.
                web_view.loadDataWithBaseURL(null, model.obj.privContent, "text/html", "utf-8", null)
            } else {
                web_view.loadUrl(model.obj.pageUrl)
            }
        }
    }
}
