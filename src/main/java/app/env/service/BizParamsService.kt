/*
 * Registers a DRouter service as the BizParamsProvider, and each getParams call builds a new
 * BizParams from two strings decoded through StringDecoder.
 */
package app.env.service

import app.shell.service.params.BizParamsProvider
import app.shell.service.params.model.BizParams
import com.didi.drouter.annotation.Service
import com.kz.f.StringDecoder

/**
 * 业务参数相关的Service，用于提供业务参数
 */
@Service(cache = 2, function = [BizParamsProvider::class], priority = 1)
class BizParamsService : BizParamsProvider {

    override fun getServiceName(): String {
        return "BizParamsService"
    }

    override fun getParams(): BizParams {
        return BizParams(StringDecoder.decode(byteArrayOf(), 142), StringDecoder.decode(byteArrayOf(), 121))
    }
}
