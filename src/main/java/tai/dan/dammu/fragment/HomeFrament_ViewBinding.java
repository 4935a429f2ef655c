/*
 * Binds HomeFrament's ad container and grid into its fields, and routes taps on the make and flash
 * buttons to its onClick. A lookup throws when an id is missing or when a typed view has the wrong
 * class.
 */
package tai.dan.dammu.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.esdhu.ynidn.aim.R;

public class HomeFrament_ViewBinding implements Unbinder {
    @UiThread
    public HomeFrament_ViewBinding(HomeFrament target, View source) {

        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);

        View view;
        // Both listeners call the same onClick method, which tells the two buttons apart by their
        // view id.
        view = Utils.findRequiredView(source, R.id.qib_make, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib_flash, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * The bindings keep no reference to the target, so there is nothing to release.
     */
    @Override
    public void unbind() {
    }
}
