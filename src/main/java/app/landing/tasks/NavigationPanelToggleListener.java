/*
 * Slides the navigation panel and the main content sideways together when the toggle is clicked,
 * opening the panel if it is closed and closing it if it is open. The activity's
 * navigationExpanded flag holds the state. The flag picks the target positions and the icon, is
 * flipped once both animations have started, and ViewUtils is notified last. Both views animate
 * translationX over 350 ms to absolute targets of 0 or the stored offsets.
 */
package app.landing.tasks;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.MainActivity;

import app.eventloop.ViewUtils;

import id.co.quaremex.brinesia.joho.databinding.MainActivityBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationPanelToggleListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * Panel translationX when open; the closed position is always 0.
     */
    public final float panelOffset;
    /**
     * Content shift when open, stored as an int and widened to float for the animator.
     */
    public final int contentOffset;

    public NavigationPanelToggleListener(MainActivity activity, float panelOffset, int contentOffset) {
        this.activity = activity;
        this.panelOffset = panelOffset;
        this.contentOffset = contentOffset;
    }

    @Override
    public final void onClick(View view) {
        int state = MainActivity.DEFAULT_STATE;
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        float panelTranslation;
        float contentTranslation;
        // Read before the flip below, so true means the panel is open now and this click closes
        // it.
        if (activity.navigationExpanded) {
            activity.getBinding().imageViewNavigationToggle.setImageResource(R.drawable.icon_navigation_show);
            panelTranslation = 0.0F;
            contentTranslation = 0.0F;
        } else {
            activity.getBinding().imageViewNavigationToggle.setImageResource(R.drawable.icon_navigation_hide);
            contentTranslation = contentOffset;
            panelTranslation = panelOffset;
        }
        MainActivityBinding mainActivityBinding = activity.getBinding();
        float[] arrf = new float[]{panelTranslation};
        // With a single value, the animator runs from the view's current translationX to this
        // target.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mainActivityBinding.layoutNavigation, "translationX", arrf);
        objectAnimator.setDuration(350L);
        // The panel accelerates while the content decelerates, over the same 350 ms.
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.start();
        mainActivityBinding = activity.getBinding();
        arrf = new float[]{contentTranslation};
        objectAnimator = ObjectAnimator.ofFloat(mainActivityBinding.layoutContent, "translationX", arrf);
        objectAnimator.setDuration(350L);
        objectAnimator.setInterpolator(new DecelerateInterpolator());
        objectAnimator.start();
        // XOR with true flips the flag. This must come after the branch above, which depends on
        // the old value.
        activity.navigationExpanded ^= true;
        ViewUtils.onPanelToggled(activity.u(), activity);
    }
}
