/*
 * Holds the app's shared constants: SharedPreferences keys, JSON field names for the stored move
 * and its attributes, fragment tag strings, notification and timeline keys, keys named after the
 * setup, account and quote screens, and a few ints. Nothing here has behavior. Each string works
 * only if the writer and the reader of a stored value or tag use the same constant, so changing a
 * value cuts off data saved under the old one.
 */
package com.renvotia.bundle.utilities;

/**
 * Used only through its static fields. All of them are public static final compile-time constants,
 * so their values are inlined into calling classes, and a changed value needs those classes
 * rebuilt too.
 */
public class Constants

{
	/**
	 * Preferences file name. It is a separate file from the one CalendarSharedPrefs uses, so keys
	 * stored in one are not visible in the other.
	 */
	public static final String PREFERENCES_APP_NAME = "move_advisor_pref";
	public static final String PREFERENCES_APP_TITLE = "Move Advisor";
	public static final String PREFERENCES_APP_PACKAGE = "com.renvotia.bundle";
	public static final String PREFERENCES_RUN_ONCE = "runOnce";
	public static final String PREFERENCES_COUNTRY_CODE = "global_country_code";
	public static final String PREFERENCES_DATE_LAST_LAUNCH = "dateLastLaunch";
	public static final String PREFERENCES_DATE_FIRST_LAUNCH = "dateFirstLaunch";
	public static final String PREFERENCES_LAUNCH_COUNTER = "launchCounter";
	public static final String PREFERENCES_RATING = "rating";
	public static final String PREFERENCES_RATE_NEVER = "rateNever";
	public static final String PREFERENCES_LAST_OPENED_URL = "urlLastOpened";
	public static final String PREFERENCES_RATED = "rated";
	public static final String PREFERENCES_INITIALIZED = "initialized";

	/**
	 * Key strings are case-sensitive and compared exactly. dateTimelineActivated here and
	 * timeDateActive in TIMELINE_DATE_ACTIVATED below are different keys, even though their names
	 * look alike.
	 */
	public static final String PREFERENCES_DATE_TIMELINE_ACTIVATED = "dateTimelineActivated";

	//quote settings
	public static final String PREFERENCES_QUOTE_TIMES_SUCCESSFULLY_SENT = "quoteTimesSuccessfullySent";



	public static final String MOVE_PREFERENCES_INITIALIZED = "movePreferencesInitialized";
	public static final String ACCOUNT_PREFERENCES_INITIALIZED = "accountPreferencesInitialized";

	//URLS
	public static final String URL_COUNTRY_CODE = "http://ip-api.com/json";
	/**
	 * Unlike URL_COUNTRY_CODE above, its value is a plain key string rather than an address.
	 */
	public static final String ADD_REVIEW_URL_USA = "add_review_url_usa";

	// CATEGORIES
	public static final int CATEGORY_BEDROOMS = 1;
	/**
	 * Category ids run from 1 to 6 with no gaps, CATEGORY_BEDROOMS through CATEGORY_OTHERS. A loop
	 * over that range visits each once, and 0 matches none.
	 */
	public static final int CATEGORY_KITCHEN_DINING = 2;
	public static final int CATEGORY_LIVING = 3;
	public static final int CATEGORY_BATHROOMS = 4;
	public static final int CATEGORY_GARDEN_GARAGE = 5;
	public static final int CATEGORY_OTHERS = 6;

	// Columns Moving JSON
	public static final String FROM_LAT = "pc_latitude";
	/**
	 * The from-location keys use a pc_ prefix for the coordinate, city and state fields, but plain
	 * zip and stateID otherwise, so each must be copied exactly when reading stored JSON.
	 */
	public static final String FROM_LON = "pc_longitude";
	public static final String FROM_ZIP = "zip";
	public static final String FROM_CITY = "pc_place_name";
	public static final String FROM_STATE = "pc_admin1_name";
	public static final String FROM_STATE_ID = "stateID";
	public static final String FROM_STATEABR = "pc_admin1_code";

	/**
	 * The destination keys all start with to_, except TO_FULL, whose value is loc.
	 */
	public static final String TO_LAT = "to_latitude";
	public static final String TO_LON = "to_longitude";
	public static final String TO_CITY = "to_city";
	public static final String TO_STATE_ABR = "to_state_abr";
	public static final String TO_STATE_POS = "to_state_pos"; // The state position in array from
	// state spinner
	public static final String TO_FULL = "loc";

