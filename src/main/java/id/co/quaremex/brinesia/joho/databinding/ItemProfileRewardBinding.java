/*
 * Binds one row of the profile reward list, with its date, description and type texts. inflate
 * builds the row from its layout and can attach it to parent. bind finds the three texts under the
 * root and passes them to the constructor, which only stores them.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import id.co.quaremex.brinesia.joho.R;

/** View binding of item_profile_reward: one reward. */
public final class ItemProfileRewardBinding {
    private final LinearLayout rootView;
    public final TextView textViewRewardDate;
    public final TextView textViewRewardDescription;
    public final TextView textViewRewardType;

    public ItemProfileRewardBinding(LinearLayout rootView, TextView textViewRewardDate, TextView textViewRewardDescription, TextView textViewRewardType) {
        this.rootView = rootView;
        this.textViewRewardDate = textViewRewardDate;
        this.textViewRewardDescription = textViewRewardDescription;
        this.textViewRewardType = textViewRewardType;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemProfileRewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the new row, not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.item_profile_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProfileRewardBinding bind(View rootView) {
        // The three texts share one type, so their order must follow the constructor's date,
        // description, type order. A swap compiles and binds the wrong view.
        return new ItemProfileRewardBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.textViewRewardDate),
                rootView.findViewById(R.id.textViewRewardDescription),
                rootView.findViewById(R.id.textViewRewardType));
    }
}
