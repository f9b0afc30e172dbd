/*
 * Battery percentage and temperature thresholds that decide which alert fires.
 */
package app.device.thermal

class AVDeviceConfig(
    val lowPerc: Int,
    val criticalPerc: Int,
    val warningTemp: Int,
    val overheatingTemp: Int
)
