/*
 * Builds one HistoryActivitiesHolder from the fragment and step, then forwards every run call to
 * that same holder.
 */
package app.reimbursement;

/** The attendance page's other name for HistoryActivitiesHolder. */
public final class RunnableInt implements Runnable {
    public final HistoryActivitiesHolder step;

    public RunnableInt(AttendanceFragment fragment, int step) {
        this.step = new HistoryActivitiesHolder(fragment, step);
    }

    @Override
    public void run() {
        step.run();
    }
}
