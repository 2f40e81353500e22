package com.zenlerix.mone.task.act

/** The questionnaire screen's view model (offer type 21). */
typealias QuestionnaireViewModel = QuestionViewModel
