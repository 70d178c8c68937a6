/*
 * View model of the wallet screens (balance, records, withdrawal, its SMS dialog). It holds the
 * LiveData that the request pieces of this package write: the balance, the income/expenditure and
 * withdrawal record pages, the WeChat binding, the withdrawal status, the SMS result and the
 * resend countdown; each request hands the api call to its piece.
 */
package com.midevan.wsnb.ui.balance.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midevan.common.retrofit.BaseApiResult
import com.midevan.wsnb.base.BaseLoadingViewModel
import com.midevan.wsnb.entry.mine.BalanceBean
import com.midevan.wsnb.entry.mine.BalancePostBean
import com.midevan.wsnb.entry.mine.BindWxBean
import com.midevan.wsnb.http.exceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BalanceViewModel(application: Application) : BaseLoadingViewModel(application) {

    override val loadingStatus = MutableLiveData<Boolean>()

    /** Non-null when a WeChat account is bound (its nickName is shown). */
    @JvmField
    val isBindWx = BindWxLiveDataFactory()

    @JvmField
    val balanceBean = MutableLiveData<BalanceBean>()

    val balanceList by lazy(BalanceTiXianRecordFactory())
    private val tiXianRecord by lazy(BalanceTiXianRecordFactory())
    val tiXianStatus by lazy(TiXianStatusLiveDataFactory)
    val sendCode by lazy(SendCodeLiveDataFactory)

    /** Seconds left before the SMS code can be sent again; 0 allows it. */
    val timeCounter by lazy(TimeCounterLiveDataFactory)
    private var timeJob: Job? = null

    fun isBindWx() = isBindWx

    fun getBalanceBean() = balanceBean

    fun getBalanceTiXianRecord() = tiXianRecord

    override fun showLoading(isShow: Boolean) {
        loadingStatus.value = isShow
    }

    fun getBalance() = launchRequest { GetBalanceRequest({ api.getBalance() }, this)() }

    /** type: null all, 0 income, 1 expenditure. */
    fun getUserBalanceList(type: Int?, page: Int) =
        launchRequest { requestUserBalanceList { api.getBalanceList(BalancePostBean(page, PAGE_SIZE, type)) } }

    fun getBalanceTiXianRecord(page: Int) = launchRequest {
        GetBalanceTiXianRecordRequest({ api.getBalanceTiXianRecord(BalancePostBean(page, PAGE_SIZE)) }, this)()
    }

    fun sendSMS(mobile: String, scene: String) =
        launchRequest { requestSendSms { api.sendSMS(mapOf("mobile" to mobile, "scene" to scene)) } }

    fun checkBindWx() = launchRequest { CheckBindWxRequest({ api.checkIsBindWx() }, this)() }

    /** code: the WeChat sign-in code handed back for the "bind" transaction; none, no request. */
    fun bindWx(code: String?) {
        if (code == null) return
        launchRequest { BindWxLoadingRequest(this, { api.BindWxAccouont(code) }, false, this)() }
    }

    /** amount in cents. */
    fun TiXian(amount: Int, phone: String, code: String) = launchRequest {
        TiXianInlinedRequest(this, { api.TiXian(BindWxBean(amount, phone, code)) }, false, this)()
    }

    fun startTimeCounter() {
        timeJob?.cancel()
        timeJob = viewModelScope.launch(exceptionHandler) {
            val collector = TimeCounterCollector(this@BalanceViewModel)
            for (second in 59 downTo 0) {
                timeCounterTick()
                collector.emit(second)
            }
        }
    }

    fun canceledTimeCounter() {
        timeJob?.cancel()
        resetTimeCounter()
    }

    private fun launchRequest(block: suspend () -> Unit) {
        viewModelScope.launch(exceptionHandler) { block() }
    }

    companion object {
        const val PAGE_SIZE = 30
    }
}

internal fun bindWxSuccess(
    model: BaseLoadingViewModel, isShowLoading: Boolean, result: BaseApiResult<*>?, viewModel: BalanceViewModel
) = BindWxInlinedSuccess(model, isShowLoading, result, viewModel)()

internal fun bindWxFailure(model: BaseLoadingViewModel, e: Throwable, viewModel: BalanceViewModel) =
    BindWxInlinedFailure(model, e, viewModel)()
