/*
 * Maps the JSON keys Attraction_categories and Hotel_categories onto attraction and hotel category
 * lists.
 */
package net.brasaro.app.data.categories.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class Result(@JsonProperty("Attraction_categories") val attractionCategories: List<CategoryDto>,
                  @JsonProperty("Hotel_categories") val hotelCategories: List<CategoryDto>)
