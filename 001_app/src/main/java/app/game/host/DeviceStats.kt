/*
 * Holds four nullable device readings (temperature, battery level, plug state, RAM), each set at
 * construction and replaceable through its setter; nothing here reads them back.
 */
package app.game.host

class DeviceStats(
	temp: Float?, batteryLevel: Int?,
	isPlugged: Boolean?, ram: Int?
) {
	private var temperature: Float? = temp
	private var batteryLevel: Int? = batteryLevel
	private var isPlugged: Boolean? = isPlugged
	private var ram: Int? = ram


	fun setTemperature(temperature: Float?) {
		this.temperature = temperature
	}

	fun setBatteryLevel(batteryLevel: Int?) {
		this.batteryLevel = batteryLevel
	}

	fun setPlugged(isPlugged: Boolean?) {
		this.isPlugged = isPlugged
	}

	fun setRam(ram: Int?) {
		this.ram = ram
	}

}
