/*
 * Declares an empty marker interface that requires no members from implementers.
 */
package net.brasaro.app.domain.explorehome.repository

interface ExploreExperiments
