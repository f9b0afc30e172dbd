/*
 * Carries an optional server message plus a success flag for an API call.
 */
package app.lobby

class ApiResult(val responseMessage: String?, val success: Boolean)
