/*
 * Supplies area units for a converter: nine labels and, at matching positions, how many of each
 * unit make one square kilometre, plus two AppConfig keys for the two chosen units.
 */
package com.sylenor.xiaodong.viewmodel;

import app.common.AppUtils;

import java.util.List;

import app.dialog.AppConfig;

public final class SquareViewModel extends BaseViewModel {
    @Override
    public final List<String> getUnitNames() {
        return AppUtils.listOfVarargs(new String[]{"平方千米  km²", "公顷 ha", "公亩 a", "平方米 m²", "平方分米 dm²", "平方厘米 cm²", "平方毫米 mm²", "平方微米 μm²", "英亩 ac"});
    }

    @Override
    public final List<Double> getUnitRatios() {
        // Every factor but the acre is a power of ten, e.g. 1 km² = 1.0E6 m²; the acre uses
        // 247.105381467 per km².
        return AppUtils.listOfVarargs((new Double[]{1.0, 100.0, 10000.0, 1000000.0, 1.0E8, 1.0E10, 1.0E12, 1.0E18, 247.105381467}));
    }

    @Override
    public final String getFirstUnitName() {
        return AppConfig.squareP1Key;
    }

    @Override
    public final String getSecondUnitName() {
        return AppConfig.squareP2Key;
    }
}
