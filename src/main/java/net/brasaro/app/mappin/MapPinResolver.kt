/*
 * Picks which map pin image to show for a place and returns the drawable resource for that choice,
 * in a plain and an active form. resolveCategoryId takes the category IDs a place belongs to and
 * passes them, with a lookup map from CategoryData, to findPinnedCategory. That function walks the
 * IDs in order, prefers a linked sub-category the place also carries, and uses getPinDrawable to
 * test whether an ID has an image at all. The chosen ID can then be given to getPinDrawable or
 * getActivePinDrawable, which share the same ID keys and return 0 when an ID has no image.
 */
package net.brasaro.app.mappin

import androidx.annotation.DrawableRes
import net.brasaro.app.entity.topic.Category
import net.brasaro.app.explore.category.CategoryData
import net.brasaro.topic.R

/**
 * A stateless singleton: it keeps no fields, so every result depends only on the arguments passed
 * in, and calls can come in any order without setup.
 */
object MapPinResolver {

    /**
     * Returns one category ID that is meant to be passed to getPinDrawable or
     * getActivePinDrawable. Only the type "Attraction" is resolved; it always yields a non-empty
     * ID, because the fallback ID used here has an entry in both drawable tables. Any other type
     * returns an empty string. That string matches none of the keys in either table, so both
     * lookups return 0 for it. The ID list is taken from categories in its given order, and that
     * order decides which pin wins when several categories have one.
     */
    fun resolveCategoryId(type: String, categories: List<Category>, categoryData: CategoryData): String {
        // The match is an exact, case-sensitive String equality. A type spelled differently, such
        // as "attraction", takes the else branch and gets an empty result.
        return when (type) {
            "Attraction" -> {
                // allPlay is passed on as the catMap argument of findPinnedCategory, a map from
                // category ID to an explore.category.Category whose ids list holds related
                // category IDs. Only lookups are made on it; nothing is written back.
                val allPlay = categoryData.allPlay

                // Falls back to the "other" category when no category has a pin
                findPinnedCategory(categories.map { it.id }, allPlay) ?: "5000000000000000003"
            }
            else -> ""
        }
    }

    /**
     * Returns the first category ID in catIds that has a pin image, or null if none does. The map
     * values use the explore.category.Category type, written with its full package name because
     * the imported entity.topic.Category uses the same simple name. A linked ID from catMap is
     * taken only if catIds itself also contains it. Example: catIds = [A, B], catMap[A].ids = [B],
     * and both A and B have pins; the result is B, because A's linked IDs are checked before A's
     * own pin. With catIds = [A] alone, B is skipped and A is returned.
     */
    private fun findPinnedCategory(catIds: List<String>, catMap: Map<String, net.brasaro.app.explore.category.Category>): String? {
        // Priority follows list position. An earlier ID, or a linked ID reached through it, always
        // beats anything found later, even if a later ID has its own pin. An empty catIds skips
        // the loop and returns null.
        catIds.forEach { id ->
            catMap[id]?.let { cat ->
                if (cat.ids.isNotEmpty()) {
                    // The linked IDs are checked in the order the map's ids list gives. The first
                    // one that passes wins, so reordering that list can change which pin is shown.
                    cat.ids.forEach {
                        // Both checks are needed. contains keeps the result to categories the
                        // place really belongs to. getPinDrawable(it) > 0 skips IDs with no image,
                        // since the tables return 0 for unknown IDs and any real resource ID is
                        // nonzero. The contains check scans the whole list each time, so the cost
                        // grows with the number of IDs times the number of linked IDs.
                        if (catIds.contains(it) && getPinDrawable(it) > 0) {
                            // Because forEach is an inline function, this return leaves
                            // findPinnedCategory itself, not just the lambda. The rest of both
                            // loops is skipped as soon as one match is found.
                            return it
                        }
                    }
                }
            }

            // The category's own ID is tried only after none of its linked IDs matched. An ID that
            // has no entry in catMap reaches this check directly.
            if (getPinDrawable(id) > 0) {
                // This is also a non-local return out of the outer forEach. Later IDs in catIds
                // are never looked at once an earlier one has a pin.
                return id
            }
        }

        // Reached when no ID in the list, and no qualifying linked ID, maps to a drawable.
        // resolveCategoryId then uses its fallback ID in place of this null.
        return null
    }

