package app.api

import app.model.UserModel

/** Loads the user's position history; the reply goes to ratingsData. */
suspend fun DetailViewModel.selectPositionHistory(userModel: UserModel) = PositionHistorySelectByUser(this, userModel)()
