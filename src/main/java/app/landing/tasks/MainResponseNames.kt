package app.landing.tasks

import app.reimbursement.EmptyAction

/** The main screen's retry after a failed sign-out: kind 5 falls to MainNavAction's default, home. */
typealias MainActivityAction = MainNavAction

/** Follow-ups of the main screen and the attendance page after OK: no-ops. */
object ErrorCallbacks {
    @JvmField val mainUnauthorized: Function0<*> = EmptyAction.NOOP1
    @JvmField val attendanceUnauthorized: Function0<*> = EmptyAction.NOOP2
    @JvmField val mainResponseError: Function0<*> = EmptyAction.NOOP3
}
