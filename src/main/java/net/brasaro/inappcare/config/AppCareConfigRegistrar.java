/*
 * Registers the in-app care feature's remote configuration entries with a shared configuration
 * repository when the initializer runs. Each entry uses the same builder chain on the repository:
 * add a boolean or string config with a string resource key, a remote name and a default, attach a
 * section and category for the tweak screens, then call build(). The constructor only stores the
 * repository and the Android context, so nothing is registered until initialize() is called. The
 * context is needed at that point to read the resources for the self-service endpoint entry. Most
 * entries share one section and category, and a few go under the development section instead.
 */
package net.brasaro.inappcare.config;

import android.content.Context;

import java.util.Arrays;

import net.brasaro.inappcare.R;
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository;
import net.brasaro.shell.di.Initializer;

/**
 * Implements the shell's Initializer contract, so initialize() is its only entry point. Calling it
 * twice issues every add call again with the same keys, and the repository decides how duplicates
 * are handled.
 */
public class AppCareConfigRegistrar implements Initializer {
    /**
     * Receives every entry; each add...Config call returns an object whose setSections and build
     * calls complete that entry.
     */
    private BaseACGConfigurationRepository repository;
    /**
     * Used only inside initialize(), to read the endpoint string array and the production endpoint
     * string. A null context therefore fails there, not in the constructor.
     */
    private Context context;