    /**
     * Maps a category ID to the pin drawable shown in the normal, unselected state. It returns 0
     * when the ID has no image, and findPinnedCategory relies on that 0 to mean "no pin". An ID
     * added here should also be added to getActivePinDrawable; otherwise resolution can choose it
     * while the active lookup still returns 0.
     */
    @DrawableRes
    fun getPinDrawable(categoryId: String): Int {
        // The keys must match the ID string exactly, with no trimming or number parsing, so a
        // padded or numeric form of the same ID falls to else. Many IDs share one image. For
        // example, the ...006, ...026, ...029 and ...033 keys all return map_pin_museum, and
        // ...003 and ...017 both return map_pin_other.
        return when (categoryId) {
            "5000000000000000003" -> R.drawable.map_pin_other
            "5000000000000000004" -> R.drawable.map_pin_hostel
            "5000000000000000005" -> R.drawable.map_pin_camping
            "5000000000000000006" -> R.drawable.map_pin_museum
            "5000000000000000007" -> R.drawable.map_pin_bar_nightlife
            "5000000000000000008" -> R.drawable.map_pin_shopping
            "5000000000000000009" -> R.drawable.map_pin_tour
            "5000000000000000010" -> R.drawable.map_pin_spa
            "5000000000000000011" -> R.drawable.map_pin_comedy
            "5000000000000000012" -> R.drawable.map_pin_outdoors
            "5000000000000000013" -> R.drawable.map_pin_beach
            "5000000000000000014" -> R.drawable.map_pin_country_club
            "5000000000000000015" -> R.drawable.map_pin_ski_area
            "5000000000000000016" -> R.drawable.map_pin_hiking
            "5000000000000000017" -> R.drawable.map_pin_other
            "5000000000000000018" -> R.drawable.map_pin_children
            "5000000000000000019" -> R.drawable.map_pin_lgbt
            "5000000000000000020" -> R.drawable.map_pin_wine_bar
            "5000000000000000021" -> R.drawable.map_pin_entertainment
            "5000000000000000022" -> R.drawable.map_pin_sports
            "5000000000000000023" -> R.drawable.map_pin_game_cafe
            "5000000000000000024" -> R.drawable.map_pin_transportation
            "5000000000000000025" -> R.drawable.map_pin_art_gallery
            "5000000000000000026" -> R.drawable.map_pin_museum
            "5000000000000000027" -> R.drawable.map_pin_planetarium
            "5000000000000000028" -> R.drawable.map_pin_science_museum
            "5000000000000000029" -> R.drawable.map_pin_museum
            "5000000000000000030" -> R.drawable.map_pin_goverment_building
            "5000000000000000031" -> R.drawable.map_pin_university
            "5000000000000000032" -> R.drawable.map_pin_school
            "5000000000000000033" -> R.drawable.map_pin_museum
            "5000000000000000034" -> R.drawable.map_pin_zoo
            "5000000000000000035" -> R.drawable.map_pin_bridge
            "5000000000000000036" -> R.drawable.map_pin_cemetary
            "5000000000000000037" -> R.drawable.map_pin_lighthouse
            "5000000000000000038" -> R.drawable.map_pin_capitol_building
            "5000000000000000039" -> R.drawable.map_pin_monument
            "5000000000000000040" -> R.drawable.map_pin_church
            "5000000000000000041" -> R.drawable.map_pin_church
            "5000000000000000042" -> R.drawable.map_pin_mosque
            "5000000000000000043" -> R.drawable.map_pin_temple
            "5000000000000000044" -> R.drawable.map_pin_landmark
            "5000000000000000045" -> R.drawable.map_pin_synagogue
            "5000000000000000046" -> R.drawable.map_pin_city_hall
            "5000000000000000047" -> R.drawable.map_pin_courthouse
            "5000000000000000048" -> R.drawable.map_pin_fire_station
            "5000000000000000049" -> R.drawable.map_pin_police_station
            "5000000000000000050" -> R.drawable.map_pin_bookstore
            "5000000000000000051" -> R.drawable.map_pin_embassy
            "5000000000000000052" -> R.drawable.map_pin_comedy
            "5000000000000000054" -> R.drawable.map_pin_jazz
            "5000000000000000055" -> R.drawable.map_pin_piano_bar
            "5000000000000000056" -> R.drawable.map_pin_rock_club
            "5000000000000000057" -> R.drawable.map_pin_strip_club
            "5000000000000000058" -> R.drawable.map_pin_bar
            "5000000000000000059" -> R.drawable.map_pin_pub
            "5000000000000000060" -> R.drawable.map_pin_pub
            "5000000000000000061" -> R.drawable.map_pin_bar_nightlife
            "5000000000000000062" -> R.drawable.map_pin_bar_nightlife
            "5000000000000000063" -> R.drawable.map_pin_hookah
            "5000000000000000064" -> R.drawable.map_pin_wine_bar
            "5000000000000000065" -> R.drawable.map_pin_karaoke
            "5000000000000000066" -> R.drawable.map_pin_lounge
            "5000000000000000067" -> R.drawable.map_pin_concert_hall
            "5000000000000000068" -> R.drawable.map_pin_nightclub
            "5000000000000000069" -> R.drawable.map_pin_pub
            "5000000000000000070" -> R.drawable.map_pin_sake_bar
            "5000000000000000071" -> R.drawable.map_pin_bar_nightlife
            "5000000000000000072" -> R.drawable.map_pin_pub
            "5000000000000000073" -> R.drawable.map_pin_whisky_bar
            "5000000000000000074" -> R.drawable.map_pin_wine_bar
            "5000000000000000075" -> R.drawable.map_pin_pub
            "5000000000000000076" -> R.drawable.map_pin_art_gallery
            "5000000000000000077" -> R.drawable.map_pin_antique
            "5000000000000000078" -> R.drawable.map_pin_crafts
            "5000000000000000079" -> R.drawable.map_pin_bookstore
            "5000000000000000080" -> R.drawable.map_pin_bridal_shop
            "5000000000000000081" -> R.drawable.map_pin_candy
            "5000000000000000082" -> R.drawable.map_pin_clothing
            "5000000000000000083" -> R.drawable.map_pin_accessories
            "5000000000000000084" -> R.drawable.map_pin_clothing
            "5000000000000000085" -> R.drawable.map_pin_kids_shop
            "5000000000000000086" -> R.drawable.map_pin_lingerie
            "5000000000000000087" -> R.drawable.map_pin_shopping
            "5000000000000000088" -> R.drawable.map_pin_shoe_store
            "5000000000000000089" -> R.drawable.map_pin_women_store
            "5000000000000000090" -> R.drawable.map_pin_shopping
            "5000000000000000091" -> R.drawable.map_pin_cosmetics_shop
            "5000000000000000092" -> R.drawable.map_pin_shopping
            "5000000000000000093" -> R.drawable.map_pin_shopping
            "5000000000000000094" -> R.drawable.map_pin_pharmacy
            "5000000000000000095" -> R.drawable.map_pin_clothing
            "5000000000000000096" -> R.drawable.map_pin_flower_shop
            "5000000000000000097" -> R.drawable.map_pin_cheese_shop
            "5000000000000000098" -> R.drawable.map_pin_farmers_market
            "5000000000000000099" -> R.drawable.map_pin_cooking_class
            "5000000000000000100" -> R.drawable.map_pin_grocery_store
            "5000000000000000101" -> R.drawable.map_pin_liquor_store
            "5000000000000000102" -> R.drawable.map_pin_wine_bar
            "5000000000000000103" -> R.drawable.map_pin_furniture
            "5000000000000000104" -> R.drawable.map_pin_game_cafe
            "5000000000000000105" -> R.drawable.map_pin_gas_station
            "5000000000000000106" -> R.drawable.map_pin_gift_shop
            "5000000000000000107" -> R.drawable.map_pin_hardware_store
            "5000000000000000108" -> R.drawable.map_pin_game_cafe
            "5000000000000000109" -> R.drawable.map_pin_shopping
            "5000000000000000110" -> R.drawable.map_pin_jewelery
            "5000000000000000111" -> R.drawable.map_pin_laundromat
            "5000000000000000112" -> R.drawable.map_pin_shopping
            "5000000000000000113" -> R.drawable.map_pin_shopping
            "5000000000000000114" -> R.drawable.map_pin_concert_hall
            "5000000000000000115" -> R.drawable.map_pin_office_supplies
            "5000000000000000116" -> R.drawable.map_pin_dog_park
            "5000000000000000117" -> R.drawable.map_pin_record_shop
            "5000000000000000118" -> R.drawable.map_pin_smoke_shop
            "5000000000000000119" -> R.drawable.map_pin_shopping
            "5000000000000000120" -> R.drawable.map_pin_antique
            "5000000000000000121" -> R.drawable.map_pin_toy_store
            "5000000000000000122" -> R.drawable.map_pin_video_game_store
            "5000000000000000123" -> R.drawable.map_pin_video_store
            "5000000000000000124" -> R.drawable.map_pin_rental_car
            "5000000000000000125" -> R.drawable.map_pin_bike
            "5000000000000000126" -> R.drawable.map_pin_board_shop
            "5000000000000000127" -> R.drawable.map_pin_rental_boat
            "5000000000000000128" -> R.drawable.map_pin_cruise
            "5000000000000000129" -> R.drawable.map_pin_tour
            "5000000000000000130" -> R.drawable.map_pin_cooking_class
            "5000000000000000131" -> R.drawable.map_pin_spa
            "5000000000000000132" -> R.drawable.map_pin_tanning
            "5000000000000000133" -> R.drawable.map_pin_yoga
            "5000000000000000134" -> R.drawable.map_pin_concert_hall
            "5000000000000000135" -> R.drawable.map_pin_comedy
            "5000000000000000136" -> R.drawable.map_pin_opera_house
            "5000000000000000137" -> R.drawable.map_pin_comedy
            "5000000000000000138" -> R.drawable.map_pin_auditorium
            "5000000000000000139" -> R.drawable.map_pin_board_shop
            "5000000000000000140" -> R.drawable.map_pin_board_shop
            "5000000000000000141" -> R.drawable.map_pin_windsurfing
            "5000000000000000142" -> R.drawable.map_pin_harbor_marina
            "5000000000000000143" -> R.drawable.map_pin_scuba_diving
            "5000000000000000144" -> R.drawable.map_pin_scuba_diving
            "5000000000000000145" -> R.drawable.map_pin_lake
            "5000000000000000146" -> R.drawable.map_pin_pool
            "5000000000000000147" -> R.drawable.map_pin_skating_rink
            "5000000000000000148" -> R.drawable.map_pin_ski_area
            "5000000000000000149" -> R.drawable.map_pin_sledding
            "5000000000000000150" -> R.drawable.map_pin_hiking
            "5000000000000000151" -> R.drawable.map_pin_hot_spring
            "5000000000000000152" -> R.drawable.map_pin_scenic_lookout
            "5000000000000000153" -> R.drawable.map_pin_dog_park
            "5000000000000000154" -> R.drawable.map_pin_farm
            "5000000000000000155" -> R.drawable.map_pin_field
            "5000000000000000156" -> R.drawable.map_pin_flower_shop
            "5000000000000000157" -> R.drawable.map_pin_outdoors
            "5000000000000000158" -> R.drawable.map_pin_shopping
            "5000000000000000159" -> R.drawable.map_pin_fishing
            "5000000000000000160" -> R.drawable.map_pin_hunting
            "5000000000000000161" -> R.drawable.map_pin_rental_boat
            "5000000000000000162" -> R.drawable.map_pin_company
            "5000000000000000163" -> R.drawable.map_pin_game_cafe
            "5000000000000000164" -> R.drawable.map_pin_company
            "5000000000000000165" -> R.drawable.map_pin_bus
            "5000000000000000166" -> R.drawable.map_pin_train_station
            "5000000000000000167" -> R.drawable.map_pin_children
            "5000000000000000168" -> R.drawable.map_pin_movie_theater
            "5000000000000000169" -> R.drawable.map_pin_arcade
            "5000000000000000170" -> R.drawable.map_pin_bowling
            "5000000000000000171" -> R.drawable.map_pin_casino
            "5000000000000000172" -> R.drawable.map_pin_pool_hall
            "5000000000000000173" -> R.drawable.map_pin_racetrack
            "5000000000000000174" -> R.drawable.map_pin_theme_park
            "5000000000000000175" -> R.drawable.map_pin_theme_park
            "5000000000000000176" -> R.drawable.map_pin_stadium
            "5000000000000000177" -> R.drawable.map_pin_baseball
            "5000000000000000178" -> R.drawable.map_pin_basketball
            "5000000000000000179" -> R.drawable.map_pin_cricket_ground
            "5000000000000000180" -> R.drawable.map_pin_football_stadium
            "5000000000000000181" -> R.drawable.map_pin_hockey_stadium
            "5000000000000000182" -> R.drawable.map_pin_soccer_stadium
            "5000000000000000183" -> R.drawable.map_pin_track
            "5000000000000000184" -> R.drawable.map_pin_skate_park
            "5000000000000000185" -> R.drawable.map_pin_gym
            "5000000000000000186" -> R.drawable.map_pin_yoga
            "5000000000000000187" -> R.drawable.map_pin_tram_gondolas
            "5000000000000000188" -> R.drawable.map_pin_shopping
            "5000000000000000189" -> R.drawable.map_pin_hiking
            "5000000000000000190" -> R.drawable.map_pin_convention_center
            "5000000000000000191" -> R.drawable.map_pin_visitor_center
            "5000000000000000192" -> R.drawable.map_pin_marijuana
            "5000000000000000193" -> R.drawable.map_pin_events_festival
            "5000000000000000194" -> R.drawable.map_pin_ride
            "5000000000000000196" -> R.drawable.map_pin_beach
            "5000000000000000197" -> R.drawable.map_pin_transportation
            "5000000000000000198" -> R.drawable.map_pin_hospital
            "5000000000000000199" -> R.drawable.map_pin_pier
            "5000000000000000200" -> R.drawable.map_pin_ferry
            "5000000000000000201" -> R.drawable.map_pin_shopping
            "5000000000000000202" -> R.drawable.map_pin_hair_salon
            "5000000000000000203" -> R.drawable.map_pin_nail_salon
            "5000000000000000204" -> R.drawable.map_pin_shopping
            "5000000000000000205" -> R.drawable.map_pin_country_club
            "5000000000000000206" -> R.drawable.map_pin_mountain
            "5000000000000000207" -> R.drawable.map_pin_tour
            "5000000000000000208" -> R.drawable.map_pin_neighboorhood
            "5000000000000000209" -> R.drawable.map_pin_road_highway
            "5000000000000000210" -> R.drawable.map_pin_mountain
            "5000000000000000211" -> R.drawable.map_pin_castle
            "5000000000000000212" -> R.drawable.map_pin_fort
            "5000000000000000213" -> R.drawable.map_pin_dance_studio
            else -> 0
        }
    }

