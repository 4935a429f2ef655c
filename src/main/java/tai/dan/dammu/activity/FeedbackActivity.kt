/*
 * Feedback form whose submit button checks the field first: empty text only brings up a prompt and
 * keeps the screen open, while any text shows a thank-you and closes the screen.
 */
package tai.dan.dammu.activity

import android.widget.Toast

import com.esdhu.ynidn.aim.R

import kotlinx.android.synthetic.main.activity_feedback.*

import tai.dan.dammu.ad.AdActivity

class FeedbackActivity : AdActivity() {

    override fun getLayoutId() = R.layout.activity_feedback

    override fun initData() {
        btn_submit.setOnClickListener {
            if (et_feedback.text.isEmpty()) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }
}
