/*
 * Length converter in which every ratio counts how many of that unit make one kilometre.
 * BaseViewModel divides the target ratio by the source ratio. The two keys below store the
 * selected units.
 */
package com.sylenor.xiaodong.viewmodel;

import app.common.AppUtils;

import java.util.List;

import app.dialog.AppConfig;

public final class LengthViewModel extends BaseViewModel {
  public final List<String> unitNames = AppUtils.listOfVarargs("千米  km", "米 m", "分米 dm","厘米 cm", "毫米 mm","微米 μm", "纳米 nm", "皮米 pm", "海里 nmi");
  /**
   * These ratios line up with unitNames by index. For example, 3 km to m gives 1000 / 1 × 3 =
   * 3000, and 1 km gives 0.5399568… nmi.
   */
  public final List<Double> unitRatios = AppUtils.listOfVarargs(1.0, 1000.0, 10000.0,100000.0, 1000000.0, 1000000000.0, 1000000000000.0, 1.0E15, 0.5399568034557235);

  @Override
  public final List<String> getUnitNames() {
    return unitNames;
  }

  @Override
  public final List<Double> getUnitRatios() {
    return unitRatios;
  }

  @Override
  public final String getFirstUnitName() {
    return AppConfig.lengthP1Key;
  }

  @Override
  public final String getSecondUnitName() {
    return AppConfig.lengthP2Key;
  }
}
