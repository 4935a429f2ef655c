package tai.dan.dammu.activity

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.c

/**
 * Stateless, so one shared instance can serve any number of dialogs.
 */
internal object DismissDialogClickListener : c.b {
    override fun a(dialog: QMUIDialog, index: Int) {
        dialog.dismiss()
    }
}
