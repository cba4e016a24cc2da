/*
 * Bundles sex, height, weight and birthday into a CreateUserParam and sends it through the shared
 * API service to create a health user.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.CreateUserParam
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.HealthNewUserBean

suspend fun createUserLoader(
    sex: Int,
    height: Double,
    weight: Double,
    birthday: String
): HBApiRes<HealthNewUserBean> {
    val param = CreateUserParam(
        sex,
        height,
        weight,
        birthday
    )
    return ApiRequest.service.createHealthUser(param)
}
