package app.session

/**
 * What the main screen keeps about the work under way: [pending] is set while a claim form is
 * between taking a photo and getting it back.
 */
class SessionState {
    var pending = false
}
