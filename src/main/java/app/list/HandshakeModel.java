package app.list;

import app.claim.ReimbursementFilter;

/** The claim-type lookup the claim rows switch on (1 dental, 2 optic), as held in StatusMaps. */
public abstract class HandshakeModel {
    public static final int[] $SwitchMap$app$claim$ReimbursementFilter = StatusMaps.reimbursementFilterMap;
}
