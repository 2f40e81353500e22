package e5

import androidx.activity.result.ActivityResultCallback

/**
 * BaseActivity's permission callback type: what a runtime-permission request hands back, the map of
 * each asked permission to whether it was granted (the result of RequestMultiplePermissions).
 */
typealias a_2 = ActivityResultCallback<Map<String, Boolean>>
