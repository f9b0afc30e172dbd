package com.pribenia.games.support.multiplay.pb.v1

import j70.d_2
import j70.f_2
import j70.g_2
import j70.h_2
import j70.m_2

public data class NotificationCTA(
  public val enabled: Boolean = false,
  public val text: String = "",
  public val textColor: String = "",
  public val opCode: Long = 0L,
  public val payload: String = "",
  override val unknownFields: Map<Int, m_2> = emptyMap(),
) : f_2 {
  override fun plus(other: f_2?): NotificationCTA = mergeNotificationCTA(this, other)

  /**
   * Computed on first access and then reused, because every property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Every instance returns the one companion descriptor, so the field list is built only once.
   */
  override val descriptor: h_2<NotificationCTA>
    get() = Companion.descriptor

  public companion object : f_2.a_2<NotificationCTA> {
    override fun decodeWith(u: g_2): NotificationCTA = NotificationCTA.decodeNotificationCTA(u)

    /**
     * Each field gets Companion::descriptor as a reference rather than its value, so building this
     * lazy value does not read itself recursively during initialization.
     */
    override val descriptor: h_2<NotificationCTA> by lazy {
      // The capacity of 5 matches the five fields added below.
      val fieldsList = ArrayList<d_2<NotificationCTA, *>>(5)
      fieldsList.apply {
        add(
          d_2(
            Companion::descriptor,
            "enabled",
            1,
            d_2.a_2.d_3.a_3(),
            NotificationCTA::enabled,
            jsonName = "enabled",
          )
        )
        add(
          d_2(
            Companion::descriptor,
            "text",
            2,
            d_2.a_2.d_3.g_2(),
            NotificationCTA::text,
            jsonName = "text",
          )
        )
        add(
          d_2(
            Companion::descriptor,
            "textColor",
            3,
            d_2.a_2.d_3.g_2(),
            NotificationCTA::textColor,
            jsonName = "textColor",
          )
        )
        add(
          d_2(
            Companion::descriptor,
            "opCode",
            4,
            d_2.a_2.d_3.f_2(),
            NotificationCTA::opCode,
            jsonName = "opCode",
          )
        )
        add(
          d_2(
            Companion::descriptor,
            "payload",
            5,
            d_2.a_2.d_3.g_2(),
            NotificationCTA::payload,
            jsonName = "payload",
          )
        )
      }
      h_2(
        "com.pribenia.games.support.multiplay.pb.v1.NotificationCTA",
        NotificationCTA::class,
        Companion,
        fieldsList,
      )
    }

    /**
     * Holds all defaults: enabled false, empty strings, opCode 0L.
     */
    public val defaultInstance: NotificationCTA by lazy { NotificationCTA() }
  }
}
