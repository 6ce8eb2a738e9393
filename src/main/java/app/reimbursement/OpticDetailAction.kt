package app.reimbursement

// The optic detail's retry (reload) under the name the response holders use.
typealias OpticDetailAction = SwipeRefreshTask
