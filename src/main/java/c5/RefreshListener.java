package c5;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;

/**
 * Pull-to-refresh listener that runs the screen's reload action.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Function0 action;

    /** The kind number only told merged listeners apart. */
    public RefreshListener(int kind, Function0 action) {
        this.action = action;
    }

    @Override
    public void onRefresh() {
        action.invoke();
    }
}
