package com.sylenor.xiaodong.data;

import javax.inject.Inject;

/**
 * The calculator's repository, handed to MainViewModel by the Hilt view-model map. It holds nothing
 * yet: the history lines go through MainApplication's HistoryEntityDao.
 */
public final class CalculatorRepository {

    @Inject
    public CalculatorRepository() {
    }
}
