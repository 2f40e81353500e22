/*
 * Shows a withdrawal form for one payout item taken from the launching intent. It asks the view
 * model for that item's configuration and builds a request from the entered fields when the bottom
 * button is tapped. onCreate must run first: it reads the item, observes the view model's
 * class-level backmoney and cashoutHint LiveData, and creates the two picker dialogs that the Java
 * listeners get through the companion. showBackmoney chooses which optional document rows are
 * shown, and submitCashout later reads those same views. The area value from the stored user info
 * swaps several editable fields for tappable text views, and both methods repeat that check so the
 * value read matches the view shown.
 */
package com.zenlerix.mone.task.act

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.res.Resources2
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.bean.Backmoney
import com.zenlerix.mone.task.bean.CashoutSelected
import com.zenlerix.mone.task.bean.ItemCashoutList
import com.zenlerix.mone.task.bean.TixianBean
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.databinding.ActivityCashoutDetailsBinding
import com.zenlerix.mone.task.dialog.DatePickerDialog
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.ToastUtil

open class CashoutDetailsActivity : BaseActivity() {
    /**
     * Compared with entity.pay_name; a match hides the name row and number field, switches to the
     * address labels, and lets the button submit without the area checks.
     */
    private val eeusdt = "USDT-TRC20"

    /**
     * Index for the first card popup, read and written only through getCard1Index and
     * setCard1Index; sign1 does the same for the second popup.
     */
    private var sign=0
    private var sign1=0
    /**
     * Assigned from the "entity" parcelable in onCreate; every later method reads it, so none may
     * run before that assignment.
     */
    private lateinit var entity: ItemCashoutList

    // 声明ViewModel实例
    lateinit var viewModel: CashoutViewModel

    /**
     * Latest configuration passed to showBackmoney; while it is null, the area-1 branch of the
     * button never submits.
     */
    private var mbackmoney: Backmoney? = null
    private var customizeValue3 = ""

    /**
     * Filled in submitCashout just before the request is built; orEmpty turns a null into an empty
     * string.
     */
    private var customizeInput1: String? = null
    private var customizeInput2: String? = null

    /**
     * Both dialogs are built in onCreate after setContentView; the companion returns them with !!,
     * so asking for one before onCreate throws a NullPointerException.
     */
    private var dialog: DatePickerDialog? = null
    private var dialog2: DatePickerDialog? = null

    lateinit var binding: ActivityCashoutDetailsBinding

