/*
 * Wires ArticleFrament to its layout by hand. It looks up the list and the ad container and stores
 * them in the fragment's package-private fields, then gives each of the three article buttons a
 * click listener that forwards to onClick. Each lookup throws if the id is missing, or, for typed
 * fields, if the view has another class; the exception message names the field or method.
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

public class ArticleFrament_ViewBinding implements Unbinder {
    
    @UiThread
    public ArticleFrament_ViewBinding(ArticleFrament target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        View view;
        view =  Utils.findRequiredView(source, R.id.qib1, "method 'onClick'");
        // DebouncingOnClickListener drops a further click until the main thread has handled the
        // current one, so a rapid double tap calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The same local variable is reused for each button; the listener captures target, not
        // view, so reassigning view does not affect earlier listeners.
        view =  Utils.findRequiredView(source, R.id.qib2, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view =  Utils.findRequiredView(source, R.id.qib3, "method 'onClick'");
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