    /**
     * Stores both collaborators without null checks or side effects; all registration work waits
     * for initialize().
     */
    public AppCareConfigRegistrar(BaseACGConfigurationRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    /**
     * Runs top to bottom with no branching. Each chain is self-contained, and no entry reads
     * another entry's value.
     */
    @Override
    public void initialize() {
        // Both outage-warning flags default to false, unlike the three channel flags that follow.
        repository
                .addBooleanConfig(R.string.config_bws_help_center_call_outage_warning_enabled, "BwS_Help_Center_Call_Outage_Warning_Enabled", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        repository
                .addBooleanConfig(R.string.config_bws_help_center_chat_outage_warning_enabled, "BwS_Help_Center_Chat_Outage_Warning_Enabled", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        // The FAQ, live chat and phone call flags are the only boolean entries in this method
        // whose default is true.
        repository
                .addBooleanConfig(R.string.config_bws_help_center_faq, "BwS_FAQ_Android_Enabled", true)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        repository
                .addBooleanConfig(R.string.config_bws_help_center_live_chat, "BwS_LiveChat_Android_Enabled", true)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        repository
                .addBooleanConfig(R.string.config_bws_help_center_phone_call, "BwS_PhoneCall_Android_Enabled", true)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        // String entries take a plain text default; this one and the next default to the empty
        // string.
        repository
                .addStringConfig(R.string.config_bws_contact_management_phonenumbers, "CONTACT_MANAGEMENT_PhoneNumbers", "")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        repository
                .addStringConfig(R.string.bws_customer_care_urls, "bws_customer_care_urls", "")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        repository
                .addBooleanConfig(R.string.config_bws_international_pstn_enabled, "BwS_International_PSTN_Enabled", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        // The help centre environment has "prod" as its general default, and
        // addBuildSpecificDefault registers "dev" against build identifiers 1 and 4.
        // setSelectableValues offers exactly "prod" and "dev" as choices, so the default is one of
        // the listed values.
        repository
                .addStringConfig(R.string.config_bws_help_center_env, "BwS_Help_Centre_Env", "prod")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .addBuildSpecificDefault(1, "dev")
                .addBuildSpecificDefault(4, "dev")
                .setSelectableValues(Arrays.asList("prod", "dev"))
                .build();

        // Placed in the development section rather than the config-items section, and the only
        // entry under its own experiment category.
        repository
                .addBooleanConfig(R.string.config_bws_deeplink_enabled, "BwS_Deeplink_Enabled", false)
                .setSections(R.string.tweak_section_acg_development, R.string.tweak_category_albatross_exp)
                .build();

        // This flag and the next sit in the development section but keep the shared configuration
        // category.
        repository
                .addBooleanConfig(R.string.config_bws_selfservice_managebooking, "Manage_Booking_Enabled", false)
                .setSections(R.string.tweak_section_acg_development, R.string.tweak_category_bws_configuration)
                .build();

        repository
                .addBooleanConfig(R.string.config_bws_selfservice_manage_booking_detail, "Manage_Booking_BookingDetails_Enabled", false)
                .setSections(R.string.tweak_section_acg_development, R.string.tweak_category_bws_configuration)
                .build();

        repository
                .addBooleanConfig(R.string.config_trips_rn_bws_flight_bookingdetails, "TRIPS_RN_BwS_Flight_BookingDetails", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        repository
                .addBooleanConfig(R.string.Rebranding_Skyscanner_Go, "Re-branding_Skyscanner_Go", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        repository
                .addBooleanConfig(R.string.config_bws_selfservice_add_itinerary, "Booking_Details_Itinerary_details", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        repository
                .addBooleanConfig(R.string.BwS_SelfService_Itinerary_SeeDetails, "Booking_Details_Itinerary_See_Details", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        repository
                .addBooleanConfig(R.string.BwS_Ticket_Condition_Enabled, "BwS_Ticket_Condition_Enabled", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        repository
                .addBooleanConfig(R.string.BwS_SelfService_Assist_Help_Entrance, "SelfService_Assist_Help_Entrance", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        repository
                .addBooleanConfig(R.string.SelfService_Refactor_BookingDetail_Enabled, "SelfService_Refactor_BookingDetail_Enabled", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        repository
                .addBooleanConfig(R.string.BwS_SelfService_CheckIn_Enabled, "BwS_SelfService_CheckIn_Enabled", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        repository
                .addBooleanConfig(R.string.BwS_SelfService_Call_To_Action_Enabled, "BwS_SelfService_Call_To_Action_Enabled", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        repository
                .addBooleanConfig(R.string.BwS_SelfService_Resend_BookingDetails_Enabled, "BwS_SelfService_Resend_BookingDetails_Enabled", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        repository
                .addBooleanConfig(R.string.BwS_SelfService_ManageBooking_Change_Enabled, "BwS_SelfService_ManageBooking_Change_Enabled", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        repository
                .addBooleanConfig(R.string.BwS_Refund_Voucher_Enabled, "BwS_Refund_Voucher_Enabled", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        repository
                .addBooleanConfig(R.string.config_bws_chat_notification_enabled, "BwS_Chat_Notification_Enabled", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        // The waiting times are registered as string configs, so their defaults are the texts "5",
        // "30" and "10", and readers must parse them. The units appear only in the remote names:
        // seconds here, minutes in the next two entries.
        repository
                .addStringConfig(R.string.config_bws_chat_notification_waiting_seconds, "BwS_Chat_Notification_Waiting_Seconds", "5")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        repository
                .addStringConfig(R.string.config_bws_passenger_verification_attempt_waiting_minutes, "BwS_Passenger_Verification_Attempt_Waiting_Minutes", "30")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        repository
                .addStringConfig(R.string.BwS_Cancellation_Submitted_Waiting_Minutes, "BwS_Cancellation_Submitted_Waiting_Minutes", "10")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        // getStringArray throws Resources.NotFoundException if the array id does not resolve. That
        // would stop initialize() before this entry and every entry after it are registered.
        String[] defaults = context.getResources().getStringArray(R.array.bws_self_service_env_list);
        // The default comes from a separate string resource, not from the array, so the default
        // and the list of choices live in two resources. Arrays.asList gives a fixed-size list
        // view over the array.
        repository
                .addStringConfig(R.string.bws_selfservice_endpoint_url, "BwS_SelfService_Endpoint_Url", context.getString(R.string.bws_self_service_env_prod))
                .setSections(R.string.tweak_section_acg_development, R.string.tweak_category_orca_exp)
                .setSelectableValues(Arrays.asList(defaults))
                .build();

        repository
                .addBooleanConfig(R.string.config_bws_chat_floating_entry, "BwS_Chat_Floating_Entry", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        // This support email entry has a literal text default. Its on/off switch is the separate
        // boolean entry registered right after it.
        repository
                .addStringConfig(R.string.BwS_Support_Email, "BwS_Support_Email", "support@helpdesk.example")
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        repository
                .addBooleanConfig(R.string.BwS_Support_Email_Enabled, "BwS_Support_Email_Enabled", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        repository
                .addBooleanConfig(R.string.BwS_Optional_Extras_Enabled, "BwS_Optional_Extras_Enabled", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        repository
                .addBooleanConfig(R.string.BwS_Baggage_Allowance_Enabled, "BwS_Baggage_Allowance_Enabled", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();

        // Like every boolean after the three channel flags near the top, the last feature flag
        // defaults to false.
        repository
                .addBooleanConfig(R.string.BwS_Cancellation_Enabled, "BwS_Cancellation_Enabled", false)
                .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_bws_configuration)
                .build();
    }
}
