/*
 * Supplies nine volume units with, at matching positions, how many of each equal one cubic metre,
 * plus two AppConfig keys for the two chosen units.
 */
package com.sylenor.xiaodong.viewmodel;

import app.common.AppUtils;

import java.util.List;

import app.dialog.AppConfig;

public final class VolumeViewModel extends BaseViewModel {
    @Override
    public final List<String> getUnitNames() {
        return AppUtils.listOfVarargs(new String[]{"立方米  m³", "立方分米 dm³", "立方厘米 cm³", "立方毫米 mm³", "公石 hl", "升 l", "分升 dl", "厘升 cl", "毫升 ml"});
    }

    @Override
    public final List<Double> getUnitRatios() {
        // The litre entries share factors with the cubic ones: 1000 l = 1000 dm³ and 1.0E6 ml =
        // 1.0E6 cm³ per m³, and 10 hl make one m³.
        return AppUtils.listOfVarargs((new Double[]{1.0, 1000.0, 1000000.0, 1.000E9, 10.0, 1000.0, 10000.0, 100000.0, 1000000.0}));
    }

    @Override
    public final String getFirstUnitName() {
        return AppConfig.volumeP1Key;
    }

    @Override
    public final String getSecondUnitName() {
        return AppConfig.volumeP2Key;
    }
}
