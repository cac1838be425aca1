/*
 * A partner that keeps only its name; partnerId and url are not stored.
 */
package net.brasaro.trips.domain

class Partner(partnerId: String, val name: String, url: String?)
