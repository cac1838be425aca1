/*
 * Maps a meal plan record onto the MealPlan domain model, copying type and body and passing
 * localised_text as localizedText.
 */
package net.brasaro.app.data.mytravel.entity

import net.brasaro.trips.data.entity.BaseEntity
import net.brasaro.app.domain.mytravel.MealPlan

data class MealPlanEntity(val type:String, val body:String?, val localised_text:String): BaseEntity<MealPlan> {

    override fun toModel(): MealPlan {
        return MealPlan(
                type = type,
                body = body,
                localizedText = localised_text
        )
    }
}