	// Columns Attributes JSON
	public static final String ATTR_SIZE_POS = "sizePosition"; // Number of moving size from
	// Inventory
	public static final String ATTR_NAME = "name";
	/**
	 * ATTR_NAME is "name" and ATTR_DATE is "date", the same strings BackgroundQuoteSubmiter sends
	 * as form parameter names. That class uses literals, so changing these constants does not
	 * change the request.
	 */
	public static final String ATTR_TEL = "mobileTel";
	public static final String ATTR_MAIL = "eMail";
	public static final String ATTR_DATE_ISO = "dateISO";
	public static final String ATTR_DATE = "date";
	public static final String ATTR_DATE_LONG = "dateLong"; // Long of date in milliseconds
	public static final String ATTR_SIZE = "size";  // String Size
	public static final String ATTR_SIZE_WEIGHT = "sizeWeight"; // Weight of Size
	public static final String ATTR_SIZE_FOR_SERVER = "sizeServer"; // Final String of Size to
	// Server
	public static final String ATTR_DATE_FOR_SERVER = "dateServer"; // Final String of date to
	// Server
	public static final String ATTR_INV_WEIGHT_STRING = "invWeightString"; // Weight of Inventory
	public static final String ATTR_SELECTED_WEIGHT = "selectedWeight"; // Weight of Inventory
	public static final String ATTR_CUSTOM_WEIGHT = "customWeight"; // Weight of Inventory with custom weight
	public static final String ATTR_MOVE_DISTANCE = "routeDistance"; // The route distance
	public static final String ATTR_MOVE_IMAGE = "routeImage"; // The route image URI

	public static final String MOBILE_PHONE = "mobilePhone";

	public static final String STATIONARY_PHONE = "stationaryPhone";

	public static final String WEBSITE = "website";

	public static final String CONTACT_MOVER = "contactMover";

	//FRAGMENTS
	public static final String FRAGMENT_HOME = "Home";
	/**
	 * Fragment tag values are all distinct, so a lookup by one tag never returns a fragment added
	 * under another. A tag cannot be derived from the constant name: FRAGMENT_WEB is "WebView",
	 * and FRAGMENT_RATING, FRAGMENT_ALERT, FRAGMENT_CONFIRM, FRAGMENT_CALENDAR and
	 * FRAGMENT_TIMELINE_ACTIONS end in Fragment.
	 */
	public static final String FRAGMENT_QUOTE = "Quote";
	public static final String FRAGMENT_RATING = "RatingFragment";
	public static final String FRAGMENT_RATING_LOWER = "RatingLower";
	public static final String FRAGMENT_RATING_MAXIMUM = "RatingMaximum";
	public static final String FRAGMENT_ALERT = "AlertFragment";
	public static final String FRAGMENT_CONFIRM = "ConfirmFragment";
	public static final String FRAGMENT_INVENTORY = "Inventory";
	public static final String FRAGMENT_MOVE_PREFERENCES = "MovePreferences";
	public static final String FRAGMENT_TIMELINE = "Timeline";
	public static final String FRAGMENT_ROOMLIST = "RoomList";
	public static final String FRAGMENT_ACCOUNT_DETAILS = "AccountDetails";
	public static final String FRAGMENT_TRANSITION = "Transition";
	public static final String FRAGMENT_DIALOG_EMAIL_INVENTORY = "DialogEmailInventory";
	public static final String FRAGMENT_DIALOG_CONTACT_INFO = "DialogContactInfo";
	public static final String FRAGMENT_CALENDAR = "CalendarFragment";
	public static final String FRAGMENT_THANK_YOU_SCREEN = "ThankYouScreen";
	public static final String FRAGMENT_POPUP_TIMELINE = "PopUpTimeline";
	public static final String FRAGMENT_TIMELINE_ACTIONS ="TimelineActionsFragment";
	public static final String FRAGMENT_MOVER_SEND_MESSAGE = "MoverSendMessage";
	public static final String FRAGMENT_CONTACT_MOVER = "ContactMover";
	public static final String FRAGMENT_COMPANY = "Company";
	public static final String FRAGMENT_ADVERTISE ="Advertise";
	public static final String FRAGMENT_ABOUT ="About";
	public static final String FRAGMENT_MOVE_EMAIL = "MoveEmail";
	public static final String FRAGMENT_WEB = "WebView";
	public static final String FRAGMENT_EDITMOVE = "EditMove";
	public static final String FRAGMENT_MOVERS = "Movers";
	public static final String FRAGMENT_REVIEW = "Review";



	//NOTIFICATIONS
	public static final String NOTIFICATION_V1 = "notification_v1";
	/**
	 * The five notification keys differ only in their final digit, v1 to v5.
	 */
	public static final String NOTIFICATION_V2 = "notification_v2";
	public static final String NOTIFICATION_V3 = "notification_v3";
	public static final String NOTIFICATION_V4 = "notification_v4";
	public static final String NOTIFICATION_V5 = "notification_v5";

	//ROUTE DOWNLOAD NOTIFICATION
	public static final String ROUTE_DOWNLOADED = "routeDLed";
	public static final String ROUTE_DL_CANCELLED = "routeDLcancel";

	public static final int QUOTE_NOTIFICATION_CODE = 1001;


