/*
 * Binds fragment_profile_detail. inflate creates the views, and bind finds a Material TabLayout,
 * an AndroidX ViewPager2 and the header include, then builds the binding through the public
 * constructor.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import id.co.quaremex.brinesia.joho.R;

/** View binding of fragment_profile_detail: the tabbed profile detail. */
public final class FragmentProfileDetailBinding {
    private final LinearLayout rootView;
    public final IncludeHeaderGeneralBinding includeHeaderGeneral;
    public final TabLayout tabLayout;
    /**
     * Only held here; this class neither connects it to tabLayout nor gives it an adapter.
     */
    public final ViewPager2 viewPager;

    public FragmentProfileDetailBinding(LinearLayout rootView, IncludeHeaderGeneralBinding includeHeaderGeneral, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.includeHeaderGeneral = includeHeaderGeneral;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentProfileDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns this layout's root, so bind receives the LinearLayout
        // rather than parent.
        View root = inflater.inflate(R.layout.fragment_profile_detail, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProfileDetailBinding bind(View rootView) {
        return new FragmentProfileDetailBinding((LinearLayout) rootView,
                IncludeHeaderGeneralBinding.bind(rootView.findViewById(R.id.includeHeaderGeneral)),
                rootView.findViewById(R.id.tabLayout),
                rootView.findViewById(R.id.viewPager));
    }
}
