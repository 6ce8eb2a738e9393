package app.landing.tasks

// Build fix only: PerformanceHolder names these, main has no source for them (the lead's build
// had them from a scratch file). No-ops; the sign-in/main-screen area owns their real bodies.
class MainActivityAction(private val target: Any, private val code: Int) : Function0<Unit> {
    override fun invoke() {}
}

object ErrorCallbacks {
    @JvmField val mainUnauthorized: Function0<*> = { }
    @JvmField val attendanceUnauthorized: Function0<*> = { }
    @JvmField val mainResponseError: Function0<*> = { }
}
