package com.zenlerix.mone.task.bean

class TixianBean {

    var id: Int = 0
    var jf: Int = 0
    var pay_account: String = ""  //收款人账号
    var money: String = ""
    var real_name: String = ""   //真实姓名
    var bank: String = ""  //银行名称

    var payee_documentType: String = ""//收款人证件类型

    var payee_documentType2: String = ""//收款人证件类型
    var payee_documentType3: String = ""//收款人证件类型
    var payee_documentId: String = ""//收款人证件号码

    var payee_documentId2: String = ""//收款人证件号码
    var payee_documentId3: String = ""//收款人证件号码

}
