/*
 * Holds the views of one gallery_item row so an adapter can fill in a file's icon, name and size
 * and wire up the remove button without searching the tree again. Each inflate overload ends in
 * bind, which does every look-up once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import id.co.quaremex.brinesia.joho.R;

/** View binding of gallery_item. */
public final class GalleryItemBinding extends app.databinding.QuaremexStepRewardBinding {
    private final LinearLayout rootView;
    public final ImageView fileIcon;
    public final TextView fileName;
    public final TextView fileSize;
    public final LinearLayout itemContainer;
    public final ImageView removeButton;

    /**
     * Private, so instances come only from bind, which passes the same root twice; itemContainer
     * and rootView are therefore one view.
     */
    private GalleryItemBinding(LinearLayout rootView, ImageView fileIcon, TextView fileName, TextView fileSize, LinearLayout itemContainer, ImageView removeButton) {
        this.rootView = rootView;
        this.fileIcon = fileIcon;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.itemContainer = itemContainer;
        this.removeButton = removeButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static GalleryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GalleryItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    /**
     * Inflates with attachToParent false so the parent only lends its layout params, then adds the
     * row itself when asked; attachToParent true with a null parent throws.
     */
    public static GalleryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gallery_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GalleryItemBinding bind(View rootView) {
        // The cast needs the layout's root to be a LinearLayout; an id missing from the layout
        // leaves its field null rather than failing here.
        return new GalleryItemBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.fileIcon),
                rootView.findViewById(R.id.fileName),
                rootView.findViewById(R.id.fileSize),
                (LinearLayout) rootView,
                rootView.findViewById(R.id.removeButton));
    }
}
