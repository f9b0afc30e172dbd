/*
 * Holds static fields that screens read and overwrite to share addresses, switches and navigation
 * state, plus stateless helpers: money formatting built on one Indian-grouping routine, date
 * parsing and formatting with SimpleDateFormat in UTC or the device zone, claims read from the
 * JWTs kept in PrefManager, and device, network and view helpers. The fields are plain mutable
 * statics with no locking, so their values last only as long as the process and the last writer
 * wins. Date helpers give null, 0, false or the input text back when parsing fails.
 */
package in.glg.container.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.gl.platformmodule.model.appdetails.DeviceDetails;

import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * The container's shared settings (server addresses, feature switches, deep-link and session state
 * that screens hand to each other) and helpers for money, dates, tokens and the device.
 */
public class Utils {
    /**
     * All three addresses start equal to the platform SDK's address, copied once when this class
     * loads; changing the SDK's value later does not update them.
     */
    public static String SERVER_ADDRESS = com.gl.platformmodule.core.Utils.PLATFORM_SERVER_ADDRESS;
    public static String PLATFORM_SERVER_ADDRESS = com.gl.platformmodule.core.Utils.PLATFORM_SERVER_ADDRESS;
    public static String GATEWAY_SERVER_ADDRESS = com.gl.platformmodule.core.Utils.PLATFORM_SERVER_ADDRESS;
    /**
     * Built from SERVER_ADDRESS at class load, so reassigning SERVER_ADDRESS afterwards leaves
     * this URL on the old address.
     */
    public static String APK_DOWNLOAD_URL = SERVER_ADDRESS + "download-apk/";
    public static String APPLICATION_TYPE = "container";
    public static String CLIENT_TYPE = com.gl.platformmodule.core.Utils.CLIENT_TYPE;
    public static String DEVICE_TYPE = "mobile";
    /** The Google sign-in client id: BaseActivity sets it from the app's settings (default_web_client_id). */
    public static String GOOGLE_CLIENT_ID = "";
    public static String IP_ADDRESS = "";
    public static String endPoint_2 = "";
    public static String endPoint_3 = "";
    public static int PORT_ID = 0;
    /** The largest upload, in KB. */
    public static double MAX_UPLOAD_SIZE = 5 * 1024;

    /**
     * Starting values of switches that other code reads and may overwrite; only SHOW_ANIMATION,
     * isMoEngageEnabled and isGraphDbEventsEnabled start true.
     */
    public static boolean IS_PLAYSTORE = false;
    public static boolean SHOW_ANIMATION = true;
    public static boolean IsDirectPayment = false;
    public static boolean isAppsFlyerEnabled = false;
    public static boolean isFacebookEnabled = false;
    public static boolean isFirebaseEnabled = false;
    public static boolean isMoEngageEnabled = true;
    public static boolean isGraphDbEventsEnabled = true;

    /**
     * Nothing in this class resets these after they are read, so code that consumes them must
     * clear them itself or later screens see stale values.
     */
    public static boolean isComingFromSplash = false;
    public static boolean isComingFromPaymentSuccess = false;
    public static boolean isComingFromPaymentFailed = false;
    public static String deepLinkClickScreen = "";
    public static int deepLinkGameSettingsId = -1;
    public static String deepLinkLeaderboardId = null;
    public static String selectedLeaderboardId = "";

    /**
     * global_location stays null until some caller stores a fix; global_dencity is 1 until set.
     */
    public static Location global_location;
    public static float global_dencity = 1f;
    public static String userBalance = "0";

