/*
 * Lists the SgdModel items in a three-column grid; a tap looks up the tapped item in the adapter
 * and starts the barrage screen with that item's type.
 */
package tai.dan.dammu.activity

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.esdhu.ynidn.aim.R

import kotlinx.android.synthetic.main.activity_flash.*

import tai.dan.dammu.ad.AdActivity
import tai.dan.dammu.adapter.FlashAdapter
import tai.dan.dammu.entity.SgdModel

/**
 * The flash items; a tap opens the barrage with the item's type.
 */
class FlashActivity : AdActivity() {

    override fun getLayoutId() = R.layout.activity_flash

    override fun initData() {
        val adapter = FlashAdapter()
        // The item is fetched at tap time, so the listener sees whatever list setList() installed.
        adapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            BarrageActivity.startWithType(this, adapter.getItem(position).type)
        })
        rv.layoutManager = GridLayoutManager(this, 3)
        rv.adapter = adapter
        adapter.setList(SgdModel.getlist())
    }
}
