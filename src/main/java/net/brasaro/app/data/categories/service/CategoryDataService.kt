/*
 * Retrofit interface that fetches all categories from a fixed JSON path as one RxJava Single of
 * CategoryDataDto.
 */
package net.brasaro.app.data.categories.service

import io.reactivex.Single

import net.brasaro.app.data.categories.dto.CategoryDataDto

import retrofit2.http.GET

interface CategoryDataService {

    @GET("api/v5/categories/all_categories.json")
    fun getCategoryData(): Single<CategoryDataDto>
}
