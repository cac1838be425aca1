/*
 * Marks a leg that FlightsConfigNavigationParam can parcel polymorphically.
 */
package net.brasaro.shell.navigation.param.flightsconfig

import android.os.Parcelable

interface NavigationLeg : Parcelable
