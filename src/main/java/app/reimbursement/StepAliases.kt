package app.reimbursement

// Other names the step and attendance helpers use for the pages they act on.

/** LocationAction's name for the attendance page. */
typealias LocationFragment = AttendanceFragment

/** LocationAction2's name for the step home page. */
typealias ModelFragment = StepsHomeFragment

/** The attendance page's name for its button listener. */
typealias AttendanceClickListener = ButtonClickListener
