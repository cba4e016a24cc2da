/*
 * Requests the health evaluation from the shared API service with no arguments and returns the
 * response unchanged.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.HealthEvaluation

suspend fun HealthEvaluationCall(): HBApiRes<HealthEvaluation> {
    return ApiRequest.service.getHealthEvaluation()
}
