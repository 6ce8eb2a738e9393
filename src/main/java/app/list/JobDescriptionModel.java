package app.list;

/**
 * The lookups the decree rows switch on, as held in StatusMaps: status (1 active, 2 inactive) and
 * claim type (1 dental, 2 optic).
 */
public abstract class JobDescriptionModel {
    public static final int[] $SwitchMap$app$claim$ActivityStatus = StatusMaps.activityStatusMap;
    public static final int[] $SwitchMap$app$claim$ReimbursementFilter = StatusMaps.reimbursementFilterMap;
}
