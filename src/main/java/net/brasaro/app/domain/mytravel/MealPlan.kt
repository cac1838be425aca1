/*
 * Carries a meal plan's type, optional body and localized text, all kept private.
 */
package net.brasaro.app.domain.mytravel

class MealPlan(private var type: String,
               private var body: String?,
               private var localizedText: String)
