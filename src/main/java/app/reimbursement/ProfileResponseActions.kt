package app.reimbursement

/*
 * The names PerformanceHolder gives the profile screens' reload actions and follow-ups. Each
 * reload action is the screen's own refresh class; every follow-up after OK does nothing further.
 */

typealias ProfileEducationAction = RefreshStep
typealias ProfileAssignmentAction = RefreshFunction
typealias ProfileCertificationAction = RefreshAction22
typealias EmployeePerformanceAction = RefreshAction6
typealias EmployeePunishmentAction = ProgressRefreshTask
typealias EmployeeRewardAction = RefreshTask2
typealias ProfileFamilyAction = RefreshAction3
typealias JobDescriptionAction = RefreshAction4
typealias PersonalDataAction = RefreshAction5
typealias PositionHistoryAction = RefreshAction

/* The same reload actions under the names the tabs themselves give them. */
typealias EducationCallback = RefreshStep
typealias CertificationAction = RefreshAction22
typealias ClaimRefreshAction = ReloadStep
typealias UserGalleryModel = ProgressRefreshTask

/** Follow-ups of the profile list screens and the fingerprint screen: no-ops. */
object ProfileErrorCallbacks {
    @JvmField val fingerprintRetryError: Function0<*> = EmptyAction.NOOP5
    @JvmField val fingerprintUnauthorized: Function0<*> = EmptyAction.NOOP6
    @JvmField val fingerprintResponseError: Function0<*> = EmptyAction.NOOP7
    @JvmField val educationUnauthorized: Function0<*> = EmptyAction.NOOP8
    @JvmField val educationResponseError: Function0<*> = EmptyAction.NOOP9
    @JvmField val assignmentUnauthorized: Function0<*> = EmptyAction.NOOP10
    @JvmField val assignmentResponseError: Function0<*> = EmptyAction.NOOP11
    @JvmField val certificationUnauthorized: Function0<*> = EmptyAction.NOOP12
    @JvmField val certificationResponseError: Function0<*> = EmptyAction.NOOP13
    @JvmField val performanceUnauthorized: Function0<*> = EmptyAction.NOOP14
    @JvmField val punishmentUnauthorized: Function0<*> = EmptyAction.NOOP15
    @JvmField val rewardUnauthorized: Function0<*> = EmptyAction.NOOP16
    @JvmField val familyUnauthorized: Function0<*> = EmptyAction.NOOP17
}

/** Follow-ups of the profile detail tabs and the maternity detail screen: no-ops. */
object ProfileDetailErrorCallbacks {
    @JvmField val jobDescriptionUnauthorized: Function0<*> = EmptyAction.NOOP18
    @JvmField val jobDescriptionResponseError: Function0<*> = EmptyAction.NOOP19
    @JvmField val personalDataUnauthorized: Function0<*> = EmptyAction.NOOP20
    @JvmField val personalDataResponseError: Function0<*> = EmptyAction.NOOP21
    @JvmField val positionHistoryUnauthorized: Function0<*> = EmptyAction.NOOP22
    @JvmField val positionHistoryResponseError: Function0<*> = EmptyAction.NOOP23
    @JvmField val workExperienceUnauthorized: Function0<*> = EmptyAction.NOOP24
    @JvmField val workExperienceResponseError: Function0<*> = EmptyAction.NOOP25
    @JvmField val maternityDetailUnauthorized: Function0<*> = EmptyAction.NOOP26
    @JvmField val maternityDetailResponseError: Function0<*> = EmptyAction.NOOP27
}
