package app.model

/* The names PerformanceHolder parses the profile list replies into. */

typealias EmployeePerformanceModel = EmployeeAssessment
typealias EmployeePunishmentModel = EmployeePunishment
typealias EmployeeRewardModel = EmployeeLog
