/*
 * Sends the given image string for food recognition, and each invoke returns the list of
 * recognized items from the server.
 */
package app.health

import app.net.client.ApiRequest
import com.obrato.hb.net.FoodMarkItem
import com.obrato.hb.net.HBApiRes
import com.obrato.hb.net.PutFoodImgParam

/**
 * 上传食物图片请求类
 */
class FoodImageUploadRequest(private val imageData: String) {
    suspend operator fun invoke(): HBApiRes<List<FoodMarkItem>?> =
        ApiRequest.service.recognizeFoodPhoto(PutFoodImgParam(imageData))
}
