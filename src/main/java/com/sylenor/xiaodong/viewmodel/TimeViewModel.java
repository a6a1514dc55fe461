/*
 * Supplies nine time units with, at matching positions, how many of each fit in one 365-day year,
 * plus two AppConfig keys for the two chosen units.
 */
package com.sylenor.xiaodong.viewmodel;

import app.common.AppUtils;

import java.util.List;

import app.dialog.AppConfig;

public final class TimeViewModel extends BaseViewModel {
    @Override
    public final List<String> getUnitNames() {
        return AppUtils.listOfVarargs(new String[]{"年  y", "月 m", "周 wk", "天 d", "小时 h", "分钟 min", "秒 s", "毫秒 ms", "微秒 μs"});
    }

    @Override
    public final List<Double> getUnitRatios() {
        // Weeks are 365 / 7 ≈ 52.142857 per year, while a month is simply a twelfth of a year
        // rather than a count of days.
        return AppUtils.listOfVarargs((new Double[]{1.0, 12.0, 52.142857142857146, 365.0, 8760.0, 525600.0, 3.1536E7, 3.1536E10, 3.1536E13}));
    }

    @Override
    public final String getFirstUnitName() {
        return AppConfig.timeP1Key;
    }

    @Override
    public final String getSecondUnitName() {
        return AppConfig.timeP2Key;
    }
}
