package net.brasaro.go.attachments.hotels.details.userinterface.fragment.base;

import net.brasaro.go.attachments.hotels.details.userinterface.interfaces.HotelDetailsDataListener;
import net.brasaro.go.attachments.hotels.platform.UI.fragment.HotelsBaseFragment;

/**
 * Base of the details page parts that show a part of each details result (written from them and its members injector).
 */
public abstract class HotelDetailsContainerBaseFragment extends HotelsBaseFragment implements HotelDetailsDataListener {
}
