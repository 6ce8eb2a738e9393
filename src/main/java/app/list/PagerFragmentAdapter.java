/*
 * Feeds a ViewPager2 from a list of fragments that are already built. The page count is the list
 * size, and each page is the list element at that position, returned as is. The list is held by
 * reference, so later changes to it alter the count. The constructors differ in host: an activity
 * with a caller-supplied kind, or a fragment manager and lifecycle with kind 0.
 */
package app.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PagerFragmentAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final int kind;
    public final List fragments;

    public PagerFragmentAdapter(androidx.fragment.app.FragmentActivity activity, List fragmentList, int kind) {
        super(activity);
        this.kind = kind;
        Intrinsics.checkNotNull(activity, "_fragmentActivity");
        Intrinsics.checkNotNull(fragmentList, "_listFragment");
        this.fragments = fragmentList;
    }

    public PagerFragmentAdapter(FragmentManager fa, androidx.lifecycle.Lifecycle lifecycle, ArrayList fragmentList) {
        super(fa, lifecycle);
        this.kind = 0;
        Intrinsics.checkNotNull(fragmentList, "_listFragment");
        this.fragments = fragmentList;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) this.fragments.get(position);
    }
}
