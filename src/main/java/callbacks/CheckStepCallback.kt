package callbacks

import com.zenlerix.mone.task.widget.BalanceCallback

/**
 * Step check handed to a TaskPhotoLayout; while one is set, tapping the layout picks or previews a screenshot.
 * [kind] names the step it belongs to: 22 = five-star step 3, 25/26 = web task step 3/2, 28 = recharge step.
 */
class CheckStepCallback(@JvmField val kind: Int) : BalanceCallback
