package tai.dan.dammu.activity

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.c

internal object DismissDialogListener : c.b {
    /**
     * The index is ignored, so every action here just closes the dialog.
     */
    override fun a(dialog: QMUIDialog, index: Int) {
        dialog.dismiss()
    }
}
