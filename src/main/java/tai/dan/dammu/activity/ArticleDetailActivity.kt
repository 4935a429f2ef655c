/*
 * Opens one article and fills the screen from it: start() puts the serializable model in the
 * "article" extra, and initData() reads it back to set the title, load the image and read the
 * asset text.
 */
package tai.dan.dammu.activity

import android.content.Context

import com.bumptech.glide.Glide
import com.esdhu.ynidn.aim.R

import kotlinx.android.synthetic.main.activity_article_detail.*

import org.jetbrains.anko.startActivity

import tai.dan.dammu.ad.AdActivity
import tai.dan.dammu.entity.ArticleModel

/**
 * One article: its title, its image and the text of its asset file.
 */
class ArticleDetailActivity : AdActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context?, article: ArticleModel) {
            context?.startActivity<ArticleDetailActivity>("article" to article)
        }
    }

    override fun getLayoutId() = R.layout.activity_article_detail

    override fun initData() {
        val article = intent.getSerializableExtra("article") as ArticleModel
        tv_title.text = article.title
        Glide.with(this).load(article.img).placeholder(R.mipmap.ic_empty).error(R.mipmap.ic_empty).into(iv_img)
        // use closes the asset stream even when reading throws.
        tv_content.text = assets.open(article.filePath).bufferedReader().use { it.readText() }
    }
}
