package com.zenlerix.mone.task.bean

/**
 * Only app_url, is_get and task_time_out are var, so only these can change after construction.
 * Because this is a data class, equals, hashCode and copy cover every constructor field, mutable
 * ones included. Changing is_get on an instance already stored in a hash-based set or map will
 * lose that entry. keyword is typed Any, so callers must check its runtime type before use. Only
 * the fields declared with ? may be null.
 */
data class OfferEntity(
    val step: List<Step>,
    val app_name: String,
    var app_url: String,
    val comment: String,
    val cp_content: String,
    val cp_flag: Int,
    val cpa_step3_flag: Int,//0非直跳轮询 1直跳不需要轮询 2直跳需要轮询
    val cpl_step2_flag: Int,
    val currency: String,
    val customerService: String?,
    val fa_num: Int,
    val first_download_flag: Int,//Cpl类型是否是第一次下载 ： 2 刚下载  1 已下载
    val full_time: Int,
    val gif1: String,//step1 点操作说明弹出
    val gif2: String,//step2 点操作说明弹出
    val gif3: String,//step3 点操作说明弹出
    val guide_task_type: Int,//1：分享给朋友，2：填写邀请码 3 推特关注
    val icon: String,
    val faq: String,
    val img_example: List<ExamlpeImg>,
    val img_example_url: List<String>,
    val img_num: Int,
    var is_get: Int,//0 开始任务 1继续开始任务 2.进行中 3确认完成 4 进行中安卓，点击开始安卓，弹窗，选择ios，并点击去开始 5 不可做
    val js_task_count: Int,
    val jumpFlag: String,
    val keyword: Any,//搜索关键词
    val name: String,
    val no: String,
    val now_time: Int,//当前服务器时间
    val ok_time: Int,//任务预计完成时长
    val package_name: String,
    val reward: Int,
    val search_word: String?,
    val start_time: Int,
    val step1_callback_flag: Int,
    val step1_callback_time: Int,
    val step2_img_example: List<ExamlpeImg>,
    val step3_img_example: List<ExamlpeImg>,
    val step_four_button: String,
    val step_four_desc: String?,
    val step_four_title: String,
    val step_one_button: String,
    val step_one_desc: String,
    val step_one_reward: Int,
    val step_one_title: String,
    val step_three_button: String,
    val step_three_desc: String,
    val step_three_reward: Int,
    val step_four_reward: Int,
    val step_three_title: String,
    val step_two_button: String,
    val step_two_desc: String,
    val step_two_reward: Int,
    val step_two_title: String,
    val type: Int,
    val task_star: Int,
    val channel_task_type: Int?,
    val watas: String?,
    val local_money: String,
    val auto_task_flag: Int, //0非托管任务  ->去开始   1托管任务   2托管任务 但是没有托管 ，需要用户去授权（自定义）
    val touxiang: ArrayList<String>?,
    val completion_conditions: Int,//补量任务完成条件 0 安装 1 教程
    val success_conditions: Int,//达标条件 0安装1完成2多步骤教程任务步骤
    val money: String,//本地币钟
    val pay_money: Float,//美金价格
    var task_time_out: Long,//task_time_out==0 任务超时时间范围内 ，else 超时了
    val success_step_num: Int, //激活任务已做的
    val total_step_num: Int, //激活任务需要做的
    val task_details_expanded: Int, //是否自动展开多步骤二级页面
    val reset_pay_task_step4_flag: Int,//教程任务，第一个具体步骤是否重置 1是,其实后边的task_progress也要重置
    val additional_reward: Int//额外奖励激活任务是否展示【每天都能做】   1：展示  0 不展示
)
