/*
 * Moves a ViewPager2 owned by a SessionPreferences host by one page and wraps the move in the
 * host's loading dialog. It reads the host's dialog, activity, pager and items fields. The page
 * changes only when the pager is non-null and items is non-empty, and the target index stays
 * between 0 and items.size() - 1. After each attempt on a non-null pager the host recomputes its
 * next button visibility, and the loading dialog is hidden whether or not a move happened.
 */
package id.co.quaremex.brinesia.joho.functions;

import android.app.Activity;
import android.app.Dialog;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Collection;
import java.util.List;

import app.eventloop.ViewUtils;
import app.session.SessionPreferences;

public final class PageSwipeTask implements Runnable{

    public final int mode;
    public final SessionPreferences host;

    public PageSwipeTask(SessionPreferences host, int i){
        this.mode = i;
        this.host = host;
    }

    // mode 0 moves the pager one page back, any other mode one page forward
    @Override
    public final void run(){
        SessionPreferences host = this.host;
        switch (this.mode){
            case 0:
                ViewUtils.showLoading((Dialog)host.dialog,(Activity)host.activity);
                if ((ViewPager2)host.pager != null){
                    Collection items = (List)host.items;
                    int i;
                    // i works as a flag: 1 when there are no items, which skips the move, and 0
                    // lets it go ahead.
                    if (items == null || items.isEmpty()){
                        i = 1;
                    } else {
                        i = 0;
                    }
                    if (i == 0){
                        ViewPager2 pager = (ViewPager2)host.pager;
                        // On the first page (index 0), going back does nothing.
                        if (pager.getCurrentItem() > 0){
                            ViewPager2 targetPager = (ViewPager2)host.pager;
                            targetPager.setCurrentItem(targetPager.getCurrentItem() - 1);
                        }
                    }
                    host.updateNextButtonVisibility();
                }
                // Runs even when the pager is null, so the showLoading above is matched on every
                // path that does not throw.
                ViewUtils.hideLoading((Dialog)host.dialog,(Activity)host.activity);
                break;
            default:
                ViewUtils.showLoading((Dialog)host.dialog,(Activity)host.activity);
                if ((ViewPager2)host.pager != null){
                    Collection items = (List)host.items;
                    int i;
                    if (items == null || items.isEmpty()) {
                        i = 1;
                    } else {
                        i = 0;
                    }
                    if (i == 0){
                        int current;
                        ViewPager2 pager = (ViewPager2)host.pager;
                        current = pager.getCurrentItem();
                        List list = (List)host.items;
                        // Bound check: with 3 items, current 1 moves to 2, while current 2 is the
                        // last page and stays.
                        if (current < (list).size() - 1){
                            ViewPager2 targetPager = (ViewPager2)host.pager;
                            int newCurrent = targetPager.getCurrentItem() + 1;
                            targetPager.setCurrentItem(newCurrent);
                        }
                    }
                    host.updateNextButtonVisibility();
                }
                ViewUtils.hideLoading((Dialog)host.dialog,(Activity)host.activity);
                break;
        }
    }
}
