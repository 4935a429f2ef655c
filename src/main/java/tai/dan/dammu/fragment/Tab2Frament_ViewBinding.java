package tai.dan.dammu.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.esdhu.ynidn.aim.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Throws IllegalStateException if topbar is missing from the inflated layout.
 */
public class Tab2Frament_ViewBinding implements Unbinder {
    @UiThread
    public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }

    /**
     * The binding keeps no reference to the target, so there is nothing to release.
     */
    @Override
    public void unbind() {
    }
}