	//PREFERENCE FOR BUTTONS
	public static final String HOME_SCREEN_BUTTON_QUOTE = "home_screen_button_quote";
	/**
	 * Home-screen values share the home_screen_ prefix. The section label key is the only one that
	 * does not name a button.
	 */
	public static final String HOME_SCREEN_BUTTON_INVENTORY = "home_screen_button_inventory";
	public static final String HOME_SCREEN_BUTTON_MOVERS = "home_screen_button_movers";
	public static final String HOME_SCREEN_BUTTON_EMAIL_INFO = "home_screen_button_email_info";
	public static final String HOME_SCREEN_BUTTON_PREFERENCES = "home_screen_button_preferences";
	public static final String HOME_SCREEN_BUTTON_ABOUT = "home_screen_button_about";
	public static final String HOME_SCREEN_BUTTON_RESET = "home_screen_button_reset";
	public static final String HOME_SCREEN_BUTTON_ADVERTISE = "home_screen_button_advertise";
	public static final String HOME_SCREEN_SECTION_LABEL = "home_screen_section_label";

	/**
	 * Timeline values are abbreviated (timeDateActive, timeWeekNotifsAct, timeNotifNumber), so
	 * search by the constant rather than by the value's wording.
	 */
	public static final String TIMELINE_DATE_ACTIVATED = "timeDateActive";
	public static final String TIMELINE_WEEKLY_NOTIFS_ACTIVATED = "timeWeekNotifsAct";
	public static final String TIMELINE_INITIALISED = "timeLineInit";
	public static final String TIMELINE_NOTIF_NUMBER = "timeNotifNumber";
	public static final String TIMELINE_MOVE_TYPE = "timeLineMoveType";

	public static final String APP_FIRST_LAUNCH = "firstLaunch";

	public static final String LAST_NOTIFICATION_NUM = "lastNotNum";
	public static final String ONE_DAY_PASSED = "oneDayPassed";
	public static final String SHOULD_SHOW = "shouldShow";

	/**
	 * EMAIL is lowercase "email", while ATTR_MAIL is "eMail"; they are different keys.
	 */
	public static final String EMAIL = "email";


	public static final String SETUPFORM_HEADING = "setupform_heading";
	public static final String SETUPFORM_DESCRIPTION_TEXT = "setupform_description_text";
	public static final String SETUPFORM_SIZE = "setupform_size";
	public static final String SETUPFORM_DATE = "setupform_date";
	public static final String SETUPFORM_FROM_ZIP = "setupform_from_zip";
	public static final String SETUPFORM_TO_STATE = "setupform_to_state";
	public static final String SETUPFORM_TO_CITY = "setupform_to_city";
	public static final String SETUPFORM_BUTTON_SUBMIT = "setupform_button_submit";


	public static final String ACCOUNTFORM_HEADING = "accountform_heading";
	public static final String ACCOUNTFORM_DESCRIPTION_TEXT = "accountform_description_text";
	public static final String ACCOUNTFORM = "accountform";
	public static final String ACCOUNTFORM_NAME = "accountform_name";
	public static final String ACCOUNTFORM_EMAIL = "accountform_email";
	public static final String ACCOUNTFORM_PHONE = "accountform_phone";
	public static final String ACCOUNTFORM_BUTTON_SUBMIT = "accountform_button_submit";

	public static final String GETQUOTESCREEN_TITLE = "getquotescreen_title";
	public static final String GETQUOTESCREEN_TITLE_HOME_DATA = "getquotescreen_title_home_data";
	public static final String GETQUOTESCREEN_TITLE_MOVE_DATA = "getquotescreen_title_move_data";
	public static final String GETQUOTESCREEN_TITLE_USER_DATA = "getquotescreen_title_user_data";
	public static final String GETQUOTESCREEN_BUTTON_SUBMIT = "getquotescreen_button_submit";
	/**
	 * Its value has a hyphen before title where the other getquotescreen keys use underscores, so
	 * it must be used exactly as written.
	 */
	public static final String GETQUOTESCREEN_THANKYOU_TITLE = "getquotescreen_thankyou-title";
	public static final String GETQUOTESCREEN_THANKYOU_HEADING = "getquotescreen_thankyou_heading";
	public static final String GETQUOTESCREEN_THANKYOU_DESCRIPTION_TEXT_LINE1 =  "getquotescreen_thankyou_description_text_line1";
	public static final String GETQUOTESCREEN_THANKYOU_DESCRIPTION_TEXT_LINE2 =  "getquotescreen_thankyou_description_text_line2";

	public static final String INVENTORY_SCREEN_BUTTON_QUOTE = "inventory_screen_button_quote";
	public static final String MOVER_CONTACT_SCREEN_BUTTON_SUBMIT = "mover_contact_screen_button_submit";
	public static final String MOVER_CONTACT_SCREEN_QUOTE_CHECKBOX = "mover_contact_screen_quote_checkbox";
	public static final String MOVER_PROFILE_SCREEN_BUTTON_QUOTE = "mover_profile_screen_button_quote";
	public static final String MOVER_PROFILE_SCREEN_BUTTON_CONTACT = "mover_profile_screen_button_contact";

	public static final String NOTIFICATION_URL = "NotificationURL";
}
