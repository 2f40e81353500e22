/*
 * Uses the same two-stage pattern as the string-valued lambdas, but with an Int value. Service
 * types call a CommonApi endpoint whose body is filled by a nested PageApiLambda carrying the same
 * number. Map types write that number as a page, id or task_type field. For example, type 0 with
 * value 2 builds type 4, giving page "2", limit "10", the fixed task type list, task_type_conf_id
 * 99 and game_flag "4".
 */
package com.zenlerix.mone.task.api


class PageApiLambda(val value: Int, val type: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any {

        return when (type) {
            0 -> {
                val service = p1 as CommonApi
                service.getMyOfferList(CommonParams.buildRequestBody(PageApiLambda(value, 4)))
            }

            1 -> {
                val service = p1 as CommonApi
                service.getMineInviteReward(CommonParams.buildRequestBody(PageApiLambda(value, 12)))
            }

            2 -> {
                val params = p1 as HashMap<String, Any>
                params["task_type"] = value
            }

            3 -> {
                val service = p1 as CommonApi
                service.getCashoutHistoryCer(CommonParams.buildRequestBody(PageApiLambda(value, 6)))

            }

            4 -> {
                val params = p1 as HashMap<String, Any>
                // page and limit are stored as strings here, so they serialise as quoted JSON
                // strings; type 5 stores them as numbers.
                params["page"] = value.toString()
                params["limit"] = 10.toString()
                params["task_type_id"] = "3,10,17,18,21,22,24,25,26,27"
                params["task_type_conf_id"] = 99
                params["game_flag"] = "4"
            }

            5 -> {
                val params = p1 as HashMap<String, Any>
                params["page"] = value
                params["limit"] = 20
                params["task_type_id"] = "3,10,17,18,21,22,24,25,26,27"
                params["game_flag"] = "0"

            }

            6 -> {
                val params = p1 as HashMap<String, Any>
                params["id"] = value
            }

            7 -> {
                val service = p1 as CommonApi
                service.getvideoReward(CommonParams.buildRequestBody(PageApiLambda(value, 8)))

            }

            8 -> {
                val params = p1 as HashMap<String, Any>
                params["id"] = value
            }

            9 -> {
                val service = p1 as CommonApi
                // Nested type 13 has no branch of its own and falls to else, which puts id.
                service.getFeedbackHistoryDetails(CommonParams.buildRequestBody(PageApiLambda(value, 13)))
            }

            10 -> {
                val service = p1 as CommonApi
                service.getOfferList(CommonParams.buildRequestBody(PageApiLambda(value, 5)))
            }

            11 -> {
                val service = p1 as CommonApi
                service.getTaskFAQ(CommonParams.buildRequestBody(PageApiLambda(value, 2)))
            }

            12 -> {
                val params = p1 as HashMap<String, Any>
                // Used by type 1. The page size here is 30, against 10 for type 4 and 20 for type
                // 5.
                params["page"] = value
                params["limit"] = 30
            }

            else -> {
                // Also reached by any unlisted type, and throws ClassCastException if handed a
                // CommonApi.
                val params = p1 as HashMap<String, Any>
                params["id"] = value
            }
        }
    }
}
