/*
 * Gives typed access to one person row of the organisation-structure list: a photo, a radio button
 * for choosing the row, and name and title texts. inflate builds the layout detached, optionally
 * adds it to the parent, and then calls bind, which looks up each child under the LinearLayout
 * root.
 */
package id.co.quaremex.brinesia.joho.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import id.co.quaremex.brinesia.joho.R;

/** View binding of item_structur_organisation: one person of the organisation structure. */
public final class ItemStructurOrganisationBinding {
    private final LinearLayout rootView;
    public final ImageView imageViewKadiv;
    public final RadioButton radioButtonStructureOrg;
    public final TextView textViewKadivName;
    public final TextView textViewKadivTitle;

    /**
     * Public, unlike the approval row's constructor, so a caller can also build one from views it
     * already holds, with no look-up.
     */
    public ItemStructurOrganisationBinding(LinearLayout rootView, ImageView imageViewKadiv, RadioButton radioButtonStructureOrg, TextView textViewKadivName, TextView textViewKadivTitle) {
        this.rootView = rootView;
        this.imageViewKadiv = imageViewKadiv;
        this.radioButtonStructureOrg = radioButtonStructureOrg;
        this.textViewKadivName = textViewKadivName;
        this.textViewKadivTitle = textViewKadivTitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemStructurOrganisationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // This is the only inflate overload; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.item_structur_organisation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemStructurOrganisationBinding bind(View rootView) {
        return new ItemStructurOrganisationBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.imageViewKadiv),
                rootView.findViewById(R.id.radioButtonStructureOrg),
                rootView.findViewById(R.id.textViewKadivName),
                rootView.findViewById(R.id.textViewKadivTitle));
    }
}
