package app.reimbursement;

/**
 * Holds only a reference to the owning AttendanceFragment and adds no behaviour.
 */
public final class Holder {
    public final AttendanceFragment owner;

    public Holder(AttendanceFragment owner) {
        this.owner = owner;
    }
}
