/*
 * Orders rail packages by total price, ascending, where the total is the package price plus the
 * inbound package price when one exists. For example, 40 with an inbound 15 (total 55) sorts after
 * 50 with no inbound.
 */
package net.brasaro.app.data.rails.dayview.list.mapper;

import java.util.Comparator;

import net.brasaro.app.entity.rails.dayview.RailListPackageEntity;

public class RailListPackagePriceComparator implements Comparator<RailListPackageEntity> {


    @Override
    public int compare(RailListPackageEntity packageEntity, RailListPackageEntity packageEntity2) {
        // A null package counts as price 0, so it sorts before any package with a positive total.
        double price1 = packageEntity == null ? 0 : (packageEntity.getInBoundPackage() == null ? packageEntity.getPackagePrice() : packageEntity.getPackagePrice()+packageEntity.getInBoundPackage().getPackagePrice());
        double price2 = packageEntity2 == null ? 0 : (packageEntity2.getInBoundPackage() == null ? packageEntity2.getPackagePrice() : packageEntity2.getPackagePrice()+packageEntity2.getInBoundPackage().getPackagePrice());
        return Double.compare(price1, price2);
    }

    /**
     * Returns true for any object passed in, including objects that are not comparators.
     */
    @Override
    public boolean equals(Object obj) {
        return true;
    }
}
