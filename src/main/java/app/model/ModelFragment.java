package app.model;

/**
 * The inpatient room plafond a maternity claim carries (modelInpatientRoomPlafond): a CostItem
 * under the name the maternity claim model gives it.
 */
public final class ModelFragment extends CostItem {
    public ModelFragment(Integer id, Integer positionId, Double cost, Position2 position) {
        super(id, positionId, cost, position);
    }

    /** The plafond read back from a parcel as a CostItem. */
    public ModelFragment(CostItem costItem) {
        super(costItem);
    }
}
