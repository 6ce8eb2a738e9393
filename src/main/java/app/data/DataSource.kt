package app.data

import android.app.Application
import app.service.WebServiceClient

/**
 * The repository a view model calls the backend through. The second argument only told the
 * merged view models apart and is not used.
 */
class DataSource(application: Application, @Suppress("UNUSED_PARAMETER") kind: Int) : WebServiceClient(application)
