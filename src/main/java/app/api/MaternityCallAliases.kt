package app.api

import app.model.MessageResult
import app.model.ReimbursementModel
import app.service.WebServiceClient
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The maternity calls pass the endpoint as a named argument `endPointUrl`; the client names that
 * parameter URL. This hands the call over to [WebServiceClient.callServicePrivate].
 */
fun WebServiceClient.callServicePrivate(jsonBody: String?, endPointUrl: String?): MessageResult =
    callServicePrivate(jsonBody, URL = endPointUrl)

/**
 * The maternity claim select as a coroutine block, in the form the maternity detail builds it
 * (the last argument is unused).
 */
fun SelectMaternityReimbursementCoroutine(
    repository: InventoryViewModel,
    model: ReimbursementModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit = { SelectMaternityReimbursementCoroutine(repository, model).invoke() }
