package net.brasaro.go.acgconfig;

import net.brasaro.go.R;
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository;
import net.brasaro.shell.di.Initializer;

/**
 * Registers the flights search, pricing and booking settings that no other registrar adds. Each
 * remote name is the resource key's own name. Numbers are stored as strings and parsed by their
 * readers.
 */
public class FlightsConfigurations implements Initializer {
    private BaseACGConfigurationRepository repository;

    public FlightsConfigurations(BaseACGConfigurationRepository repository) {
        this.repository = repository;
    }

    @Override
    public void initialize() {
        // The default search departs in 7 days and returns 7 days after that. Readers throw on a
        // value that is not a number.
        repository.addStringConfig(R.string.config_default_flight_departure_offset_days, "config_default_flight_departure_offset_days", "7")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build();
        repository.addStringConfig(R.string.config_default_flight_duration_days, "config_default_flight_duration_days", "7")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build();

        // Pricing goes through the conductor. An empty endpoint would make the client fall back
        // to its built-in one, so the default is that same endpoint.
        repository.addBooleanConfig(R.string.config_conductor_enabled, "config_conductor_enabled", true)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build();
        repository.addStringConfig(R.string.config_conductor_endpoint, "config_conductor_endpoint", "https://mobile.travel.example/g/conductor/v1/fps3")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build();
        // Follows perimeter_x_enabled, which is on by default.
        repository.addBooleanConfig(R.string.config_px_conductor_enabled, "config_px_conductor_enabled", true)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build();
        // The conductor polling intervals in seconds, read when the flights constants are built.
        // Empty means not configured: the readers then use their own defaults (1 s, then 5 s).
        repository.addStringConfig(R.string.flights_dayview_conductor_initial_polling_interval, "flights_dayview_conductor_initial_polling_interval", "")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build();
        repository.addStringConfig(R.string.flights_dayview_conductor_polling_interval, "flights_dayview_conductor_polling_interval", "")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build();

        // Empty means no partner is singled out, so no artificial experiment is sent.
        repository.addStringConfig(R.string.fps_bws_partner_show_only, "fps_bws_partner_show_only", "")
                .setSections(R.string.tweak_section_acg_development, R.string.tweak_category_uncategorized).build();

        repository.addBooleanConfig(R.string.dayview_new_sorting_enabled, "dayview_new_sorting_enabled", false)
                .setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_uncategorized).build();
        // The day view's sort options and widgets: the "control" sort experiment (timetable, no best
        // sort), the eco and flexible ticket filters off, the price alert and TaMe widgets off.
        repository.addStringConfig(R.string.ves_android_sort_fqs, "ves_android_sort_fqs", "control")
                .setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_uncategorized).build();
        repository.addBooleanConfig(R.string.terra_enable_eco_filter, "terra_enable_eco_filter", false)
                .setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_uncategorized).build();
        repository.addBooleanConfig(R.string.terra_enable_dayview_eco_itineraries, "terra_enable_dayview_eco_itineraries", false)
                .setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_uncategorized).build();
        repository.addBooleanConfig(R.string.covid_android_day_view_show_flexible_tickets, "covid_android_day_view_show_flexible_tickets", false)
                .setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_uncategorized).build();
        repository.addStringConfig(R.string.config_widgetify_price_alerts, "config_widgetify_price_alerts", "OFF")
                .setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_uncategorized).build();
        repository.addBooleanConfig(R.string.config_widgetify_tame, "config_widgetify_tame", false)
                .setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_uncategorized).build();
        repository.addBooleanConfig(R.string.enable_skip_polling_on_flights_booking_details, "enable_skip_polling_on_flights_booking_details", false)
                .setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_uncategorized).build();
        // Off: the baggage and fare policy details show only where the market asks for them (the
        // booking details' good-to-know view, French market).
        repository.addBooleanConfig(R.string.baggage_and_fare_policy, "baggage_and_fare_policy", false)
                .setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_uncategorized).build();
        // Off: the booking details fetch no flight amenities for their legs.
        repository.addBooleanConfig(R.string.route_happy, "route_happy", false)
                .setSections(R.string.tweak_section_acg_prod_exp, R.string.tweak_category_uncategorized).build();
        // No payment details: the partner list shows no partner's payment methods.
        repository.addParsedJsonObjectConfig(R.string.config_payment_details, "config_payment_details", new net.brasaro.go.configuration.paymentdetail.PaymentDetailsBaseDto(null), net.brasaro.go.configuration.paymentdetail.PaymentDetailsBaseDto.class)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build();
        // Empty: every partner's rating shows on the booking details' partner list.
        repository.addStringConfig(R.string.flights_no_rating_partner_list, "flights_no_rating_partner_list", "")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build();
        // Off: the booking and day view screens log no bundle sizes.
        repository.addBooleanConfig(R.string.enable_day_view_bundle_size_logging, "enable_day_view_bundle_size_logging", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build();

        // Off: the day view itinerary size logger (which the flights autosuggest and calendar
        // graphs take) logs nothing.
        repository.addBooleanConfig(R.string.enable_day_view_itinerary_memory_size_logging, "enable_day_view_itinerary_memory_size_logging", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build();

        // The autosuggest circuit breaker backs off while the service is failing.
        repository.addBooleanConfig(R.string.autosuggest_flights_backoff_enabled, "autosuggest_flights_backoff_enabled", true)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build();
        // The flights SDK's autosuggest base URL, read when the flights client is built; the
        // default sits beside the hotels autosuggest one (AutosuggestAcgConfiguration).
        repository.addStringConfig(R.string.autosuggest_flights_base_url, "autosuggest_flights_base_url", "https://www.travelsearch.example/g/autosuggest-flights")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_uncategorized).build();

        // The day view's time-to-results tracking (read once, when the tracker is built); off by
        // default like the car hire day view's.
        repository.addBooleanConfig(R.string.rum_flights_day_view_events_tracking_enabled, "rum_flights_day_view_events_tracking_enabled", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_analytics).build();

        // A development override: on, the share tooltip shows on every call.
        repository.addBooleanConfig(R.string.share_tooltip_always, "share_tooltip_always", false)
                .setSections(R.string.tweak_section_acg_development, R.string.tweak_category_uncategorized).build();
    }
}
