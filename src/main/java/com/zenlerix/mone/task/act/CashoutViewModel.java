package com.zenlerix.mone.task.act;

import com.zenlerix.mone.task.base.FaqViewModel;
import com.zenlerix.mone.task.bean.ItemCashoutList;

public class CashoutViewModel extends FaqViewModel {
    ItemCashoutList entityData;

    public static androidx.lifecycle.E_2 backmoney = new androidx.lifecycle.E_2();
    public static androidx.lifecycle.E_2 cashoutHint = new androidx.lifecycle.E_2();

    int hintcount = 0;
}
