package id.co.quaremex.brinesia.joho.profile;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import id.co.quaremex.brinesia.joho.AppTestCase;
import id.co.quaremex.brinesia.joho.R;
import id.co.quaremex.brinesia.joho.activities.MainActivity;

/** Steps the profile tests share: the pages they open, the rows they read, the network they drop. */
public abstract class ProfileTestCase extends AppTestCase {
    private TimeZone hostZone;

    /** The handset is in Jakarta, where the seeded dates (+0700) fall on the day they name. */
    @Before
    public void jakartaTime() {
        hostZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Jakarta"));
    }

    @After
    public void hostTime() {
        TimeZone.setDefault(hostZone);
    }

    /** Opens the profile summary from the navigation panel and waits for the employee's name. */
    protected static void openSummary(MainActivity main) {
        main.findViewById(R.id.buttonProfile).performClick();
        waitUntil("the profile summary", () -> main.findViewById(R.id.textViewName) != null
                && text(main, R.id.textViewName).length() > 0 && !main.getProgressDialog().isShowing());
    }

    /** From the summary, opens the detail page with its tabs. */
    protected static TabLayout openDetail(MainActivity main) {
        main.findViewById(R.id.buttonDetail).performClick();
        waitUntil("the detail tabs", () -> main.findViewById(R.id.tabLayout) != null
                && ((TabLayout) main.findViewById(R.id.tabLayout)).getTabCount() == 11);
        return main.findViewById(R.id.tabLayout);
    }

    /** Selects the tab with this title and waits for its page (holding the view with this id). */
    protected static View openTab(MainActivity main, String title, int pageViewId) {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
                waitUntil("the " + title + " tab", () -> shown(main, pageViewId) != null);
                return shown(main, pageViewId);
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The view with this id on the tab page the user sees (the pager keeps other pages beside it). */
    protected static View shown(MainActivity main, int id) {
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder current = pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
        return current == null ? null : current.itemView.findViewById(id);
    }

    /** The page of the list with this id: its parent holds the no-data image and the swipe layout. */
    protected static View page(RecyclerView list) {
        View v = list;
        while (v.findViewById(R.id.imageViewNoData) == null) v = (View) v.getParent();
        return v;
    }

    /** Waits until the tab's load is over: no spinner, and rows or the no-data image. */
    protected static void waitForList(MainActivity main, RecyclerView list) {
        waitUntil("the list to load", () -> !main.getProgressDialog().isShowing()
                && (list.getAdapter().getItemCount() > 0 || page(list).findViewById(R.id.imageViewNoData).getVisibility() == View.VISIBLE));
    }

    /** Each row of the list as the user scrolls to it: the text of each of its views, by id name. */
    protected static List<Map<String, String>> rows(RecyclerView list) {
        List<Map<String, String>> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            Map<String, String> texts = new LinkedHashMap<>();
            readTexts(row, texts);
            out.add(texts);
        }
        return out;
    }

    /** The row at this position, scrolled to and laid out. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getLayoutManager().findViewByPosition(position);
        if (row == null) throw new AssertionError("row " + position + " is not laid out");
        return row;
    }

    private static void readTexts(View v, Map<String, String> out) {
        if (v instanceof TextView && v.getId() != View.NO_ID) {
            out.put(v.getResources().getResourceEntryName(v.getId()), ((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) readTexts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Pulls the page down as a user does: the spinner shows and the layout's listener runs. */
    protected static void swipe(SwipeRefreshLayout layout) {
        layout.setRefreshing(true);
        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(layout, "mListener");
        listener.onRefresh();
    }

    /** Wi-Fi on or off. */
    protected static void wifi(boolean on) {
        ConnectivityManager connectivity = app().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (on) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** The app's alert on screen now (waits for it; the spinner may show above it), or fails. */
    protected static AlertDialog dialog() {
        waitUntil("a dialog", () -> shownAlert() != null);
        return shownAlert();
    }

    protected static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Presses the dialog's button of this kind (DialogInterface.BUTTON_*). */
    protected static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static boolean dialogShowing() {
        return shownAlert() != null;
    }
}
