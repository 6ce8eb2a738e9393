/*
 * Turns the fragment_about layout into one object holding its views. inflate builds the view tree
 * and hands it to bind, bind looks up each view by id, and the constructor stores the results in
 * final fields. The included header is bound through IncludeHeaderGeneralBinding.bind. Because the
 * fields are set once, they are usable as soon as inflate or bind returns.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import id.co.quaremex.brinesia.joho.R;

/** View binding of fragment_about: the about screen with the contact links. */
public final class FragmentAboutBinding {
    /**
     * Private and readable only through getRoot. bind casts the layout root to LinearLayout, so a
     * root of any other type fails there with ClassCastException.
     */
    private final LinearLayout rootView;
    public final IncludeHeaderGeneralBinding includeHeaderGeneral;
    public final TextView textViewCallCenter;
    public final TextView textViewEmail;
    public final TextView textViewHelp;
    public final TextView textViewTelephone1;
    public final TextView textViewTelephone2;
    public final TextView textViewVersion;

    public FragmentAboutBinding(LinearLayout rootView, IncludeHeaderGeneralBinding includeHeaderGeneral, TextView textViewCallCenter, TextView textViewEmail, TextView textViewHelp, TextView textViewTelephone1, TextView textViewTelephone2, TextView textViewVersion) {
        this.rootView = rootView;
        this.includeHeaderGeneral = includeHeaderGeneral;
        this.textViewCallCenter = textViewCallCenter;
        this.textViewEmail = textViewEmail;
        this.textViewHelp = textViewHelp;
        this.textViewTelephone1 = textViewTelephone1;
        this.textViewTelephone2 = textViewTelephone2;
        this.textViewVersion = textViewVersion;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false with a parent still lets parent supply the layout params, and it returns
        // the inflated root rather than parent, which is the view bind needs; attaching happens
        // just below.
        View root = inflater.inflate(R.layout.fragment_about, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAboutBinding bind(View rootView) {
        return new FragmentAboutBinding((LinearLayout) rootView,
                IncludeHeaderGeneralBinding.bind(rootView.findViewById(R.id.includeHeaderGeneral)),
                rootView.findViewById(R.id.textViewCallCenter),
                rootView.findViewById(R.id.textViewEmail),
                rootView.findViewById(R.id.textViewHelp),
                rootView.findViewById(R.id.textViewTelephone1),
                rootView.findViewById(R.id.textViewTelephone2),
                rootView.findViewById(R.id.textViewVersion));
    }
}
