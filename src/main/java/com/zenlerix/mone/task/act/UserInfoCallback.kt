/*
 * Routes a result to the user-info screen according to action. 0 passes a UserInfoBean to
 * updateUserInfo, and 1 passes an Int to updateUnreadBadge. Any other value treats the result as
 * an UpdateBean and shows UpdateDialog with its text.
 */
package com.zenlerix.mone.task.act

import com.zenlerix.mone.task.bean.UpdateBean
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.dialog.UpdateDialog

class UserInfoCallback constructor(val activity: UserInfoActivity, val action: Int) :
    (Any?) -> Unit {

    public override fun invoke(o: Any?) {
        if (action == 0) {
            activity.updateUserInfo(o as UserInfoBean)
        } else if (action == 1) {
            activity.updateUnreadBadge(o as Int)
        } else {
            val update = o as UpdateBean
            UpdateDialog.show(activity, update.text, false, UpdateAction(update, activity, 1))
        }
    }
}
