package id.co.quaremex.brinesia.joho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import id.co.quaremex.brinesia.joho.R;

/** View binding of item_profile_job_description: one job description. */
public final class ItemProfileJobDescriptionBinding {
    private final LinearLayout rootView;
    public final TextView textViewAuthority;
    public final TextView textViewControlling;
    public final TextView textViewNote;
    public final TextView textViewPositionGoal;
    public final TextView textViewPositionRequirement;
    public final TextView textViewResponsibility;
    public final TextView textViewWorkRelationship;

    public ItemProfileJobDescriptionBinding(LinearLayout rootView, TextView textViewAuthority, TextView textViewControlling, TextView textViewNote, TextView textViewPositionGoal, TextView textViewPositionRequirement, TextView textViewResponsibility, TextView textViewWorkRelationship) {
        this.rootView = rootView;
        this.textViewAuthority = textViewAuthority;
        this.textViewControlling = textViewControlling;
        this.textViewNote = textViewNote;
        this.textViewPositionGoal = textViewPositionGoal;
        this.textViewPositionRequirement = textViewPositionRequirement;
        this.textViewResponsibility = textViewResponsibility;
        this.textViewWorkRelationship = textViewWorkRelationship;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemProfileJobDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_profile_job_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProfileJobDescriptionBinding bind(View rootView) {
        return new ItemProfileJobDescriptionBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.textViewAuthority),
                rootView.findViewById(R.id.textViewControlling),
                rootView.findViewById(R.id.textViewNote),
                rootView.findViewById(R.id.textViewPositionGoal),
                rootView.findViewById(R.id.textViewPositionRequirement),
                rootView.findViewById(R.id.textViewResponsibility),
                rootView.findViewById(R.id.textViewWorkRelationship));
    }
}
