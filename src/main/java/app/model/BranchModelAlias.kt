package app.model

/** The attendance reply's name for Branch. */
typealias BranchModel = Branch
