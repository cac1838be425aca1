/*
 * Binds the generic day-view initial search config handler to car hire search form data. It tells
 * the handler which class it keeps in the given string storage and supplies a fresh form from
 * CarHireSearchFormUtil as the default config.
 */
package net.brasaro.go.attachment.carhire.platform.core.dayviewinit;

import net.brasaro.go.attachment.carhire.platform.core.util.CarHireSearchFormUtil;
import net.brasaro.go.attachment.carhire.platform.core.viewmodel.CarHireSearchFormData;
import net.brasaro.go.datahandler.general.Storage;
import net.brasaro.go.platform.datahandler.dayviewinit.DayViewInitialSearchConfigHandler;

public class CarHireDayViewInitialSearchConfigHandler extends DayViewInitialSearchConfigHandler<CarHireSearchFormData> {
    public CarHireDayViewInitialSearchConfigHandler(Storage<String> storage) {
        super(storage);
    }

    @Override
    protected Class<CarHireSearchFormData> handledClass() {
        return CarHireSearchFormData.class;
    }

    @Override
    protected CarHireSearchFormData createDefaultConfig() {
        return CarHireSearchFormUtil.newDefaultCarHireSearchFormData();
    }
}
