package app.model

/**
 * A user known only by name and position, as the organisation placeholders write it with named
 * arguments; every other field is null.
 */
fun UserModel(employeeName: String?, employeePosition: Position2?): UserModel =
    UserModel(employeeName, employeePosition, 0, 0)