    /**
     * Returns the active (selected) form of the pin for a category ID. It is keyed by the same ID
     * strings as getPinDrawable, and each entry returns the _active variant of the image the plain
     * table uses for that ID. So switching a pin between its plain and active states only changes
     * which function is called. As in the plain table, an unknown or empty ID returns 0, and
     * callers must handle that 0 rather than use it as a drawable.
     */
    @DrawableRes
    fun getActivePinDrawable(categoryId: String): Int {
        // The entries here must stay paired with getPinDrawable's. Resolution in
        // findPinnedCategory checks only the plain table, so an ID present there but absent here
        // would be chosen as a pin and then get 0 in its active state. The else branch returns 0
        // for anything not listed.
        return when (categoryId) {
            "5000000000000000003" -> R.drawable.map_pin_other_active
            "5000000000000000004" -> R.drawable.map_pin_hostel_active
            "5000000000000000005" -> R.drawable.map_pin_camping_active
            "5000000000000000006" -> R.drawable.map_pin_museum_active
            "5000000000000000007" -> R.drawable.map_pin_bar_nightlife_active
            "5000000000000000008" -> R.drawable.map_pin_shopping_active
            "5000000000000000009" -> R.drawable.map_pin_tour_active
            "5000000000000000010" -> R.drawable.map_pin_spa_active
            "5000000000000000011" -> R.drawable.map_pin_comedy_active
            "5000000000000000012" -> R.drawable.map_pin_outdoors_active
            "5000000000000000013" -> R.drawable.map_pin_beach_active
            "5000000000000000014" -> R.drawable.map_pin_country_club_active
            "5000000000000000015" -> R.drawable.map_pin_ski_area_active
            "5000000000000000016" -> R.drawable.map_pin_hiking_active
            "5000000000000000017" -> R.drawable.map_pin_other_active
            "5000000000000000018" -> R.drawable.map_pin_children_active
            "5000000000000000019" -> R.drawable.map_pin_lgbt_active
            "5000000000000000020" -> R.drawable.map_pin_wine_bar_active
            "5000000000000000021" -> R.drawable.map_pin_entertainment_active
            "5000000000000000022" -> R.drawable.map_pin_sports_active
            "5000000000000000023" -> R.drawable.map_pin_game_cafe_active
            "5000000000000000024" -> R.drawable.map_pin_transportation_active
            "5000000000000000025" -> R.drawable.map_pin_art_gallery_active
            "5000000000000000026" -> R.drawable.map_pin_museum_active
            "5000000000000000027" -> R.drawable.map_pin_planetarium_active
            "5000000000000000028" -> R.drawable.map_pin_science_museum_active
            "5000000000000000029" -> R.drawable.map_pin_museum_active
            "5000000000000000030" -> R.drawable.map_pin_goverment_building_active
            "5000000000000000031" -> R.drawable.map_pin_university_active
            "5000000000000000032" -> R.drawable.map_pin_school_active
            "5000000000000000033" -> R.drawable.map_pin_museum_active
            "5000000000000000034" -> R.drawable.map_pin_zoo_active
            "5000000000000000035" -> R.drawable.map_pin_bridge_active
            "5000000000000000036" -> R.drawable.map_pin_cemetary_active
            "5000000000000000037" -> R.drawable.map_pin_lighthouse_active
            "5000000000000000038" -> R.drawable.map_pin_capitol_building_active
            "5000000000000000039" -> R.drawable.map_pin_monument_active
            "5000000000000000040" -> R.drawable.map_pin_church_active
            "5000000000000000041" -> R.drawable.map_pin_church_active
            "5000000000000000042" -> R.drawable.map_pin_mosque_active
            "5000000000000000043" -> R.drawable.map_pin_temple_active
            "5000000000000000044" -> R.drawable.map_pin_landmark_active
            "5000000000000000045" -> R.drawable.map_pin_synagogue_active
            "5000000000000000046" -> R.drawable.map_pin_city_hall_active
            "5000000000000000047" -> R.drawable.map_pin_courthouse_active
            "5000000000000000048" -> R.drawable.map_pin_fire_station_active
            "5000000000000000049" -> R.drawable.map_pin_police_station_active
            "5000000000000000050" -> R.drawable.map_pin_bookstore_active
            "5000000000000000051" -> R.drawable.map_pin_embassy_active
            "5000000000000000052" -> R.drawable.map_pin_comedy_active
            "5000000000000000054" -> R.drawable.map_pin_jazz_active
            "5000000000000000055" -> R.drawable.map_pin_piano_bar_active
            "5000000000000000056" -> R.drawable.map_pin_rock_club_active
            "5000000000000000057" -> R.drawable.map_pin_strip_club_active
            "5000000000000000058" -> R.drawable.map_pin_bar_active
            "5000000000000000059" -> R.drawable.map_pin_pub_active
            "5000000000000000060" -> R.drawable.map_pin_pub_active
            "5000000000000000061" -> R.drawable.map_pin_bar_nightlife_active
            "5000000000000000062" -> R.drawable.map_pin_bar_nightlife_active
            "5000000000000000063" -> R.drawable.map_pin_hookah_active
            "5000000000000000064" -> R.drawable.map_pin_wine_bar_active
            "5000000000000000065" -> R.drawable.map_pin_karaoke_active
            "5000000000000000066" -> R.drawable.map_pin_lounge_active
            "5000000000000000067" -> R.drawable.map_pin_concert_hall_active
            "5000000000000000068" -> R.drawable.map_pin_nightclub_active
            "5000000000000000069" -> R.drawable.map_pin_pub_active
            "5000000000000000070" -> R.drawable.map_pin_sake_bar_active
            "5000000000000000071" -> R.drawable.map_pin_bar_nightlife_active
            "5000000000000000072" -> R.drawable.map_pin_pub_active
            "5000000000000000073" -> R.drawable.map_pin_whisky_bar_active
            "5000000000000000074" -> R.drawable.map_pin_wine_bar_active
            "5000000000000000075" -> R.drawable.map_pin_pub_active
            "5000000000000000076" -> R.drawable.map_pin_art_gallery_active
            "5000000000000000077" -> R.drawable.map_pin_antique_active
            "5000000000000000078" -> R.drawable.map_pin_crafts_active
            "5000000000000000079" -> R.drawable.map_pin_bookstore_active
            "5000000000000000080" -> R.drawable.map_pin_bridal_shop_active
            "5000000000000000081" -> R.drawable.map_pin_candy_active
            "5000000000000000082" -> R.drawable.map_pin_clothing_active
            "5000000000000000083" -> R.drawable.map_pin_accessories_active
            "5000000000000000084" -> R.drawable.map_pin_clothing_active
            "5000000000000000085" -> R.drawable.map_pin_kids_shop_active
            "5000000000000000086" -> R.drawable.map_pin_lingerie_active
            "5000000000000000087" -> R.drawable.map_pin_shopping_active
            "5000000000000000088" -> R.drawable.map_pin_shoe_store_active
            "5000000000000000089" -> R.drawable.map_pin_women_store_active
            "5000000000000000090" -> R.drawable.map_pin_shopping_active
            "5000000000000000091" -> R.drawable.map_pin_cosmetics_shop_active
            "5000000000000000092" -> R.drawable.map_pin_shopping_active
            "5000000000000000093" -> R.drawable.map_pin_shopping_active
            "5000000000000000094" -> R.drawable.map_pin_pharmacy_active
            "5000000000000000095" -> R.drawable.map_pin_clothing_active
            "5000000000000000096" -> R.drawable.map_pin_flower_shop_active
            "5000000000000000097" -> R.drawable.map_pin_cheese_shop_active
            "5000000000000000098" -> R.drawable.map_pin_farmers_market_active
            "5000000000000000099" -> R.drawable.map_pin_cooking_class_active
            "5000000000000000100" -> R.drawable.map_pin_grocery_store_active
            "5000000000000000101" -> R.drawable.map_pin_liquor_store_active
            "5000000000000000102" -> R.drawable.map_pin_wine_bar_active
            "5000000000000000103" -> R.drawable.map_pin_furniture_active
            "5000000000000000104" -> R.drawable.map_pin_game_cafe_active
            "5000000000000000105" -> R.drawable.map_pin_gas_station_active
            "5000000000000000106" -> R.drawable.map_pin_gift_shop_active
            "5000000000000000107" -> R.drawable.map_pin_hardware_store_active
            "5000000000000000108" -> R.drawable.map_pin_game_cafe_active
            "5000000000000000109" -> R.drawable.map_pin_shopping_active
            "5000000000000000110" -> R.drawable.map_pin_jewelery_active
            "5000000000000000111" -> R.drawable.map_pin_laundromat_active
            "5000000000000000112" -> R.drawable.map_pin_shopping_active
            "5000000000000000113" -> R.drawable.map_pin_shopping_active
            "5000000000000000114" -> R.drawable.map_pin_concert_hall_active
            "5000000000000000115" -> R.drawable.map_pin_office_supplies_active
            "5000000000000000116" -> R.drawable.map_pin_dog_park_active
            "5000000000000000117" -> R.drawable.map_pin_record_shop_active
            "5000000000000000118" -> R.drawable.map_pin_smoke_shop_active
            "5000000000000000119" -> R.drawable.map_pin_shopping_active
            "5000000000000000120" -> R.drawable.map_pin_antique_active
            "5000000000000000121" -> R.drawable.map_pin_toy_store_active
            "5000000000000000122" -> R.drawable.map_pin_video_game_store_active
            "5000000000000000123" -> R.drawable.map_pin_video_store_active
            "5000000000000000124" -> R.drawable.map_pin_rental_car_active
            "5000000000000000125" -> R.drawable.map_pin_bike_active
            "5000000000000000126" -> R.drawable.map_pin_board_shop_active
            "5000000000000000127" -> R.drawable.map_pin_rental_boat_active
            "5000000000000000128" -> R.drawable.map_pin_cruise_active
            "5000000000000000129" -> R.drawable.map_pin_tour_active
            "5000000000000000130" -> R.drawable.map_pin_cooking_class_active
            "5000000000000000131" -> R.drawable.map_pin_spa_active
            "5000000000000000132" -> R.drawable.map_pin_tanning_active
            "5000000000000000133" -> R.drawable.map_pin_yoga_active
            "5000000000000000134" -> R.drawable.map_pin_concert_hall_active
            "5000000000000000135" -> R.drawable.map_pin_comedy_active
            "5000000000000000136" -> R.drawable.map_pin_opera_house_active
            "5000000000000000137" -> R.drawable.map_pin_comedy_active
            "5000000000000000138" -> R.drawable.map_pin_auditorium_active
            "5000000000000000139" -> R.drawable.map_pin_board_shop_active
            "5000000000000000140" -> R.drawable.map_pin_board_shop_active
            "5000000000000000141" -> R.drawable.map_pin_windsurfing_active
            "5000000000000000142" -> R.drawable.map_pin_harbor_marina_active
            "5000000000000000143" -> R.drawable.map_pin_scuba_diving_active
            "5000000000000000144" -> R.drawable.map_pin_scuba_diving_active
            "5000000000000000145" -> R.drawable.map_pin_lake_active
            "5000000000000000146" -> R.drawable.map_pin_pool_active
            "5000000000000000147" -> R.drawable.map_pin_skating_rink_active
            "5000000000000000148" -> R.drawable.map_pin_ski_area_active
            "5000000000000000149" -> R.drawable.map_pin_sledding_active
            "5000000000000000150" -> R.drawable.map_pin_hiking_active
            "5000000000000000151" -> R.drawable.map_pin_hot_spring_active
            "5000000000000000152" -> R.drawable.map_pin_scenic_lookout_active
            "5000000000000000153" -> R.drawable.map_pin_dog_park_active
            "5000000000000000154" -> R.drawable.map_pin_farm_active
            "5000000000000000155" -> R.drawable.map_pin_field_active
            "5000000000000000156" -> R.drawable.map_pin_flower_shop_active
            "5000000000000000157" -> R.drawable.map_pin_outdoors_active
            "5000000000000000158" -> R.drawable.map_pin_shopping_active
            "5000000000000000159" -> R.drawable.map_pin_fishing_active
            "5000000000000000160" -> R.drawable.map_pin_hunting_active
            "5000000000000000161" -> R.drawable.map_pin_rental_boat_active
            "5000000000000000162" -> R.drawable.map_pin_company_active
            "5000000000000000163" -> R.drawable.map_pin_game_cafe_active
            "5000000000000000164" -> R.drawable.map_pin_company_active
            "5000000000000000165" -> R.drawable.map_pin_bus_active
            "5000000000000000166" -> R.drawable.map_pin_train_station_active
            "5000000000000000167" -> R.drawable.map_pin_children_active
            "5000000000000000168" -> R.drawable.map_pin_movie_theater_active
            "5000000000000000169" -> R.drawable.map_pin_arcade_active
            "5000000000000000170" -> R.drawable.map_pin_bowling_active
            "5000000000000000171" -> R.drawable.map_pin_casino_active
            "5000000000000000172" -> R.drawable.map_pin_pool_hall_active
            "5000000000000000173" -> R.drawable.map_pin_racetrack_active
            "5000000000000000174" -> R.drawable.map_pin_theme_park_active
            "5000000000000000175" -> R.drawable.map_pin_theme_park_active
            "5000000000000000176" -> R.drawable.map_pin_stadium_active
            "5000000000000000177" -> R.drawable.map_pin_baseball_active
            "5000000000000000178" -> R.drawable.map_pin_basketball_active
            "5000000000000000179" -> R.drawable.map_pin_cricket_ground_active
            "5000000000000000180" -> R.drawable.map_pin_football_stadium_active
            "5000000000000000181" -> R.drawable.map_pin_hockey_stadium_active
            "5000000000000000182" -> R.drawable.map_pin_soccer_stadium_active
            "5000000000000000183" -> R.drawable.map_pin_track_active
            "5000000000000000184" -> R.drawable.map_pin_skate_park_active
            "5000000000000000185" -> R.drawable.map_pin_gym_active
            "5000000000000000186" -> R.drawable.map_pin_yoga_active
            "5000000000000000187" -> R.drawable.map_pin_tram_gondolas_active
            "5000000000000000188" -> R.drawable.map_pin_shopping_active
            "5000000000000000189" -> R.drawable.map_pin_hiking_active
            "5000000000000000190" -> R.drawable.map_pin_convention_center_active
            "5000000000000000191" -> R.drawable.map_pin_visitor_center_active
            "5000000000000000192" -> R.drawable.map_pin_marijuana_active
            "5000000000000000193" -> R.drawable.map_pin_events_festival_active
            "5000000000000000194" -> R.drawable.map_pin_ride_active
            "5000000000000000196" -> R.drawable.map_pin_beach_active
            "5000000000000000197" -> R.drawable.map_pin_transportation_active
            "5000000000000000198" -> R.drawable.map_pin_hospital_active
            "5000000000000000199" -> R.drawable.map_pin_pier_active
            "5000000000000000200" -> R.drawable.map_pin_ferry_active
            "5000000000000000201" -> R.drawable.map_pin_shopping_active
            "5000000000000000202" -> R.drawable.map_pin_hair_salon_active
            "5000000000000000203" -> R.drawable.map_pin_nail_salon_active
            "5000000000000000204" -> R.drawable.map_pin_shopping_active
            "5000000000000000205" -> R.drawable.map_pin_country_club_active
            "5000000000000000206" -> R.drawable.map_pin_mountain_active
            "5000000000000000207" -> R.drawable.map_pin_tour_active
            "5000000000000000208" -> R.drawable.map_pin_neighboorhood_active
            "5000000000000000209" -> R.drawable.map_pin_road_highway_active
            "5000000000000000210" -> R.drawable.map_pin_mountain_active
            "5000000000000000211" -> R.drawable.map_pin_castle_active
            "5000000000000000212" -> R.drawable.map_pin_fort_active
            "5000000000000000213" -> R.drawable.map_pin_dance_studio_active
            else -> 0
        }
    }
}