    /**
     * Compiled once and reused; EMAIL ignores case, so the top-level part (two letters or more
     * after the last dot) matches upper and lower letters alike.
     */
    private static final Pattern EMAIL = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,}$", Pattern.CASE_INSENSITIVE);
    /**
     * SPECIAL matches any character outside ASCII letters and digits, so spaces, accented letters
     * and punctuation all count; SPECIAL_BUT_SPACE lets a plain space through.
     */
    private static final Pattern SPECIAL = Pattern.compile("[^A-Za-z0-9]");
    private static final Pattern SPECIAL_BUT_SPACE = Pattern.compile("[^A-Za-z0-9 ]");

    public static String getUserBalance() {
        return userBalance;
    }

    // ---- money

    /** Two decimals with Indian digit grouping, e.g. 1,23,456.50. */
    public static String formatBlalanceInDecimeal(Number amount) {
        // Null becomes 0 and prints as 0.00; 1234.5 goes to indian(1234.5, true) and comes out as
        // 1,234.50.
        return indian(amount == null ? 0 : amount.doubleValue(), true);
    }

    /** Whole rupees with Indian digit grouping, e.g. 1,23,456. */
    public static String formatBlalanceInlac(Double amount) {
        // Math.floor runs before grouping, so 99.9 shows as 99 and -1.5 as -2, since floor rounds
        // towards negative infinity.
        return indian(amount == null ? 0 : Math.floor(amount), false);
    }

    /** Indian digit grouping, with the decimals only when there are any. */
    public static String formatBlalanceInlacDecimal(Double amount) {
        double value = amount == null ? 0 : amount;
        // Decimals are shown only for a fractional value: 1500.0 gives 1,500 and 1500.25 gives
        // 1,500.25, while 1500.001 passes the test but prints as 1,500.00 after rounding.
        return indian(value, value != Math.floor(value));
    }

    /** The amount in lakhs from one lakh on (1.5L), else grouped as formatBlalanceInlac. */
    public static String getBalanceinLac(Object amount) {
        // The argument is turned to text and parsed, so a Number or numeric String works, while
        // null (which becomes the text null) or other text throws NumberFormatException.
        double value = Double.parseDouble(String.valueOf(amount));
        if (Math.abs(value) >= 100000) {
            // 150000 becomes 1.5L and 123456 becomes 1.23L; the 0.## pattern drops trailing zeros,
            // so 100000 gives 1L. Amounts of minus one lakh or less take this branch too.
            return new DecimalFormat("0.##").format(value / 100000) + "L";
        }
        return formatBlalanceInlacDecimal(value);
    }

    /**
     * Formats the absolute value with Locale.US so the separator is always a dot, splits off the
     * fraction, groups the whole part with commas, then puts the minus sign back in front.
     */
    private static String indian(double value, boolean decimals) {
        String sign = value < 0 ? "-" : "";
        String text = String.format(Locale.US, decimals ? "%.2f" : "%.0f", Math.abs(value));
        String whole = text, fraction = "";
        int dot = text.indexOf('.');
        if (dot >= 0) {
            whole = text.substring(0, dot);
            fraction = text.substring(dot);
        }
        StringBuilder grouped = new StringBuilder();
        int length = whole.length();
        for (int i = 0; i < length; i++) {
            int fromEnd = length - i;
            grouped.append(whole.charAt(i));
            // fromEnd counts the digits from this one to the end. A comma follows the digit with
            // three digits to its right, then every second digit further left: for 1234567 (length
            // 7) commas follow fromEnd 6 and 4, giving 12,34,567. Three digits or fewer get no
            // comma.
            if (fromEnd > 1 && (fromEnd == 4 || (fromEnd > 4 && (fromEnd - 4) % 2 == 0))) {
                grouped.append(',');
            }
        }
        return sign + grouped + fraction;
    }

    /** The text before the decimal point ("12" for "12.5"). */
    public static String getStringBeforDecimal(Object value) {
        // Works on the text form, so 12.5 gives 12 and -3.7 gives -3 (truncation, not floor); text
        // with no dot comes back whole, and null gives the text null.
        String text = String.valueOf(value);
        int dot = text.indexOf('.');
        return dot < 0 ? text : text.substring(0, dot);
    }

    /**
     * getPercentage(200, 12.5) is 200 * 12.5 / 100 = 25.0; the product is taken in double, so a
     * large value cannot overflow int.
     */
    public static double getPercentage(int value, double percent) {
        return value * percent / 100.0;
    }

    // ---- text

    public static String toTitleCase(String text) {
        // Null or empty gives empty text; the first character and each one after whitespace go
        // upper case and all others lower, so hello WORLD becomes Hello World.
        if (text == null || text.isEmpty()) return "";
        StringBuilder out = new StringBuilder();
        boolean start = true;
        for (char c : text.toCharArray()) {
            out.append(start ? Character.toUpperCase(c) : Character.toLowerCase(c));
            start = Character.isWhitespace(c);
        }
        return out.toString();
    }

    /**
     * True only for text with something besides whitespace that is not the word null in any case,
     * so NULL and Null also count as empty.
     */
    public static boolean compareStringForNull(String text) {
        return text != null && !text.trim().isEmpty() && !text.equalsIgnoreCase("null");
    }

    public static boolean isStringEmptyNew(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isEditTextEmpty(EditText editText) {
        return editText.getText() == null || editText.getText().toString().trim().isEmpty();
    }

    /**
     * The address is trimmed before matching, so surrounding spaces pass; null gives false.
     */
    public static boolean validateEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * find looks for one such character anywhere in the text; a null text throws
     * NullPointerException.
     */
    public static boolean checkSpecialCharacters(String text) {
        return SPECIAL.matcher(text).find();
    }

    public static boolean checkSpecialCharactersExcludingSpaces(String text) {
        return SPECIAL_BUT_SPACE.matcher(text).find();
    }

    /** All but the last four characters masked with X. */
    public static String maskLastFour(String number) {
        // Null and text of four characters or fewer come back as given; 1234567890 becomes
        // XXXXXX7890.
        if (number == null || number.length() <= 4) return number;
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < number.length() - 4; i++) masked.append('X');
        return masked + number.substring(number.length() - 4);
    }

    /** SHA-256 of the text, in hex. */
    public static String getHash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            // BigInteger with signum 1 reads the digest as unsigned, and %064x pads with zeros to
            // 64 hex digits, so a digest starting with zero bytes keeps its full length.
            return String.format("%064x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }

    // ---- dates

    public static Date getDateTime(int daysFromToday) {
        // Counts from now and keeps the current time of day, so getDateTime(-7) is this moment
        // seven calendar days ago in the device zone.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, daysFromToday);
        return calendar.getTime();
    }

    /** The date as the API takes it: UTC, yyyy-MM-dd'T'HH:mm:ss. */
    public static String getUTCTime(Date date) {
        // A new formatter each call, so concurrent callers share no SimpleDateFormat, which is not
        // thread-safe; no milliseconds or zone suffix are written.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    public static String getCurrentUTCTime() {
        return getUTCTime(new Date());
    }

    public static long getCurrentTimeStampMillies() {
        return System.currentTimeMillis();
    }

    /**
     * Parses in the device zone; text that does not fit the pattern, or a null argument, gives
     * null.
     */
    public static Date convertToDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Reads the text as UTC; the Date is an instant, so formatting it later with a default-zone
     * formatter shows local time.
     */
    public static Date convertToDateUTCToLocal(String date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** A UTC date in the given pattern as local time in the same pattern. */
    public static String convertToDateUTCToLocalString(String date, String pattern) {
        Date parsed = convertToDateUTCToLocal(date, pattern);
        // When parsing fails the input comes back unchanged, so callers cannot tell a converted
        // value from a rejected one by type.
        return parsed == null ? date : new SimpleDateFormat(pattern, Locale.US).format(parsed);
    }

    /**
     * Parses and formats in the device zone, so only the layout changes, not the time; text that
     * will not parse is returned as given.
     */
    public static String convertDateStringToAnyFormat(String date, String fromPattern, String toPattern) {
        Date parsed = convertToDate(date, fromPattern);
        return parsed == null ? date : new SimpleDateFormat(toPattern, Locale.US).format(parsed);
    }

    public static String convertDateFormats(String date, String fromPattern, String toPattern) {
        return convertDateStringToAnyFormat(date, fromPattern, toPattern);
    }

    /**
     * Reads the text as UTC and returns epoch milliseconds; a failed parse gives 0, the same value
     * as the epoch itself.
     */
    public static long convertDateTimeInMillies(String date, String pattern) {
        Date parsed = convertToDateUTCToLocal(date, pattern);
        return parsed == null ? 0 : parsed.getTime();
    }

    /** A UTC time from the API (yyyy-MM-ddTHH:mm:ss, fraction and Z ignored) as local date, and time when asked. */
    public static String getDateCurrentTimeZone(String timestamp, boolean withTime) {
        if (timestamp == null) return "";
        // T becomes a space, Z is dropped and everything from the first dot on (fractional
        // seconds) is cut before parsing as UTC; text that still fails comes back unchanged.
        String plain = timestamp.replace("T", " ").replace("Z", "");
        int fraction = plain.indexOf('.');
        Date date = convertToDateUTCToLocal(fraction < 0 ? plain : plain.substring(0, fraction), "yyyy-MM-dd HH:mm:ss");
        // The output uses the device zone, a 12-hour clock and English month names from Locale.US.
        return date == null ? timestamp : new SimpleDateFormat(withTime ? "dd MMM yyyy, hh:mm a" : "dd MMM yyyy", Locale.US).format(date);
    }

    /** True while the UTC end date (yyyy-MM-ddTHH:mm:ss) is still ahead. */
    public static boolean compareDateWithCurrentDate(String endDate) {
        // A null end date passes null on, which the parse turns into null, so the result is false;
        // a date that will not parse is false too.
        Date end = convertToDateUTCToLocal(endDate == null ? null : endDate.replace("T", " ").replace("Z", ""), "yyyy-MM-dd HH:mm:ss");
        return end != null && end.after(new Date());
    }

    /** True when the local date (yyyy-MM-dd HH:mm:ss) is today. */
    public static boolean compareDateWithCurrentDate2(String localDate) {
        Date date = convertToDate(localDate, "yyyy-MM-dd HH:mm:ss");
        if (date == null) return false;
        // Comparing yyyyMMdd text in the device zone ignores the time of day, so any time on
        // today's calendar date counts.
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
        return day.format(date).equals(day.format(new Date()));
    }

    public static boolean compareDateWithLast7Days(String localDate) {
        return withinDays(localDate, 7);
    }

    public static boolean compareDateWithLast90Days(String localDate) {
        return withinDays(localDate, 90);
    }

    /**
     * The cutoff is the same time of day that many days ago, and the test is not before, so a date
     * at the cutoff or in the future counts and one that will not parse does not.
     */
    private static boolean withinDays(String localDate, int days) {
        Date date = convertToDate(localDate, "yyyy-MM-dd HH:mm:ss");
        return date != null && !date.before(getDateTime(-days));
    }

    /** Whole years from the first date to the second (an age). */
    public static int getDiffYears(Date from, Date to) {
        Calendar a = Calendar.getInstance();
        a.setTime(from);
        Calendar b = Calendar.getInstance();
        b.setTime(to);
        // Subtracts calendar years, then takes one off when the end's month and day fall before
        // the start's: a start one day later in the year than an end ten years on gives 9.
        int years = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
        if (b.get(Calendar.MONTH) < a.get(Calendar.MONTH) || (b.get(Calendar.MONTH) == a.get(Calendar.MONTH) && b.get(Calendar.DAY_OF_MONTH) < a.get(Calendar.DAY_OF_MONTH))) years--;
        return years;
    }

    // ---- tokens (JWTs: their exp claim, and the ids the platform puts in them)

    private static JSONObject claims(String token) {
        try {
            // Takes the second dot-separated part (the payload), decodes it as URL-safe Base64
            // without padding and parses it as JSON; any failure, such as a token with no dot,
            // gives an empty object, so lookups fall back to their defaults.
            String[] parts = token.split("\\.");
            return new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /**
     * exp is in seconds and is scaled to milliseconds; a token with no exp claim, or one that
     * cannot be read, gets 0 and so counts as expired.
     */
    private static boolean expired(String token) {
        if (token == null || token.isEmpty()) return true;
        long exp = claims(token).optLong("exp", 0);
        return exp * 1000 <= System.currentTimeMillis();
    }

    /**
     * Each of these checks reads its token from PrefManager under a fixed key and decides from
     * that token's exp claim alone, with no server call.
     */
    public static boolean isDeviceTokenExpired(Context context) {
        return expired(PrefManager.getString(context, "DEVICE_TOKEN", ""));
    }

    public static boolean isPlayerSessionExpired(Context context) {
        return expired(PrefManager.getString(context, "AUTH_TOKEN", ""));
    }

    public static boolean isPlayerRefreshTokenExpired(Context context) {
        return expired(PrefManager.getString(context, "REFRESH_TOKEN", ""));
    }

    /**
     * Gives empty text when the claim is missing or the token cannot be read.
     */
    public static String getUserIdFromAuthToken(String token) {
        return claims(token).optString("user_id", "");
    }

    public static String getUserIdFromAuthToken(Context context) {
        return getUserIdFromAuthToken(PrefManager.getString(context, "AUTH_TOKEN", ""));
    }

    public static String getNetworkIdFromAuthToken(Context context) {
        return claims(PrefManager.getString(context, "AUTH_TOKEN", "")).optString("network_id", "");
    }

    public static String getSiteIdFromAuthToken(Context context) {
        return claims(PrefManager.getString(context, "AUTH_TOKEN", "")).optString("site_id", "");
    }

    // ---- device

    public static String getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The int versionCode as text; a package that is not found gives 0.
            return String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    public static String getVersionNumber(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Fills the details from Build fields, the ANDROID_ID setting and the firebase_token
     * preference (empty until stored); serialNo holds Build.MODEL and iMEI is always empty.
     */
    public static DeviceDetails getDeviceDetails(Context context) {
        DeviceDetails details = new DeviceDetails();
        details.brand = Build.BRAND;
        details.deviceId = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        details.oSVersion = Build.VERSION.RELEASE;
        details.oSAPILevel = String.valueOf(Build.VERSION.SDK_INT);
        details.serialNo = Build.MODEL;
        details.firebaseToken = PrefManager.getString(context, "firebase_token", "");
        details.iMEI = "";
        return details;
    }

    /**
     * Looks only at the active network: true when it advertises the internet capability, false
     * with no connectivity service, no active network or no capabilities. It does not test that
     * the internet is reachable.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager == null ? null : manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * Same path as isNetworkAvailable, but asks whether the active network runs over a VPN
     * transport.
     */
    public static boolean isVPNEnabled(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager == null ? null : manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /**
     * Only the given fix is examined; the context is not used and a null location gives false.
     */
    public static boolean isMockLocationEnabled(Context context, Location location) {
        return location != null && location.isFromMockProvider();
    }

    /**
     * Same check as CheckForSDCard.isSDCardPresent: true only when shared storage is mounted for
     * reading and writing.
     */
    public static boolean isSDCardPresent() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Uses the system display density, not an activity's resources: 10dp at density 2.75 is 27.5,
     * rounded to 28 pixels.
     */
    public static int convertDpToPixel(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int convertPixelsToDp(double px) {
        return (int) Math.round(px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The view must already have layout params (added to a parent or given them), or the width
     * assignment throws NullPointerException; the width argument is in dp.
     */
    public static void setViewWidth(View view, int widthDp) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = convertDpToPixel(widthDp);
        view.setLayoutParams(params);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** A leaderboard's dynamic content (HTML from the platform) under its title. */
    public static void showLeaderBoardDynamicContentDialog(Context context, String content, String title) {
        // Content is parsed as compact-mode HTML and null shows as empty; the OK button only
        // closes the dialog. The context must be able to show a dialog, such as an activity.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(android.text.Html.fromHtml(content == null ? "" : content, android.text.Html.FROM_HTML_MODE_COMPACT))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
