package com.zenlerix.mone.task.act;

import com.zenlerix.mone.task.base.FaqViewModel;
import com.zenlerix.mone.task.bean.ItemCashoutList;

public class CashoutViewModel extends FaqViewModel {
    ItemCashoutList entityData;

    public static androidx.lifecycle.MutableLiveData backmoney = new androidx.lifecycle.MutableLiveData();
    public static androidx.lifecycle.MutableLiveData cashoutHint = new androidx.lifecycle.MutableLiveData();

    int hintcount = 0;
}