    // 根据提现配置显示对应的证件输入项
    fun showBackmoney(backmoney: Backmoney) {
        // Kept so the bottom button can check payee_documentId later.
        mbackmoney = backmoney
        // A null or empty tip leaves the current tips text unchanged.
        if (!TextUtils.isEmpty(backmoney.tip)) {
            binding.tvTips.text = backmoney.tip
        }
        // Each optional payee field drives one row: non-null shows the row with its alias_name
        // label, null sets GONE so the row takes no space.
        val payee_documentType = backmoney.payee_documentType
        if (payee_documentType != null) {
            binding.cardLayout1.visibility = View.VISIBLE
            binding.cardTitle1.text = payee_documentType.alias_name
            val option = payee_documentType.option
            binding.cardLayout1.setOnClickListener(CardOneSelectClickListener(this, option))
        } else {
            binding.cardLayout1.visibility = View.GONE
        }
        val payee_documentId = backmoney.payee_documentId
        if (payee_documentId != null) {
            binding.typeLayout.visibility = View.VISIBLE
            binding.typeTitle.text = payee_documentId.alias_name
            binding.tvIfsc.hint = payee_documentId.hint
            // The label compared here was set one line above from alias_name. Only "IFSC" together
            // with area 1 gets 11 characters; for example, "IFSC" with area 12 still allows 99.
            if (binding.typeTitle.text.toString().trim() == "IFSC" && TaskStateHolder.getInfo().getMsgNumber()!=null
                && (TaskStateHolder.getInfo().getMsgNumber() as UserInfoBean).area== 1) {
                binding.tvIfsc.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
            } else {
                binding.tvIfsc.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(99))
            }
        } else {
            binding.typeLayout.visibility = View.GONE
        }
        // This check runs whether or not payee_documentId2 exists; with area 12 the second value
        // comes from tvTwo instead of tvIfsc1.
        if (TaskStateHolder.getInfo().getMsgNumber()!=null && (TaskStateHolder.getInfo().getMsgNumber() as UserInfoBean).area== 12) {
            binding.tvIfsc1.visibility = View.GONE
            binding.tvTwo.visibility = View.VISIBLE
            binding.tvTwo.setOnClickListener(CashoutInfoClickListener(this))
        } else {
            binding.tvIfsc1.visibility = View.VISIBLE
            binding.tvTwo.visibility = View.GONE
        }
        val payee_documentType2 = backmoney.payee_documentType2
        if (payee_documentType2 != null) {
            binding.cardLayout2.visibility = View.VISIBLE
            binding.cardTitle2.text = payee_documentType2.alias_name
            val option = payee_documentType2.option
            binding.cardLayout2.setOnClickListener(CardTwoSelectClickListener(this, option))
        } else {
            binding.cardLayout2.visibility = View.GONE
        }
        val payee_documentId2 = backmoney.payee_documentId2
        if (payee_documentId2 != null) {
            binding.typeLayout1.visibility = View.VISIBLE
            binding.typeTitle1.text = payee_documentId2.alias_name
            binding.tvIfsc1.hint = payee_documentId2.hint
        } else {
            binding.typeLayout1.visibility = View.GONE
        }
        // Same swap for the third value: tvThree replaces tvIfsc2 with area 12, matching what
        // submitCashout reads.
        if (TaskStateHolder.getInfo().getMsgNumber()!=null && (TaskStateHolder.getInfo().getMsgNumber() as UserInfoBean).area== 12) {
            binding.tvIfsc2.visibility = View.GONE
            binding.tvThree.visibility = View.VISIBLE
            binding.tvThree.setOnClickListener(CashoutBottomDialogClickListener(this))
        } else {
            binding.tvIfsc2.visibility = View.VISIBLE
            binding.tvThree.visibility = View.GONE
        }
        val payee_documentId3 = backmoney.payee_documentId3
        if (payee_documentId3 != null) {
            binding.typeLayout2.visibility = View.VISIBLE
            binding.typeTitle2.text = payee_documentId3.alias_name
            binding.tvIfsc2.hint = payee_documentId3.hint
            // Returning skips the GONE line, so the third row is hidden only when
            // payee_documentId3 is null.
            return
        }
        binding.typeLayout2.visibility = View.GONE
    }

    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only a press-down is checked, and only while the focused view is an EditText.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null) {
                if (v is EditText) {
                    val l = intArrayOf(0, 0)
                    v.getLocationInWindow(l)
                    val left = l[0]
                    val top = l[1]
                    val bottom = top + v.height
                    val right = left + v.width
                    // The comparisons are strict, so a tap exactly on an edge counts as outside.
                    // For example, a field at top 300 with height 120 has bottom 420, and a tap at
                    // y 420 hides the keyboard.
                    if (!(ev.x > left && ev.x < right
                                && ev.y > top && ev.y < bottom)
                    ) {
                        // 点击在输入框区域外，收起软键盘
                        val token = v.windowToken
                        if (token != null) {
                            val inputMethodManager =
                                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                            inputMethodManager.hideSoftInputFromWindow(
                                token,
                                InputMethodManager.HIDE_NOT_ALWAYS
                            )
                        }
                    }
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view under it after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev)
    }

    final override fun finish() {
        super.finish()
        // Posted after super.finish() on every close path, including imgClose.
        org.greenrobot.eventbus.EventBus.getDefault().post(CashoutSelected())
    }

    // 提交提现方法
    fun submitCashout() {
        val str = binding.etName.text.toString()
        val str1 = binding.etNumber.text.toString()

        // The etName and etNumber fields must both be non-empty; if either is empty, the same
        // cash_tip2 toast shows and nothing is sent.
        if (!TextUtils.isEmpty(str)) {
            if (!TextUtils.isEmpty(str1)) {
                customizeInput1 = binding.tvIfsc.text.toString()
                customizeInput2 = if (TaskStateHolder.getInfo().getMsgNumber()!=null && (TaskStateHolder.getInfo().getMsgNumber() as UserInfoBean).area== 12)
                    binding.tvTwo.text.toString()
                else binding.tvIfsc1.text.toString()

                var bean = TixianBean()
                // etName goes to pay_account and etNumber goes to real_name.
                bean.pay_account = str
                bean.money ="${entity.money}"
                bean.jf = entity.jf
                bean.id = entity.id
                bean.real_name = str1
                // Card texts are read as they stand, so a row hidden by showBackmoney still
                // supplies its current text.
                bean.bank = binding.tvCard.text.toString()
                bean.payee_documentType = binding.tvCard1.text.toString()
                bean.payee_documentType2 = binding.tvCard2.text.toString()
                bean.payee_documentType3 = customizeValue3
                bean.payee_documentId = customizeInput1.orEmpty()
                bean.payee_documentId2 = customizeInput2.orEmpty()
                bean.payee_documentId3 = if (TaskStateHolder.getInfo().getMsgNumber()!=null && (TaskStateHolder.getInfo().getMsgNumber() as UserInfoBean).area== 12)
                    binding.tvThree.text.toString()
                else binding.tvIfsc2.text.toString()

                viewModel.requestTixian(bean, this)

            } else {
                ToastUtil.show(Resources2.StringIds.cash_tip2)
            }

        } else {
            ToastUtil.show(Resources2.StringIds.cash_tip2)
        }
    }
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated here, but setContentView runs only after the labels, hints and
        // filters below are set.
        binding = ActivityCashoutDetailsBinding.inflate(layoutInflater)
        viewModel= ViewModelProvider(this).get(CashoutViewModel::class.java)

        val bundle = intent.extras
        if (bundle != null) {
            // The !! throws if the extras lack "entity"; with no extras at all, entity stays
            // unassigned.
            entity = bundle.getParcelable("entity")!!
        }

        // 订阅LiveData数据变化
        CashoutViewModel.backmoney.observe(this, ActivityObserver(this, 0))
        CashoutViewModel.cashoutHint.observe(this, ActivityObserver(this, 1))


        // The configuration request is made only after both observers are registered.
        viewModel.requestData(entity)

        if (entity.type==4){
            binding.cardLayout.visibility = View.VISIBLE
            binding.tvCard.text = entity.pay_name
            binding.tvName.text = "${entity.pay_name} ${getString(Resources2.StringIds.number)}"
            binding.etName.hint = String.format(getString(Resources2.StringIds.channel_hint), entity.pay_name)

            // For type 4, area 8 replaces the label and hint set just above with fixed English
            // text.
            if (TaskStateHolder.getInfo().getMsgNumber()!=null && (TaskStateHolder.getInfo().getMsgNumber() as UserInfoBean).area== 8){
                binding.tvName.text = "Mobile Number"
                binding.etName.hint = "Please enter your Mobile Number"
            }
        }

        if (entity.type==5){
            binding.tvName.text = getString(Resources2.StringIds.phone)
            binding.etName.hint=getString(Resources2.StringIds.input_you_phone)
        }

       // With user info, type 2 applies pay_bank_verification, where type 1 makes the field
       // numeric; any other type applies pay_wallet_verification. A size of 0 or less adds no
       // filter, and a size of 10 caps etName at 10 characters.
       if (TaskStateHolder.getInfo().getMsgNumber()!=null){
           if (entity.type== 2){
               val pay_bank_verification = (TaskStateHolder.getInfo().getMsgNumber() as UserInfoBean).pay_bank_verification
               if (pay_bank_verification!=null){
                   if (pay_bank_verification.type== 1)   binding.etName.inputType = InputType.TYPE_CLASS_NUMBER
                   if (pay_bank_verification.size>0)     binding.etName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(pay_bank_verification.size))
               }
           }else{
               val pay_wallet_verification = (TaskStateHolder.getInfo().getMsgNumber() as UserInfoBean).pay_wallet_verification
               if (pay_wallet_verification!=null){
                   if (pay_wallet_verification.size>0)     binding.etName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(pay_wallet_verification.size))
               }
           }
       }


        // This is the last label override, so the address texts replace those set for type 4 or 5.
        if (entity.pay_name == eeusdt){
            binding.nameLayout.visibility = View.GONE
            binding.etNumber.visibility = View.GONE
            binding.tvName.text = getString(Resources2.StringIds.recharge_address)
            binding.etName.hint = getString(Resources2.StringIds.please_enter_address)
        }

        EventTracker.trackEvent("cashout_ex_data")

        setContentView(binding.root)
        dialog = DatePickerDialog(this, CashoutTvTwoSetter(this))
        dialog2 = DatePickerDialog(this, CashoutTvThreeSetter(this))

        // 初始化视图数据
        if (TaskStateHolder.getInfo().getMsgNumber()!=null)       binding.tvMoney.text = "${entity.symbol}${entity.money}"
        binding.tvJF.text = "${entity.jf}"

       // 使用 lambda 表达式简化 OnClickListener 实现
        binding.tvCashoutBottom.setOnClickListener {
            Log.e("xxxxx","binding.tvCashoutBottom.setOnClickListener")

            EventTracker.trackEvent("cashout_click_data")
            if (entity.pay_name == eeusdt) {
                submitCashout()
                return@setOnClickListener
            }
            // Under area 1, a tap submits only if the configuration has arrived and has a non-null
            // payee_documentId with a non-empty alias_name; "IFSC" and any other name both submit.
            // Otherwise the tap does nothing, while other areas submit straight away.
            if (TaskStateHolder.getInfo().getMsgNumber()!=null && (TaskStateHolder.getInfo().getMsgNumber() as UserInfoBean).area== 1){
                if (mbackmoney != null) {
                    if (mbackmoney!!.payee_documentId != null) {
                        val name = mbackmoney!!.payee_documentId.alias_name
                        if (name.isEmpty())
                            return@setOnClickListener
                        if (name == "IFSC") {
                            val str2 = binding.tvIfsc.text.toString()
                            submitCashout()
                            return@setOnClickListener
                        }

                        submitCashout()
                    }
                }
            }else{
                submitCashout()
            }

        }

        // Closing goes through finish(), so it also posts the CashoutSelected event.
        binding.imgClose.setOnClickListener {
            finish()
        }
    }

    // The static forms the Java listeners call: card select popups (indexes kept in sign/sign1), date pickers, withdraw config
    companion object {
        @JvmStatic fun getCard1Index(activity: CashoutDetailsActivity) = activity.sign
        @JvmStatic fun setCard1Index(activity: CashoutDetailsActivity, index: Int) { activity.sign = index }
        @JvmStatic fun getCard2Index(activity: CashoutDetailsActivity) = activity.sign1
        @JvmStatic fun setCard2Index(activity: CashoutDetailsActivity, index: Int) { activity.sign1 = index }
        /**
         * Both dialogs exist only after onCreate has run.
         */
        @JvmStatic fun createInfoDialog(activity: CashoutDetailsActivity) = activity.dialog!!
        @JvmStatic fun createBottomDialog(activity: CashoutDetailsActivity) = activity.dialog2!!
        @JvmStatic fun bindBackmoney(activity: CashoutDetailsActivity, backmoney: Backmoney) = activity.showBackmoney(backmoney)
        /**
         * performClick runs the same listener as a real tap, including the tracker event and the
         * area checks.
         */
        @JvmStatic fun handleClick(activity: CashoutDetailsActivity) = activity.binding.tvCashoutBottom.performClick()
    }
}
