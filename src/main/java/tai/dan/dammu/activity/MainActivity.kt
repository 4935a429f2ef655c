/*
 * Hosts four tabs: tapping the tab at index i swaps fragments[i] into the container at once with
 * commitNow() and marks only that tab selected.
 */
package tai.dan.dammu.activity

import com.esdhu.ynidn.aim.R

import kotlinx.android.synthetic.main.activity_main.*

import tai.dan.dammu.ad.AdActivity
import tai.dan.dammu.fragment.ArticleFrament
import tai.dan.dammu.fragment.HomeFrament
import tai.dan.dammu.fragment.SettingFragment
import tai.dan.dammu.fragment.Tab2Frament

/**
 * The launcher: four bottom tabs, the home tab shown at start.
 */
class MainActivity : AdActivity() {

    /**
     * One instance per tab for the screen's life, so returning to a tab reuses the same fragment
     * object.
     */
    private val fragments = listOf(HomeFrament(), Tab2Frament(), ArticleFrament(), SettingFragment())

    override fun getLayoutId() = R.layout.activity_main

    override fun initData() {
        val tabs = listOf(tab_home, tab_star, tab_article, tab_setting)
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener {
                supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragments[index]).commitNow()
                tabs.forEach { it.isSelected = it == tab }
            }
        }
        // Runs the home tab's listener so the first fragment is committed and its tab selected
        // without a user tap.
        tab_home.performClick()
    }
}
