package app.reimbursement;

/**
 * Steps of the attendance page run on the UI thread: 0 starts the location updates (as
 * LocationAction 4 does), 1 opens the attendance photo page.
 */
public final class HistoryActivitiesHolder implements Runnable {
    public final AttendanceFragment fragment;
    public final int step;

    public HistoryActivitiesHolder(AttendanceFragment fragment, int step) {
        this.fragment = fragment;
        this.step = step;
    }

    @Override
    public void run() {
        if (step == 0) {
            new LocationAction(fragment, 4).invoke();
        } else {
            fragment.getMainActivity().showFragment(new AttendancePhotoFragment(), false);
        }
    }
}
