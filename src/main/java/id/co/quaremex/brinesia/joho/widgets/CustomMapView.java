/*
 * Map fragment that lays a transparent MapTouchLayout over the map view and passes that layout a
 * reference to this fragment. It also holds a ParentScrollLock, reachable through the mapContainer
 * field or the accessor pair below.
 */
package id.co.quaremex.brinesia.joho.widgets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.datepicker.MapTouchLayout;
import com.google.android.gms.maps.SupportMapFragment;
import app.reimbursement.ParentScrollLock;

public final class CustomMapView extends SupportMapFragment {
    public ParentScrollLock mapContainer;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle){
        View view = super.onCreateView(layoutInflater,viewGroup,bundle);
        // transparent layer laid over the whole map view
        View mapTouchLayout = new MapTouchLayout(this, getContext());
        // The -1, -1 layout params are MATCH_PARENT in both directions. The cast assumes
        // super.onCreateView returns a ViewGroup, which addView requires.
        mapTouchLayout.setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
        ((ViewGroup)view).addView(mapTouchLayout,new ViewGroup.LayoutParams(-1,-1));
        return view;
    }

    // The attendance page's name for mapContainer.

    public ParentScrollLock getNoInternetMessageLayout() {
        return mapContainer;
    }

    public void setNoInternetMessageLayout(ParentScrollLock scrollLock) {
        mapContainer = scrollLock;
    }
}
