/*
 * Declares the app's HTTP endpoints for Retrofit. ApiClient.performRequest builds an
 * implementation with Retrofit.create on every request and passes it to a selector that calls one
 * method. Each method POSTs, all but upload sending a prebuilt RequestBody such as one from
 * CommonParams.buildRequestBody. Each returns a cold Observable that sends nothing until
 * performRequest subscribes. The declared BaseResponse type argument is what Retrofit gives the
 * converter chain, so it decides how data is parsed, even though performRequest then treats every
 * result as BaseResponse<Any>.
 */
package com.zenlerix.mone.task.api

import com.zenlerix.mone.task.bean.Backmoney
import com.zenlerix.mone.task.bean.BindProxyBean
import com.zenlerix.mone.task.bean.CashoutCheck
import com.zenlerix.mone.task.bean.CerDetails
import com.zenlerix.mone.task.bean.ChannelImage
import com.zenlerix.mone.task.bean.CoinHistoryEntity
import com.zenlerix.mone.task.bean.FaqBean
import com.zenlerix.mone.task.bean.FeedbackHistory
import com.zenlerix.mone.task.bean.FilterData
import com.zenlerix.mone.task.bean.GuestLoginBean
import com.zenlerix.mone.task.bean.HelpListData
import com.zenlerix.mone.task.bean.HistoryCashout
import com.zenlerix.mone.task.bean.InviteBroadcastBean
import com.zenlerix.mone.task.bean.InviteData
import com.zenlerix.mone.task.bean.InviteEarnInfo
import com.zenlerix.mone.task.bean.InvitePageDetails
import com.zenlerix.mone.task.bean.ItemCashoutList
import com.zenlerix.mone.task.bean.LoginBean
import com.zenlerix.mone.task.bean.LoginConfig
import com.zenlerix.mone.task.bean.MyInviteRewardInfo
import com.zenlerix.mone.task.bean.MyOfferBean
import com.zenlerix.mone.task.bean.NewInviteRule
import com.zenlerix.mone.task.bean.NewUserReward
import com.zenlerix.mone.task.bean.OfferBean
import com.zenlerix.mone.task.bean.OfferCplDetailsBean
import com.zenlerix.mone.task.bean.OfferEntity
import com.zenlerix.mone.task.bean.OfferStartEntity
import com.zenlerix.mone.task.bean.QuestionEntity
import com.zenlerix.mone.task.bean.QuestionReward
import com.zenlerix.mone.task.bean.RankReward
import com.zenlerix.mone.task.bean.RankingReward
import com.zenlerix.mone.task.bean.RedeemHistoryEntity
import com.zenlerix.mone.task.bean.RequestReward
import com.zenlerix.mone.task.bean.SendFeedbackTag
import com.zenlerix.mone.task.bean.SpecialTaskWithdraw
import com.zenlerix.mone.task.bean.StepReward
import com.zenlerix.mone.task.bean.SubmitBean
import com.zenlerix.mone.task.bean.SubmitMultiBean
import com.zenlerix.mone.task.bean.TagInfo
import com.zenlerix.mone.task.bean.TaskCallback
import com.zenlerix.mone.task.bean.Tips
import com.zenlerix.mone.task.bean.UnLockProgress
import com.zenlerix.mone.task.bean.UnMsgNumber
import com.zenlerix.mone.task.bean.UpdateBean
import com.zenlerix.mone.task.bean.Upload
import com.zenlerix.mone.task.bean.UserGift
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.bean.UserProfileQuestionnaireData
import com.zenlerix.mone.task.bean.VideoAdsConfig
import com.zenlerix.mone.task.bean.WithdrawHistoryEntity
import com.zenlerix.mone.task.bind_phone.BindPhoneResponse
import com.zenlerix.mone.task.bind_phone.CheckPhoneResponse
import com.zenlerix.mone.task.bind_phone.CountryBean
import com.zenlerix.mone.task.bind_phone.SendCodeResponse

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface CommonApi {


    /**
     * Data is typed Any here and in the other Any-returning methods, so callers get whatever the
     * converter chain produced and must check it before use.
     */
    @POST("/offer_earn/me_id_token")
    fun upLoadToken(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    @POST("/offer_earn/report_invite_behavior_event")
    fun upLoadInviteEvent(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>


    /**
     * Data holds a list; under Gson an empty array gives an empty list and a missing field gives
     * null data, and executeRequest skips onSuccess only in the null case.
     */
    @POST("/offer_earn/proxy_user_get_recent_invite_records")
    fun getInviteBroadcast(@Body requestBody: RequestBody): Observable<BaseResponse<List<InviteBroadcastBean>>>

    @POST("/offer_earn/user_bind_invite_code")
    fun apkBindInfo(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * ApiClient.fetchInviteRules calls this with a body built from an empty parameter block;
     * NewInviteRule decides how that response's data is parsed.
     */
    @POST("/offer_earn/get_invitation_policy")
    fun getNewInviteRules(@Body requestBody: RequestBody): Observable<BaseResponse<NewInviteRule>>

    @POST("/offer_earn/bind_invitation_proxy")
    fun bindInviteInfo(@Body requestBody: RequestBody): Observable<BaseResponse<BindProxyBean>>

    @POST("/offer_earn/proxy_user_get_my_income_record")
    fun getMineInviteReward(@Body requestBody: RequestBody): Observable<BaseResponse<MyInviteRewardInfo>>

    @POST("/offer_earn/proxy_user_get_my_income")
    fun getInviteEarnInfo(@Body requestBody: RequestBody): Observable<BaseResponse<InviteEarnInfo>>

    @POST("/offer_earn/get_invite_page_data")
    fun getInviteInfo(@Body requestBody: RequestBody): Observable<BaseResponse<InvitePageDetails>>

    @POST("/offer_earn/get_current_week_ranking")
    fun getCurrentRank(@Body requestBody: RequestBody): Observable<BaseResponse<RankReward>>

    @POST("/offer_earn/get_last_week_ranking_reward")
    fun getUserRankingReward(@Body requestBody: RequestBody): Observable<BaseResponse<RankingReward>>

    /**
     * OfferBean is parsed from this path, daily_task_list and index_new_events_task_info, as a
     * list in two of them and a single object in the third.
     */
    @POST("/offer_earn/task_no_callback_guide")
    fun getNotCallbackTaskList(@Body requestBody: RequestBody): Observable<BaseResponse<List<OfferBean>>>

    @POST("/offer_earn/welfare_additional_reward")
    fun getExtraReward(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * OfferEntity is parsed from this path, index_remain_pay_task_info and daily_offer_info, so a
     * change to that class must suit all three payloads.
     */
    @POST("/offer_earn/remain_task_type_27_info")
    fun getStepRechargeDetails(@Body requestBody: RequestBody): Observable<BaseResponse<OfferEntity>>

    /**
     * OfferStartEntity comes from this path and from daily_task_start, which is declared twice
     * below.
     */
    @POST("/offer_earn/task_step_start")
    fun getStepRecharge(@Body requestBody: RequestBody): Observable<BaseResponse<OfferStartEntity>>

    /**
     * getRedeemHistory and getWithdrawHistory post to the same path; the same response is parsed
     * as RedeemHistoryEntity or WithdrawHistoryEntity depending on which method the selector
     * calls.
     */
    @POST("/offer_earn/daily_pay_my_bank_request")
    fun getRedeemHistory(@Body requestBody: RequestBody): Observable<BaseResponse<List<RedeemHistoryEntity>>>

    @POST("/offer_earn/daily_pay_my_bank_request")
    fun getWithdrawHistory(@Body requestBody: RequestBody): Observable<BaseResponse<List<WithdrawHistoryEntity>>>

    @POST("/offer_earn/user_questionnaire_submit")
    fun submitUserQuestionnaire(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    @POST("/offer_earn/user_questionnaire")
    fun getUserQuestionnaire(@Body requestBody: RequestBody): Observable<BaseResponse<UserProfileQuestionnaireData>>

    @POST("/offer_earn/backmoney_index")
    fun backMoneyIndex(@Body requestBody: RequestBody): Observable<BaseResponse<Backmoney>>

    @POST("/offer_earn/task_get_new_user_rewards")
    fun getNewUserTaskReward(@Body requestBody: RequestBody): Observable<BaseResponse<RequestReward>>

    /**
     * removeTask and removeGame post to one path with the same untyped result, so at the HTTP
     * level a call to either is identical.
     */
    @POST("/offer_earn/offer_add_user_task_packagegame")
    fun removeTask(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    @POST("/offer_earn/offer_add_user_task_packagegame")
    fun removeGame(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    @POST("/offer_earn/me_check_update")
    fun checkUpdate(@Body requestBody: RequestBody): Observable<BaseResponse<UpdateBean>>


    @POST("/offer_earn/index_payment_voucher")
    fun getCashoutHistoryCer(@Body requestBody: RequestBody): Observable<BaseResponse<CerDetails>>

    /**
     * Paths are matched literally, spelling included; editing a path string changes the URL
     * requested.
     */
    @POST("/offer_earn/index_get_pay_histroy")
    fun getCashoutScrollHistory(@Body requestBody: RequestBody): Observable<BaseResponse<List<HistoryCashout>>>

    /**
     * This posts to index_remain_pay_task_step with an untyped result, while getRechargeInfo reads
     * index_remain_pay_task_info as OfferEntity.
     */
    @POST("/offer_earn/index_remain_pay_task_step")
    fun submitRechargeInfo(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    @POST("/offer_earn/index_remain_pay_task_info")
    fun getRechargeInfo(@Body requestBody: RequestBody): Observable<BaseResponse<OfferEntity>>


    @POST("/offer_earn/pay_check_ifsc")
    fun checkISFC(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>
    @POST("/offer_earn/task_category_and_tag")
    fun getFilterData(@Body requestBody: RequestBody): Observable<BaseResponse<FilterData>>


    @POST("/offer_earn/pay_money_task_withdrawal_list")
    fun getSpecialTaskList(@Body requestBody: RequestBody): Observable<BaseResponse<List<SpecialTaskWithdraw>>>

    @POST("/offer_earn/daily_withdrawal_list")
    fun getCashoutList(@Body requestBody: RequestBody): Observable<BaseResponse<List<ItemCashoutList>>>

    @POST("/offer_earn/three_proxy_user_index")
    fun getReferData(@Body requestBody: RequestBody): Observable<BaseResponse<InviteData>>

    /**
     * getChannelIcon and getRecommendChannel share this path and type. When a Kotlin caller omits
     * getRecommendChannel's body, the default-argument stub builds a fresh one with
     * CommonParams.buildRequestBody on each call; Java callers must pass it.
     */
    @POST("/offer_earn/pay_ChannelIcon")
    fun getChannelIcon(@Body requestBody: RequestBody): Observable<BaseResponse<ChannelImage>>

    // Recommended cash-out channel icon (new-user reward dialog)
    @POST("/offer_earn/pay_ChannelIcon")
    fun getRecommendChannel(@Body requestBody: RequestBody = CommonParams.buildRequestBody { }): Observable<BaseResponse<ChannelImage>>

    @POST("/offer_earn/daily_new_user_package")
    fun getNewUserTaskRewardStatus(@Body requestBody: RequestBody): Observable<BaseResponse<NewUserReward>>
    @POST("/offer_earn/pay_tx_check")
    fun checkPayInfo(@Body requestBody: RequestBody): Observable<BaseResponse<CashoutCheck>>


    @POST("/offer_earn/well_balance_index")
    fun getCoinHistory(@Body requestBody: RequestBody): Observable<BaseResponse<List<CoinHistoryEntity>>>

    @POST("/offer_earn/well_tixian_v1")
    fun cashoutSubmit(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>


    /**
     * getQuestionInfo reads QuestionEntity and submitQuestion returns QuestionReward, from
     * different paths.
     */
    @POST("/offer_earn/daily_wjdc_info")
    fun getQuestionInfo(@Body requestBody: RequestBody): Observable<BaseResponse<QuestionEntity>>
    @POST("/offer_earn/daily_new_submit")
    fun submitQuestion(@Body requestBody: RequestBody): Observable<BaseResponse<QuestionReward>>



    @POST("/offer_earn/task_feedback_submit")
    fun feedBackReasonSubmit(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>
    /**
     * Task feedback tags parse as TagInfo, while me_feedback_type parses as SendFeedbackTag, so
     * the two tag lists use separate models.
     */
    @POST("/offer_earn/task_feedback_tag_conf")
    fun feedBackTagInfo(@Body requestBody: RequestBody): Observable<BaseResponse<List<TagInfo>>>

    /**
     * getTaskCplDetails reads OfferCplDetailsBean, while setTaskCplDetails posts to
     * daily_task_game_event with an untyped result.
     */
    @POST("/offer_earn/daily_gamecpl_task_info")
    fun getTaskCplDetails(@Body requestBody: RequestBody): Observable<BaseResponse<OfferCplDetailsBean>>

    @POST("/offer_earn/get_user_unlock_novice_condition")
    fun getUnlockProgress(@Body requestBody: RequestBody): Observable<BaseResponse<UnLockProgress>>

    @POST("/offer_earn/daily_task_game_event")
    fun setTaskCplDetails(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>


    /**
     * startTask and startTaskT send to the same path and parse the same type, so either yields the
     * same request.
     */
    @POST("/offer_earn/daily_task_start")
    fun startTask(@Body requestBody: RequestBody): Observable<BaseResponse<OfferStartEntity>>

    @POST("/offer_earn/daily_task_start")
    fun startTaskT(@Body requestBody: RequestBody): Observable<BaseResponse<OfferStartEntity>>

    @POST("/offer_earn/claim_ranking_reward")
    fun receiveRankingReward(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>


    @POST("/offer_earn/me_feedback_type")
    fun getFeedbackTag(@Body requestBody: RequestBody): Observable<BaseResponse<List<SendFeedbackTag>>>

    @POST("/offer_earn/me_feedback_add")
    fun submitFeedback(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    /**
     * ApiClient.commonReport calls this and ignores a successful response.
     */
    @POST("/offer_earn/index_attribution")
    fun submitInstallRefer(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    @POST("/offer_earn/daily_welfare_reward")
    fun getvideoReward(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>

    @POST("/offer_earn/offer_ad_notice")
    fun adProfit(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>


    @POST("/offer_earn/daily_video_reward")
    fun getVideoRewardData(@Body requestBody: RequestBody): Observable<BaseResponse<VideoAdsConfig>>

    /**
     * Paths under /api/ and /app/ go through the same base URL, client and TokenInterceptor as the
     * /offer_earn/ ones, since one Retrofit instance serves every method.
     */
    @POST("/api/get_user_phone_area_info")
    fun getCountryInfo(@Body requestBody: RequestBody): Observable<BaseResponse<CountryBean>>

    @POST("/offer_earn/task_faq")
    fun getTaskFAQ(@Body requestBody: RequestBody): Observable<BaseResponse<FaqBean>>

    @POST("/app/getChannelFaqTopics")
    fun getHelpListData(@Body requestBody: RequestBody): Observable<BaseResponse<List<HelpListData>>>

    /**
     * getTips and getTips2 both parse Tips, from getFaqTopicById and getFaqTopicByKey
     * respectively.
     */
    @POST("/app/getFaqTopicById")
    fun getTips(@Body requestBody: RequestBody): Observable<BaseResponse<Tips>>


    @POST("/app/getFaqTopicByKey")
    fun getTips2(@Body requestBody: RequestBody): Observable<BaseResponse<Tips>>

    /**
     * FeedbackHistory is parsed here as one object and from me_feedback_list as a list, so the
     * class must fit both.
     */
    @POST("/offer_earn/me_feedback_info")
    fun getFeedbackHistoryDetails(@Body requestBody: RequestBody): Observable<BaseResponse<FeedbackHistory>>

    @POST("/offer_earn/index_check_task_remain_flag")
    fun checkOfferCallback(@Body requestBody: RequestBody): Observable<BaseResponse<TaskCallback>>

    @POST("/offer_earn/me_feedback_list")
    fun getFeedbackHistory(@Body requestBody: RequestBody): Observable<BaseResponse<List<FeedbackHistory>>>

    @POST("/offer_earn/me_feedback_reply_unread_count")
    fun getUnMsgNumber(@Body requestBody: RequestBody): Observable<BaseResponse<UnMsgNumber>>

    @POST("/offer_earn/user_info")
    fun getUserinfo(@Body requestBody: RequestBody): Observable<BaseResponse<UserInfoBean>>

    @POST("/offer_earn/click_notification")
    fun clickNotification(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>


    @POST("/offer_earn/daily_task_list")
    fun getOfferList(@Body requestBody: RequestBody): Observable<BaseResponse<List<OfferBean>>>

    @POST("/offer_earn/index_new_events_task_info")
    fun getMultiEventTaskInfo(@Body requestBody: RequestBody): Observable<BaseResponse<OfferBean>>


    @POST("/offer_earn/daily_my_task_list_v2")
    fun getMyOfferList(@Body requestBody: RequestBody): Observable<BaseResponse<List<MyOfferBean>>>

    @POST("/offer_earn/daily_send_new_user_coins")
    fun getUserGift(@Body requestBody: RequestBody): Observable<BaseResponse<UserGift>>


    @POST("/offer_earn/daily_offer_info")
    fun taskDetails(@Body requestBody: RequestBody): Observable<BaseResponse<OfferEntity>>

    // 获取登录画面配置
    @POST("/offer_earn/login_get_guest_mode_config")
    fun loginConfig(@Body requestBody: RequestBody): Observable<BaseResponse<LoginConfig>>

    // 谷歌游客登录
    @POST("/offer_earn/login_index")
    fun googleLogin(@Body requestBody: RequestBody): Observable<BaseResponse<GuestLoginBean>>

    @POST("/api/send_phone_code")
    fun sendVerificationCode(@Body body: RequestBody): Observable<BaseResponse<SendCodeResponse>>

    //bind
    @POST("/api/bind_phone")
    fun verifyAndBindPhone(@Body body: RequestBody): Observable<BaseResponse<BindPhoneResponse>>

    @POST("/offer_earn/check_phone_bound")
    fun checkPhoneBound(@Body body: RequestBody): Observable<BaseResponse<CheckPhoneResponse>>

    /**
     * Without a leading slash this path resolves against the base URL's own path instead of the
     * host root; when the base URL has no path, both forms give the same URL.
     */
    @POST("offer_earn/index_events_task_step")
    fun submitMultiTaskInfo(@Body requestBody: RequestBody): Observable<BaseResponse<SubmitMultiBean>>

    //登录
    @POST("/offer_earn/daily_login")
    fun login(@Body requestBody: RequestBody): Observable<BaseResponse<LoginBean>>

    //任务提交
    @POST("/offer_earn/index_task_submit")
    fun submitOffer(@Body requestBody: RequestBody): Observable<BaseResponse<SubmitBean>>


    //step提交
    @POST("/offer_earn/well_task_step_bak")
    fun submitOfferStep(@Body requestBody: RequestBody): Observable<BaseResponse<StepReward>>


    //上传图片接口
    @Multipart
    @POST("/offer_earn/img_upload")
    fun upload(@Part requestBody: List<MultipartBody.Part>): Observable<BaseResponse<Upload>>

    /**
     * info1, info2 and info3 share one shape: untyped data from three numbered verify paths, with
     * nothing here tying their calls to an order.
     */
    @POST("/offer_earn/verify_one_heart")
    fun info1(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>
    @POST("/offer_earn/verify_two_heart")
    fun info2(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>
    @POST("/offer_earn/verify_three_heart")
    fun info3(@Body requestBody: RequestBody): Observable<BaseResponse<Any>>




}
