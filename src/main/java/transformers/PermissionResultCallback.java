package transformers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/** Page transformer of the main screen's pager: a page fades in as it slides into place. */
public final class PermissionResultCallback implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(1f - Math.min(1f, Math.abs(position)));
    }
}
