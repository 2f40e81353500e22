package com.zenlerix.mone.task.dialog

/** The name some callers give [LoadingDialog] (its companion shows and dismisses the loading overlay). */
typealias LoadingDialogHelper = LoadingDialog
